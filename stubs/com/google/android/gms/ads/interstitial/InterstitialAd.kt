// Stand-in for Google Mobile Ads' InterstitialAd, which is not served here: a loaded ad.
package com.google.android.gms.ads.interstitial

class InterstitialAd(val adUnitId: String)
