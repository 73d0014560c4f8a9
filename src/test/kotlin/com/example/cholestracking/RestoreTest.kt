/*
 * Robolectric tests of the backup and restore screen, run against the local DriveServer and the
 * sign-in shadow instead of Google's services. Each test gets a fresh server, whose URL reaches
 * the app through the drive.root.url property, and an emptied tracking table. signedInRestore
 * walks from home's popup menu into the restore screen and answers its sign-in request. backedUp
 * then presses backup and returns the one uploaded name. The database and Drive calls answer off
 * the main thread, so every check after a click waits through waitUntil instead of asserting at
 * once.
 */
package com.example.cholestracking

import android.app.Activity
import android.view.View
import com.example.cholestracking.screens.home.HomeActivity
import com.example.cholestracking.screens.restore.RestoreActivity
import com.example.cholestracking.utils.DateTimeUtils
import com.example.cholestracking.utils.SPUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity.IntentForResult
import org.robolectric.shadows.ShadowToast
import standin.drive.DriveServer
import standin.signin.ShadowGoogleAuthUtil
import standin.signin.signedIn

/**
 * ShadowGoogleAuthUtil shadows a class outside the Android SDK, so Robolectric applies it only
 * when the gms auth package is listed as instrumented.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGoogleAuthUtil::class], instrumentedPackages = ["com.google.android.gms.auth"])
class RestoreTest {
    private lateinit var drive: DriveServer

    @Before
    fun setUp() {
        // A new server for each test, so its names and contents start empty and no upload carries
        // over into the next test.
        drive = DriveServer()
        System.setProperty("drive.root.url", drive.rootUrl)
        // Clears every stored reading, so each test sees only the readings it saves itself.
        dao().deleteAllData()
        SPUtils.saveFirstTimeLaunched(app)
    }

    @After
    fun tearDown() {
        System.clearProperty("drive.root.url")
        // consentNeeded is a static flag shared by all tests, so it is put back here; @After runs
        // even when a test fails midway.
        ShadowGoogleAuthUtil.consentNeeded = false
        drive.stop()
    }

    /** Opens the screen from home's menu and answers the Google sign-in with a signed-in account. */
    private fun signedInRestore(): RestoreActivity {
        // Robolectric records started activities instead of launching them, so the intent that the
        // menu click starts is fetched with nextStarted and the activity is built from it by hand.
        val home = launch(HomeActivity::class.java)
        home.findViewById<View>(R.id.imageMore).performClick()
        clickMenuItem(R.id.backup)
        val restore = launch(RestoreActivity::class.java, nextStarted())
        // Both buttons stay off until the sign-in has been answered.
        assertFalse(restore.viewBinding.buttonBackup.isEnabled)
        assertFalse(restore.viewBinding.buttonRestore.isEnabled)
        // The sign-in request comes after the screen opens, so the test polls for it before taking
        // it off the queue.
        waitUntil("the sign-in asked for") { shadowOf(restore).peekNextStartedActivityForResult() != null }
        val request = shadowOf(restore).nextStartedActivityForResult
        assertEquals(4234, request.requestCode)
        // Answers with the signed-in result; the backup button turning on shows that the screen
        // accepted it.
        shadowOf(restore).receiveResult(request.intent, Activity.RESULT_OK, signedIn())
        waitUntil("backup enabled") { restore.viewBinding.buttonBackup.isEnabled }
        return restore
    }

    /**
     * Presses backup and waits for restore to come on. single() fails the test unless the server
     * holds exactly one file, and otherwise returns that file's name.
     */
    private fun backedUp(restore: RestoreActivity): String {
        restore.viewBinding.buttonBackup.performClick()
        waitUntil("the backup listed") { restore.viewBinding.buttonRestore.isEnabled }
        return drive.names.single()
    }

    @Test
    fun backupUploadsEveryReadingAsOneFile() {
        listOf(reading(5, 180.0, 50.0, 90.0, 100.0), reading(6, 150.0, 70.0, 80.0, 120.0)).forEach { dao().saveTrackingSync(it) }
        // The name carries a millisecond timestamp: if the test started at 1000, a name such as
        // Cholester_1005 passes, and a non-numeric suffix makes toLong throw.
        val before = System.currentTimeMillis()
        val name = backedUp(signedInRestore())
        assertTrue(name.startsWith("Cholester_") && name.removePrefix("Cholester_").toLong() >= before)
        // The uploaded content is every reading's backup form, joined by two semicolons in the
        // order the dao returns them.
        assertEquals(dao().getAllTrackingSync().joinToString(";;") { it.toBackupData() }, drive.content(name))
        assertEquals(app.getString(R.string.backup_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun refreshFindsTheNewestBackupAndEnablesRestore() {
        // The second name has the larger timestamp and, because it was added last, the server
        // lists it first when asked for newest first, so both ways of picking agree on it.
        drive.add("Cholester_1700000000000", reading(5, 180.0, 50.0, 90.0, 100.0).toBackupData().toByteArray())
        drive.add("Cholester_1767225600000", reading(6, 150.0, 70.0, 80.0, 120.0).toBackupData().toByteArray())
        dao().saveTrackingSync(reading(7, 120.0, 80.0, 70.0, 90.0))
        val restore = signedInRestore()
        // The text is cleared and the button disabled by hand, so the waits below can only pass
        // once the refresh has set them again.
        restore.viewBinding.textRestoreItem.text = ""
        restore.viewBinding.buttonRestore.isEnabled = false
        restore.viewBinding.buttonRefresh.performClick()
        waitUntil("restore enabled") { restore.viewBinding.buttonRestore.isEnabled }
        assertEquals(DateTimeUtils.getTimeFromMillisecond(1767225600000),
            restore.viewBinding.textRestoreItem.text.toString())
        // The toast is waited for on its own, because it may appear after the button is enabled.
        waitUntil("the toast shown") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.refresh_success) }
    }

    @Test
    fun restoreBringsBackTheBackedUpReadingsAndABadBackupChangesNothing() {
        listOf(reading(5, 180.0, 50.0, 90.0, 100.0), reading(6, 150.0, 70.0, 80.0, 120.0)).forEach { dao().saveTrackingSync(it) }
        // Sorted, so the comparison ignores the order in which the rows come back.
        fun values() = dao().getAllTrackingSync().map { it.toBackupData() }.sorted()
        val backedUp = values()
        val restore = signedInRestore()
        backedUp(restore)
        // The local table is replaced with a different reading, which the restore must remove for
        // the two lists to match again.
        dao().deleteAllData()
        dao().saveTrackingSync(reading(7, 120.0, 80.0, 70.0, 90.0))

        restore.viewBinding.buttonRestore.performClick()
        waitUntil("the restore done") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.restore_success) }
        assertEquals(backedUp, values())

        // A newer backup, 1000 ms past now, holding one good reading followed by a record that
        // this test expects the restore to reject.
        drive.add("Cholester_${System.currentTimeMillis() + 1000}",
            (reading(8, 120.0, 80.0, 70.0, 90.0).toBackupData() + ";;1700000000000-abc-1-2-3").toByteArray())
        // Toasts are reset before each click, so each wait can only match a toast raised by that
        // click.
        ShadowToast.reset()
        restore.viewBinding.buttonRefresh.performClick()
        waitUntil("the bad backup found") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.refresh_success) }
        ShadowToast.reset()
        restore.viewBinding.buttonRestore.performClick()
        waitUntil("the failure shown") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.restore_failed) }
        // Unchanged data shows that the failed restore left the earlier readings in place and did
        // not add the good first reading either.
        assertEquals(backedUp, values())
    }

    @Test
    fun consentAskedInALookupRetriesTheLookupWhenGivenAndUploadsNothing() {
        drive.add("Cholester_1700000000000", reading(5, 180.0, 50.0, 90.0, 100.0).toBackupData().toByteArray())
        dao().saveTrackingSync(reading(7, 120.0, 80.0, 70.0, 90.0))
        // With the flag set, every token request throws UserRecoverableAuthException, so the
        // lookup after sign-in asks for consent.
        ShadowGoogleAuthUtil.consentNeeded = true
        val restore = signedInRestore()
        var consent: IntentForResult? = null
        // Each poll takes the next started request off the queue; a positive request code marks a
        // start for a result, which is what the consent request is.
        waitUntil("the consent asked for") { consent = shadowOf(restore).nextStartedActivityForResult; (consent?.requestCode ?: -1) > 0 }
        // Refusing consent: within 30 settle rounds the screen must not ask for anything again.
        shadowOf(restore).receiveResult(consent!!.intent, Activity.RESULT_CANCELED, null)
        settle(30)
        assertNull(shadowOf(restore).peekNextStartedActivityForResult())

        // Consent is then given on the same request while tokens are granted. The lookup runs
        // again and finds the backup, and the server still holding only its first file shows that
        // nothing was uploaded.
        ShadowGoogleAuthUtil.consentNeeded = false
        shadowOf(restore).receiveResult(consent!!.intent, Activity.RESULT_OK, null)
        waitUntil("restore enabled") { restore.viewBinding.buttonRestore.isEnabled }
        assertEquals(listOf("Cholester_1700000000000"), drive.names)
    }
}
