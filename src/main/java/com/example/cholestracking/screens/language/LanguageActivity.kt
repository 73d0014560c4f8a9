/*
 * Lets the user pick one of five languages shown in fixed rows, with the device language moved to
 * the top when it is supported. onActivityReady runs initViews, initData and setupEvents in that
 * order. initData fills langList, whose order maps each row to a language, and selectLang keeps
 * selectedItem in step with the radio buttons. Apply passes the chosen code to applyLanguage,
 * raises the LangData flag, opens HomeActivity and finishes. While the screen is started, a native
 * ad is requested each time the network state reports a connection, and the held ad is destroyed
 * when replaced or when the activity is destroyed.
 */
package com.example.cholestracking.screens.language

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ads.control.ads.Admod
import com.ads.control.funtion.AdCallback
import com.example.cholestracking.R
import com.example.cholestracking.base.BaseActivity
import com.example.cholestracking.databinding.ActivityLanguageBinding
import com.example.cholestracking.screens.home.HomeActivity
import com.example.cholestracking.utils.NetworkState
import com.example.cholestracking.utils.hide
import com.example.cholestracking.utils.gone
import com.example.cholestracking.utils.isInternetAvailable
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import java.util.Locale
import kotlin.system.exitProcess

@AndroidEntryPoint(BaseActivity::class)
class LanguageActivity : Hilt_LanguageActivity<ActivityLanguageBinding>(){

    /**
     * Row order: langList[i] is shown in row lang(i+1), so indexes from the rows can be used
     * directly on this list.
     */
    private var langList : MutableList<LanguageModel> = mutableListOf()
    /**
     * Index into langList of the checked row. It starts at 0 to match initData, which checks
     * lang1.
     */
    private var selectedItem : Int = 0
    /**
     * The ad on screen is kept here so it can be destroyed when a newer ad arrives or the activity
     * ends.
     */
    private var nativeAds : NativeAd? = null

    override fun inflateViewBinding(): ActivityLanguageBinding {
        return ActivityLanguageBinding.inflate(layoutInflater)
    }

    /**
     * initViews clears every radio button before initData checks lang1. Running them in the other
     * order would leave no row checked.
     */
    override fun onActivityReady() {
        initViews()
        initData()
        setupEvents()
    }

    override fun onBackPressed() {
        // After the default back handling, the whole process is killed 300 ms later.
        super.onBackPressed()
        Handler(Looper.getMainLooper()).postDelayed({
            exitProcess(0)
        }, 300)
    }

    private fun setupEvents() {
        viewBinding.apply {
            buttonApply.setOnClickListener {
                // Example: on a Spanish device, langList[0] is Spanish. Applying without touching
                // a row uses selectedItem 0 and so applies "es".
                applyLanguage(langList[selectedItem].langCode)
                LangData.isUpdatedLang.value = true
                startActivity(Intent(this@LanguageActivity, HomeActivity::class.java))
                finish()
            }
            lang1.radioChoose.setOnClickListener {
                selectLang(0)
            }
            lang2.radioChoose.setOnClickListener {
                selectLang(1)
            }

            lang3.radioChoose.setOnClickListener {
                selectLang(2)
            }

            lang4.radioChoose.setOnClickListener {
                selectLang(3)
            }
            lang5.radioChoose.setOnClickListener {
                selectLang(4)
            }
        }
    }

