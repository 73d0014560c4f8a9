// Stand-in for the ad library's AdCallback (com.ads.control), which is not served here: the
// callbacks that the app overrides, each doing nothing unless overridden.
package com.ads.control.funtion

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd

open class AdCallback {
    open fun onInterstitialLoad(interstitialAd: InterstitialAd) {}

    open fun onAdClosed() {}

    open fun onAdFailedToLoad(adError: LoadAdError?) {}

    open fun onAdLeftApplication() {}

    open fun onUnifiedNativeAdLoaded(unifiedNativeAd: NativeAd) {}
}
