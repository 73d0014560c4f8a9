/*
 * Holds a process-wide flag for whether the restore banner has loaded.
 */
package com.example.cholestracking.screens.restore

object RestoreBannerData {
    var isBannerLoaded = false
}
