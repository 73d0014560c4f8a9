/*
 * Checks where the splash screen leads: to the language screen on first run, and to home once the
 * first launch has been saved. screenAfterSplash builds the splash, runs the main looper past its
 * delay and reads the class of the activity it started.
 */
package com.example.cholestracking

import android.os.Looper
import com.example.cholestracking.screens.home.HomeActivity
import com.example.cholestracking.screens.language.LanguageActivity
import com.example.cholestracking.screens.splash.SplashActivity
import com.example.cholestracking.utils.SPUtils
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun screenAfterSplash(): String? {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Three seconds of looper time, enough for the splash's delay to pass without any real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return shadowOf(app).nextStartedActivity?.component?.className
    }

    @Test
    fun firstRunOpensLanguageThenHomeOnceVisited() {
        assertEquals(LanguageActivity::class.java.name, screenAfterSplash())
        SPUtils.saveFirstTimeLaunched(app)
        assertEquals(HomeActivity::class.java.name, screenAfterSplash())
    }
}