    private fun initData() {
        // This list must keep the same order as langList below, because its indexOf result is used
        // as a position in langList.
        val availableLanguages = listOf("en", "vi", "pt", "es", "fr")
        val deviceLangCode = Locale.getDefault().language
        val isDeviceLangSupported = availableLanguages.contains(deviceLangCode)

        langList = mutableListOf<LanguageModel>(
            LanguageModel(0, "English",
                ContextCompat.getDrawable(this, R.drawable.flag_england), "en"),
            LanguageModel(1, "Vietnamese",
                ContextCompat.getDrawable(this, R.drawable.flag_vietnam), "vi"),
            LanguageModel(2, "Portugal",
                ContextCompat.getDrawable(this, R.drawable.flag_portugal), "pt"),
            LanguageModel(3, "Espanha",
                ContextCompat.getDrawable(this, R.drawable.flag_spain), "es"),
            LanguageModel(4, "França",
                ContextCompat.getDrawable(this, R.drawable.flag_france), "fr")
        )

        // The device language, when supported, is shown first
        if (isDeviceLangSupported) {
            // Example: a "pt" device gives position 2. Portuguese is removed and reinserted at 0,
            // so the order becomes pt, en, vi, es, fr. Unsupported codes leave English first.
            val deviceLangPosition = availableLanguages.indexOf(deviceLangCode)
            val langToMoveToTop = langList[deviceLangPosition]
            langList.removeAt(deviceLangPosition)
            langList.add(0, langToMoveToTop)
        }

        viewBinding.apply {
            lang1.let {
                it.imageFlag.setImageDrawable(langList[0].flag)
                it.textName.text = langList[0].langName
                // Only the first row starts checked, matching selectedItem 0.
                it.radioChoose.isChecked = true
            }
            lang2.let {
                it.imageFlag.setImageDrawable(langList[1].flag)
                it.textName.text = langList[1].langName
            }
            lang3.let {
                it.imageFlag.setImageDrawable(langList[2].flag)
                it.textName.text = langList[2].langName
            }

            lang4.let {
                it.imageFlag.setImageDrawable(langList[3].flag)
                it.textName.text = langList[3].langName
            }
            lang5.let {
                it.imageFlag.setImageDrawable(langList[4].flag)
                it.textName.text = langList[4].langName
            }
        }
    }

    /**
     * Unchecks all five rows, then checks one, so exactly one stays checked. index must be 0 to 4,
     * the same range as langList.
     */
    private fun selectLang(index: Int) {
        viewBinding.apply {
            val radioButtons = listOf(
                lang1.radioChoose,
                lang2.radioChoose,
                lang3.radioChoose,
                lang4.radioChoose,
                lang5.radioChoose
            )
            radioButtons.forEach {
                it.isChecked = false
            }
            radioButtons[index].isChecked = true
            selectedItem = index
        }
    }

    /**
     * The returned Job is the one from launchWhenStarted.
     */
    private fun initViews(): Job = with(viewBinding) {
        lang1.radioChoose.isChecked = false
        lang2.radioChoose.isChecked = false
        lang3.radioChoose.isChecked = false
        lang4.radioChoose.isChecked = false
        lang5.radioChoose.isChecked = false

        lifecycleScope.launchWhenStarted {
            // Collection restarts each time the activity reaches STARTED and is cancelled when it
            // drops below. INVISIBLE keeps the ad area's space when offline.
            this@LanguageActivity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                NetworkState.isHasInternet.collect { state ->
                    layoutAds.visibility = if (state) {
                        // Called for every true emission, so each reconnect requests a fresh ad.
                        loadAds()
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }
                }
            }
        }
    }

    fun loadAds() {
        viewBinding.let { binding ->
            if (!FirebaseRemoteConfig.getInstance().getBoolean("native_language")) {
                binding.layoutAds.hide()
            } else {
                // Internet is checked again here because loadAds is public and can be called
                // outside the network collector. The skeleton stays up until an ad loads.
                if (isInternetAvailable()) {
                    binding.skeletonLayout.showSkeleton()
                    Admod.getInstance().loadNativeAd(
                        this,
                        getString(R.string.native_language_ads_id),
                        object : AdCallback() {
                            override fun onUnifiedNativeAdLoaded(unifiedNativeAd: NativeAd) {
                                // The previous ad is destroyed before the new one replaces it, so
                                // repeated loads keep only one ad alive.
                                nativeAds?.destroy()
                                nativeAds = unifiedNativeAd
                                binding.skeletonLayout.showOriginal()
                                binding.imageAdDescLoading.gone()
                                Admod.getInstance().populateUnifiedNativeAdView(
                                    unifiedNativeAd,
                                    binding.adView
                                )
                                // The icon and main image can be missing from an ad. In that case
                                // a null drawable is set, which clears the image.
                                binding.imageIcon.setImageDrawable(unifiedNativeAd.icon?.drawable)
                                binding.imageContent.setImageDrawable(unifiedNativeAd.mediaContent?.mainImage)
                            }
                        })
                }
            }
        }
    }

    /**
     * This overload is left empty, and setup runs in the no-argument onActivityReady.
     */
    override fun onActivityReady(savedInstanceState: Bundle?) {}

    override fun onDestroy() {
        // The held ad is destroyed before the superclass teardown.
        nativeAds?.destroy()
        super.onDestroy()
    }
}
