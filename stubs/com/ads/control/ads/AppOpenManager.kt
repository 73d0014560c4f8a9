// Stand-in for the ad library's AppOpenManager (com.ads.control), which is not served here: it
// keeps whether an app-open ad may show when the app resumes, and shows none.
package com.ads.control.ads

class AppOpenManager private constructor() {
    var isAppResumeEnabled = false
        private set

    fun enableAppResume() {
        isAppResumeEnabled = true
    }

    fun disableAppResume() {
        isAppResumeEnabled = false
    }

    companion object {
        private val instance = AppOpenManager()

        @JvmStatic
        fun getInstance(): AppOpenManager = instance
    }
}
