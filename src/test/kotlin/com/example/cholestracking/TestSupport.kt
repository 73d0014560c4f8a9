/*
 * Top-level functions that the tests call in a set order. A test launches an activity, takes the
 * intent it started with nextStarted, answers popup menus with clickMenuItem, and then polls with
 * waitUntil. waitUntil relies on settle to let work from other threads post back to the main
 * looper.
 */
package com.example.cholestracking

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Looper
import com.example.cholestracking.data.datasource.local.database.AppDatabase
import com.example.cholestracking.data.models.entity.TrackingEntity
import java.time.Duration
import java.util.Calendar
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

/** Helpers shared by the tests: the running app, its database, and waiting for its threads. */
val app: App get() = RuntimeEnvironment.getApplication() as App

/**
 * Builds a new AppDatabase on the running app at every call.
 */
fun dao() = AppDatabase(app).trackingDao()

/** Runs the main looper a little while, giving the database's threads time to answer. */
fun settle(times: Int = 5) = repeat(times) {
    Thread.sleep(20)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
}

/**
 * Polls up to 100 times, with one settle between polls: a 20 ms sleep plus 50 ms of looper time,
 * about two seconds of real time in all. The last check runs as an assertion that carries the
 * given description.
 */
fun waitUntil(what: String, condition: () -> Boolean) {
    repeat(100) {
        if (condition()) return
        settle(1)
    }
    assertTrue(what, condition())
}

/**
 * Sets the given day of the month and the year given in the code, at 9:30. Seconds and
 * milliseconds keep the current clock's values, so two calls for the same day can differ slightly.
 * With today set, the current time is used instead.
 */
fun reading(day: Int, general: Double, hdl: Double, ldl: Double, tri: Double, today: Boolean = false) =
    TrackingEntity(
        createDate = if (today) System.currentTimeMillis()
        else Calendar.getInstance().apply { set(2026, Calendar.JANUARY, day, 9, 30) }.timeInMillis,
        general = general, hdl = hdl, ldl = ldl, tri = tri
    )

fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
    Robolectric.buildActivity(type, intent).setup().get()

fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

fun clickMenuItem(id: Int) {
    val popup = ShadowPopupMenu.getLatestPopupMenu()
    shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(id))
}

/**
 * The resource id a drawable was loaded from, so tests can compare icons by id.
 */
fun Drawable?.resId(): Int = shadowOf(this).createdFromResId
