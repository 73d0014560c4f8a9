/*
 * A runner that drives the app as a person would and prints what ends up on screen. start opens
 * the launcher activity and idles. It then applies each step from the steps property, reports any
 * toast after the step, and finally prints the top screen's texts and any open dialog. screens is
 * the back stack of activity controllers, and idle keeps it in step: after each pump of the main
 * looper, it answers sign-in requests, pushes screens the app starts, reports starts outside the
 * app and pops finished screens. find and texts both read from a showing dialog or from the top
 * screen.
 */
package com.example.cholestracking

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import standin.drive.DriveServer
import standin.signin.ShadowGoogleAuthUtil
import standin.signin.isSignIn
import standin.signin.signedIn

/**
 * Starts the app as the Android host would: the manifest's launcher activity through the real
 * Application. It lets the splash run its 3 s, follows each screen that opens, and prints the screen
 * on top with its texts. -Dsteps runs a person's steps first, separated by ';':
 * "tap ID", "type ID TEXT", "menu ID" (an item of the open popup menu) and "wait SECONDS"; an ID
 * may be a path of ids and child numbers, such as lang5/radioChoose or recyclerTracking/0. A date
 * picker takes "type datePicker dd/MM/yyyy"; a disabled view ignores a tap. It does the host's part
 * for Drive: it starts the Drive stand-in, unless -Ddrive.root.url names a server, and answers the
 * Google sign-in with the sign-in stand-in's signed-in account.
 * Not a test: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGoogleAuthUtil::class], instrumentedPackages = ["com.google.android.gms.auth"])
class StartApp {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Back stack of open screens, with the top one last; only open and idle change it.
     */
    private val screens = ArrayDeque<ActivityController<out Activity>>()

    @Test
    fun start() {
        // A server is started only when no URL is given, and only that server is stopped and the
        // property cleared at the end.
        val drive = if (System.getProperty("drive.root.url") == null) DriveServer() else null
        drive?.let { System.setProperty("drive.root.url", it.rootUrl) }
        // The manifest's launcher intent; the !! fails the run when the app declares none.
        open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        idle(3)
        // Steps are split on ';', trimmed, and blank ones dropped, so "tap a; wait 2" gives two
        // steps.
        System.getProperty("steps").orEmpty().split(";").map { it.trim() }.filter { it.isNotEmpty() }
            .forEach { step ->
                val words = step.split(" ", limit = 3)
                // The split keeps at most three words, so typed text keeps its spaces: "type note
                // two words" types "two words". An unknown verb is skipped, and a missing second
                // word throws. A picker date is parsed as dd/MM/yyyy at midnight, and type with no
                // text empties the field.
                when (words[0]) {
                    "tap" -> find(words[1]).let { if (it.isEnabled) it.performClick() else println("${words[1]} is disabled") }
                    "type" -> when (val view = find(words[1])) {
                        is SingleDateAndTimePicker -> view.selectDate(Calendar.getInstance()
                            .apply { time = SimpleDateFormat("dd/MM/yyyy").parse(words[2])!! })
                        else -> (view as EditText).setText(words.getOrElse(2) { "" })
                    }
                    "menu" -> ShadowPopupMenu.getLatestPopupMenu().let { popup ->
                        shadowOf(popup).onMenuItemClickListener
                            .onMenuItemClick(popup.menu.findItem(id(words[1])))
                    }
                    "wait" -> idle(words[1].toLong())
                }
                // Zero seconds: the clock does not move, but whatever the step started is still
                // followed.
                idle(0)
                // Toasts are reset after printing, so each one is reported once, under the step
                // that raised it.
                ShadowToast.getLatestToast()?.let { println("Toast after \"$step\": ${ShadowToast.getTextOfLatestToast()}") }
                ShadowToast.reset()
            }
        // The top of the stack after all the steps and the idles they caused.
        val top = screens.last().get()
        println("Screen: ${top.javaClass.simpleName}")
        texts(top.window.decorView).forEach { println("  $it") }
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            println("Dialog:")
            texts(dialog.window!!.decorView).forEach { println("  $it") }
        }
        drive?.let { it.stop(); System.clearProperty("drive.root.url") }
    }

    private fun open(intent: Intent) {
        // The class is loaded by name from the intent's component, so only explicit intents can be
        // opened; setup takes the activity through create, start and resume.
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        screens.addLast(Robolectric.buildActivity(type, intent).setup())
    }

    /** Runs the main looper for the given time, then opens what was started and closes what finished. */
    private fun idle(seconds: Long) {
        // The clock moves forward first, and the loop after it settles whatever that released.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        // Each round handles at most one started intent or one batch of finished screens, and the
        // loop ends only when a round finds neither.
        while (true) {
            // Five rounds of a 100 ms sleep and an idle, about half a second, so work posted from
            // other threads can reach the main looper.
            repeat(5) {
                Thread.sleep(100) // the database answers on its own threads
                shadowOf(Looper.getMainLooper()).idle()
            }
            // Taking the intent removes it from Robolectric's queue, so each start is handled
            // once.
            val next = shadowOf(app).nextStartedActivity
            val top = screens.last()
            // The sign-in screen is never opened; its result goes straight back to the screen that
            // asked for it.
            if (next != null && isSignIn(next)) {
                shadowOf(top.get()).receiveResult(next, Activity.RESULT_OK, signedIn())
            } else if (next != null && next.component?.packageName == app.packageName) {
                top.pause().stop()
                open(next)
            } else if (next != null) {
                // A chooser carries the real intent in EXTRA_INTENT, so the shared text is read
                // from that inner intent, or from the started intent itself when there is none.
                @Suppress("DEPRECATION")
                val shared = (next.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: next).getStringExtra(Intent.EXTRA_TEXT)
                println("Started outside the app: ${next.action} $shared")
            } else if (screens.any { it.get().isFinishing }) {
                // Finished screens are destroyed and dropped; if the top was among them, the
                // screen now on top is restarted and resumed.
                screens.filter { it.get().isFinishing }.forEach { it.destroy() }
                screens.removeAll { it.get().isFinishing }
                if (screens.last() != top) screens.last().restart().resume()
            } else {
                break
            }
        }
    }

    /**
     * getIdentifier gives 0 when the app has no id of that name.
     */
    private fun id(name: String) = app.resources.getIdentifier(name, "id", app.packageName)

    /** A view by its id or path, in an open dialog first. */
    private fun find(path: String): View {
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        var view: View = dialog?.window?.decorView ?: screens.last().get().window.decorView
        // A numeric segment is a child index and any other segment is an id name searched below
        // the current view, so recyclerTracking/0 finds the list and then its first child. An id
        // name made only of digits can't be reached this way.
        path.split("/").forEach { name ->
            view = name.toIntOrNull()?.let { (view as ViewGroup).getChildAt(it) }
                ?: view.findViewById(id(name)) ?: error("No view $name")
        }
        return view
    }

    /**
     * A hidden view gives nothing, and neither does anything under it. A group gives its
     * children's texts in order. A text view with non-blank text gives "entryName: text", or the
     * bare text when it has no id. Buttons and edit fields are text views, so they are listed too.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() ->
            listOf((if (view.id > 0) app.resources.getResourceEntryName(view.id) + ": " else "") + view.text)
        else -> emptyList()
    }
}
