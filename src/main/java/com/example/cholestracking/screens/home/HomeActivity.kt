/*
 * Home screen that shows a banner ad only when the remote config flag "banner" is on and the
 * device is online. onActivityReady sets up events, starts observing network changes and makes a
 * first banner attempt. Each later connectivity emission repeats the same check: it either loads
 * the banner or shows it again behind a short loading overlay. The shared
 * HomeBannerData.isBannerLoaded flag records whether a request was already issued, so a reconnect
 * does not request a second banner. Pressing back runs the normal back handling and then ends the
 * whole process.
 */
package com.example.cholestracking.screens.home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.RelativeLayout
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ads.control.ads.Admod
import com.example.cholestracking.R
import com.example.cholestracking.base.BaseActivity
import com.example.cholestracking.databinding.ActivityHomeBinding
import com.example.cholestracking.utils.gone
import com.example.cholestracking.utils.isInternetAvailable
import com.example.cholestracking.utils.show
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.example.cholestracking.utils.NetworkState
import dagger.hilt.android.AndroidEntryPoint
import kotlin.system.exitProcess

@AndroidEntryPoint(BaseActivity::class)
class HomeActivity : Hilt_HomeActivity<ActivityHomeBinding>() {

    override fun inflateViewBinding(): ActivityHomeBinding =
        ActivityHomeBinding.inflate(layoutInflater)

    /**
     * The first banner attempt runs here at start, while observeData repeats the check on every
     * later connectivity emission.
     */
    override fun onActivityReady() {
        setupEvents()
        observeData()
        loadBannerAds()
    }

    override fun onActivityReady(savedInstanceState: Bundle?) {
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The 300 ms delay lets the default back handling run first; exitProcess(0) then kills the
        // process, which also resets HomeBannerData.
        Handler(Looper.getMainLooper()).postDelayed({
            exitProcess(0)
        }, 300)
    }

    private fun setupEvents() {
    }

     fun loadBannerAds() {
        if (Firebase.remoteConfig.getBoolean("banner") && isInternetAvailable()) {
            try {
                viewBinding.include.findViewById<RelativeLayout>(R.id.ll_ads)
                    .findViewById<View>(R.id.fl_shimemr).gone()
            } catch (e: Exception) {
            }
            viewBinding.banner.visibility = View.VISIBLE
            // The flag is set as soon as the request is issued, not when the ad finishes loading.
            HomeBannerData.isBannerLoaded = true
            Admod.getInstance().loadBanner(this, getString(R.string.banner_ads_id))
        } else {
            HomeBannerData.isBannerLoaded = false
            viewBinding.banner.visibility = View.GONE
        }
    }

    private fun observeData() {
        // Collection pauses while the lifecycle is below CREATED, and each emission rechecks both
        // the remote flag and live connectivity.
        lifecycleScope.launchWhenCreated {
            NetworkState.isHasInternet.collect { isConnected ->
                if (Firebase.remoteConfig.getBoolean("banner") && isInternetAvailable()) {
                    if (!HomeBannerData.isBannerLoaded) {
                        loadBannerAds()
                    } else {
                        viewBinding.layoutLoading.show()
                        viewBinding.banner.show()
                        // The overlay stays up for 1500 ms after the banner is re-shown, then
                        // hides.
                        Handler(Looper.getMainLooper()).postDelayed({
                            viewBinding.layoutLoading.gone()
                        }, 1500)
                    }
                } else {
                    viewBinding.banner.visibility = View.GONE
                }
            }
        }
    }
}
