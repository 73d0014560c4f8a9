/*
 * Process-wide flag telling HomeActivity whether a banner request was issued.
 */
package com.example.cholestracking.screens.home

object HomeBannerData {
    var isBannerLoaded = false
}
