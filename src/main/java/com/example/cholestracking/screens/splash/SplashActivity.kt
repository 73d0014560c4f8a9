/*
 * Runs the splash screen. It applies the saved language, sets up Firebase Remote Config and the
 * app-open resume setting, and then waits three seconds. After that it either moves straight on or
 * loads and shows a splash interstitial. Every path that moves on goes through toHomeDelayed,
 * which opens the language picker on first launch or the home screen otherwise, then finishes. If
 * the activity is no longer resumed when the timer ends or the ad loads, the whole process exits.
 */
package com.example.cholestracking.screens.splash

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import com.ads.control.ads.Admod
import com.ads.control.ads.AppOpenManager
import com.ads.control.funtion.AdCallback
import com.example.cholestracking.R
import com.example.cholestracking.base.BaseActivityNoBinding
import com.example.cholestracking.screens.home.HomeActivity
import com.example.cholestracking.screens.language.LanguageActivity
import com.example.cholestracking.utils.AppOpenAdManager
import com.example.cholestracking.utils.SPUtils
import com.example.cholestracking.utils.isInternetAvailable
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlin.system.exitProcess

@AndroidEntryPoint(BaseActivityNoBinding::class)
class SplashActivity : Hilt_SplashActivity() {
    /**
     * True only while the interstitial request is pending, and reset to false on each path that
     * leaves the screen.
     */
    internal var isLoadingAds = false


    override fun onCreate(savedInstanceState: Bundle?) {
        val lang = SPUtils.getCurrentLang(this)
        // This runs before super.onCreate, so the locale is already set when resources are used,
        // including the splash layout inflated below.
        applyLanguage(lang)
        super.onCreate(savedInstanceState)
        // This runs before the timer starts, so the values read when the timer ends are whatever
        // values are active by then.
        getRemoteConfig()
        // This lets the window draw past the screen decorations, so the splash layout can fill the
        // whole display.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        setContentView(R.layout.activity_splash)

        loadInterSplash()
    }

    private fun applyLanguage(lang: String) {
        val langCode = lang.ifEmpty { "en" }

        val configuration = resources.configuration
        val locale = Locale(langCode)
        Locale.setDefault(locale)
        configuration.setLocale(locale)

        createConfigurationContext(configuration)
        // This changes this activity's own Resources in place.
        resources.updateConfiguration(configuration, resources.displayMetrics)

        SPUtils.saveCurrentLang(this, langCode)
    }

    internal fun toHomeDelayed() {
        // true leads to the language picker and false to home; the finish() call takes the splash
        // screen off the back stack.
        if (SPUtils.isFirstTime(this)) {
            startActivity(Intent(this, LanguageActivity::class.java))
        } else {
            startActivity(Intent(this, HomeActivity::class.java))
        }

        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling, the whole process ends.
        exitProcess(0)
    }

    private fun getRemoteConfig() {
        val configSettings = remoteConfigSettings {
            // Fetched values are cached for 3600 seconds, and a fetch gives up after 2 seconds.
            minimumFetchIntervalInSeconds = 3600
            fetchTimeoutInSeconds = 2
        }
        Firebase.remoteConfig.setConfigSettingsAsync(configSettings)
        // The XML defaults give getBoolean an answer before any fetch has completed.
        Firebase.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        loadConfig()
    }

    private fun loadConfig() {
        // fetchAndActivate is asynchronous and is not awaited, so the read below uses values that
        // were already active, such as the XML defaults or an earlier fetch.
        Firebase.remoteConfig.fetchAndActivate()
        if (Firebase.remoteConfig.getBoolean("appopen_resume")) {
            AppOpenManager.getInstance().enableAppResume()
        } else {
            AppOpenManager.getInstance().disableAppResume()
        }
    }

    private fun loadInterSplash() {
        // The timer runs 3000 ms with 1000 ms ticks; onTick is empty, so only onFinish acts.
        object : CountDownTimer(3000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                if (this@SplashActivity.lifecycle.currentState != Lifecycle.State.RESUMED) {
                    exitProcess(0)
                }
                val remoteConfig = Firebase.remoteConfig
                // This is read about 3 s after the fetch started, so a fetch that finished within
                // its 2 s timeout may already be active.
                if(!remoteConfig.getBoolean("inter_splash")) {
                    toHomeDelayed()
                    return
                }
                // With no connection, no ad is requested and the app moves on at once.
                if (!isInternetAvailable(this@SplashActivity)) {
                    isLoadingAds = false
                    toHomeDelayed()
                } else {
                    isLoadingAds = true
                    Admod.getInstance().setOpenActivityAfterShowInterAds(false)
                    Admod.getInstance().getInterstitalAds(
                        this@SplashActivity,
                        getString(R.string.inter_splash_ads_id),
                        object : AdCallback() {
                            override fun onInterstitialLoad(interstitialAd: InterstitialAd) {
                                // Loading can finish after the user has left, so the resumed check
                                // is repeated here.
                                if (this@SplashActivity.lifecycle.currentState != Lifecycle.State.RESUMED) {
                                    exitProcess(0)
                                }
                                Admod.getInstance().setOpenActivityAfterShowInterAds(true)
                                AppOpenAdManager.instance.isShowingAd = true
                                Admod.getInstance()
                                    .forceShowInterstitial(
                                        this@SplashActivity,
                                        interstitialAd,
                                        object : AdCallback() {
                                            override fun onAdClosed() {
                                                isLoadingAds = false
                                                toHomeDelayed()
                                            }
                                        })
                            }

                            override fun onAdClosed() {
                                super.onAdClosed()
                                isLoadingAds = false
                                toHomeDelayed()
                            }

                            // A failed load still moves on, so the splash screen is never left
                            // waiting.
                            override fun onAdFailedToLoad(adError: LoadAdError?) {
                                super.onAdFailedToLoad(adError)
                                isLoadingAds = false
                                toHomeDelayed()
                            }
                        })
                }
            }

        }.start()
    }
}
