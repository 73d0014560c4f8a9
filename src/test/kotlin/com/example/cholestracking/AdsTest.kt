/*
 * Robolectric tests of ads around saving readings, the home banner and the detail's native ad.
 * Every test starts with an empty table, the first-visit flag cleared so no welcome dialog
 * appears, and both counters at zero. The interstitial fill is restored afterwards, so a test that
 * turns it off does not leak into the next.
 */
package com.example.cholestracking

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import com.ads.control.ads.Admod
import com.example.cholestracking.screens.addtracking.AddTrackingActivity
import com.example.cholestracking.screens.detail.DetailActivity
import com.example.cholestracking.screens.home.HomeActivity
import com.example.cholestracking.utils.AppOpenAdManager
import com.example.cholestracking.utils.SPUtils
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @Before
    fun setUp() {
        // What the splash does at every start: the flags come from the shipped defaults.
        Firebase.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        dao().deleteAllData()
        SPUtils.saveFirstTimeLaunched(app)
        GlobalData.addCount = 0
        GlobalData.saveCount = 0
    }

    @After
    fun tearDown() {
        Admod.getInstance().interstitialFill = true
    }

    /**
     * Saves one reading through the add screen and returns whether an ad was marked as showing.
     * The flag is cleared first so each call reports only its own save, and the screen must close
     * whether or not an ad showed.
     */
    private fun addOne(): Boolean {
        AppOpenAdManager.instance.isShowingAd = false
        val add = launch(AddTrackingActivity::class.java)
        // Every field needs a number, or the save is refused.
        listOf(add.viewBinding.editGeneral, add.viewBinding.editHDL, add.viewBinding.editLDL, add.viewBinding.editTri)
            .forEach { it.setText("150") }
        add.viewBinding.buttonSave.performClick()
        assertTrue(add.isFinishing)
        return AppOpenAdManager.instance.isShowingAd
    }

    @Test
    fun addInterstitialShowsOnListedCountsAndTheScreenClosesEitherWay() {
        assertEquals("1,3", Firebase.remoteConfig.getString("inter_add_start"))
        // With inter_add_start at 1,3, the first and third saves show an ad and the second does
        // not.
        assertEquals(listOf(true, false, true), listOf(addOne(), addOne(), addOne()))
    }

    @Test
    fun withNoInterstitialToShowAddAndEditStillCloseAfterSaving() {
        // With no interstitial to show, saving must still close the add and edit screens instead
        // of waiting for an ad.
        Admod.getInstance().interstitialFill = false
        assertFalse(addOne())
        waitUntil("the reading stored") { dao().getAllTrackingSync().size == 1 }
        val id = dao().getAllTrackingSync().single().id
        val edit = launch(AddTrackingActivity::class.java, Intent(app, AddTrackingActivity::class.java).putExtra("ID", id))
        // The value comes back as a double, so the typed 150 reads 150.0.
        waitUntil("the values filled in") { edit.viewBinding.editGeneral.text.toString() == "150.0" }
        edit.viewBinding.buttonSave.performClick()
        assertTrue(edit.isFinishing)
    }

    @Test
    fun goingOfflineHidesTheBannerAndComingBackShowsIt() {
        val home = launch(HomeActivity::class.java)
        val banner = home.viewBinding.banner
        waitUntil("the banner shown") { banner.visibility == View.VISIBLE }
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val connectivity = shadowOf(manager)
        val network = ShadowNetwork.newInstance(1)
        // The current network info is kept so it can be restored after the simulated loss.
        @Suppress("DEPRECATION")
        val online = manager.activeNetworkInfo

        // Clearing the active network and calling every registered onLost imitates going offline,
        // for NetworkState's callback too.
        connectivity.setActiveNetworkInfo(null)
        connectivity.networkCallbacks.forEach { it.onLost(network) }
        waitUntil("the banner hidden") { banner.visibility == View.GONE }

        // Restoring the info and calling onAvailable must bring the banner back.
        connectivity.setActiveNetworkInfo(online)
        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        waitUntil("the banner shown again") { banner.visibility == View.VISIBLE }
    }

    @Test
    fun nativeAdReplacesItsSkeletonOnTheDetail() {
        dao().saveTrackingSync(reading(5, 180.0, 50.0, 90.0, 100.0))
        val id = dao().getAllTrackingSync().single().id
        val detail = launch(DetailActivity::class.java, Intent(app, DetailActivity::class.java).putExtra("ID", id))
        with(detail.viewBinding) {
            // Once the native ad has loaded, its skeleton and loading image must be gone and the
            // ad area shown.
            waitUntil("the ad loaded") { adView.nativeAd != null }
            assertFalse(skeletonLayout.isSkeleton())
            assertEquals(View.GONE, imageAdDescLoading.visibility)
            assertEquals(View.VISIBLE, layoutAds.visibility)
        }
    }
}
