/*
 * One shared flag holder; the private constructor keeps instance the only copy.
 */
package com.example.cholestracking.utils

/**
 * Tells the app-open ad that another full-screen ad is showing.
 */
class AppOpenAdManager private constructor() {
    var isShowingAd = false

    companion object {
        val instance = AppOpenAdManager()
    }
}
