/*
 * A singleton holding one mutable flag shared process-wide, reset on restart.
 */
package com.example.cholestracking.screens.addtracking

/**
 * 记录banner是否已经被加载
 */
object AddBannerData {
    var isBannerLoaded: Boolean = false
}
