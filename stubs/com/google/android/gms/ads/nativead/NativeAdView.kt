// Stand-in for Google Mobile Ads' NativeAdView, which is not served here: a frame that holds the
// native ad shown in it.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class NativeAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Only kept here; the real view's setNativeAd also registers the ad with the view.
     */
    var nativeAd: NativeAd? = null
}
