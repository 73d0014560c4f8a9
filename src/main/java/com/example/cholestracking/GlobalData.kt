/*
 * Both counters live only in memory, so every new process starts them at zero.
 */
package com.example.cholestracking

/**
 * How many readings were added and saved in this process; the interstitials show on the counts
 * that Remote Config lists.
 */
object GlobalData {
    var addCount = 0
    var saveCount = 0
}
