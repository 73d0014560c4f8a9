// Stand-in for Google Mobile Ads' InterstitialAd, which is not served here: a loaded ad that
// counts how often it was shown.
package com.google.android.gms.ads.interstitial

class InterstitialAd(val adUnitId: String) {
    var shownCount = 0
}
