// Stand-in for the ad library's Admod (com.ads.control), which is not served here. It answers as
// an ad network that loads at once and closes at once: an interstitial loads, shows and closes (or,
// with no fill, fails to load); a native ad loads with no images; a banner shows nothing.
package com.ads.control.ads

import android.app.Activity
import android.content.Context
import com.ads.control.funtion.AdCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class Admod private constructor() {
    /**
     * The app opens its next screen itself from onAdClosed, so nothing here depends on this.
     */
    fun setOpenActivityAfterShowInterAds(open: Boolean) {}

    /** Whether the network has interstitials to give; only a test sets it false. */
    var interstitialFill = true

    fun getInterstitalAds(context: Context, adUnitId: String, callback: AdCallback) {
        if (interstitialFill) callback.onInterstitialLoad(InterstitialAd(adUnitId))
        else callback.onAdFailedToLoad(LoadAdError(3, "No fill"))
    }

    fun forceShowInterstitial(activity: Activity, interstitialAd: InterstitialAd, callback: AdCallback) {
        callback.onAdClosed()
    }

    fun loadBanner(activity: Activity, adUnitId: String) {}

    fun loadNativeAd(context: Context, adUnitId: String, callback: AdCallback) {
        callback.onUnifiedNativeAdLoaded(NativeAd(adUnitId))
    }

    fun populateUnifiedNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        adView.nativeAd = nativeAd
    }

    companion object {
        private val instance = Admod()

        @JvmStatic
        fun getInstance(): Admod = instance
    }
}
