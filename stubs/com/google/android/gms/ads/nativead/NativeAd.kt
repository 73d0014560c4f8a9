// Stand-in for Google Mobile Ads' NativeAd, which is not served here: an ad with no images.
package com.google.android.gms.ads.nativead

import android.graphics.drawable.Drawable

class NativeAd(val adUnitId: String) {
    /**
     * Always null here, whereas a real native ad may carry an icon.
     */
    val icon: Image? = null
    val mediaContent: MediaContent? = null

    /** Releases the ad; this one holds nothing to release. */
    fun destroy() {}

    class Image(val drawable: Drawable?)

    class MediaContent(val mainImage: Drawable?)
}
