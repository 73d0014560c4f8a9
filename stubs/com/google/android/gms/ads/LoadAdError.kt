// Stand-in for Google Mobile Ads' LoadAdError, which is not served here.
package com.google.android.gms.ads

class LoadAdError(val code: Int, val message: String)
