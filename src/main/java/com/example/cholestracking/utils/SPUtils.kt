/*
 * Keeps two settings in one private preferences file; writes use apply, so they show up in reads
 * at once and reach disk in the background.
 */
package com.example.cholestracking.utils

import android.content.Context

/**
 * The app's saved settings: the chosen language and whether home has been visited yet.
 */
object SPUtils {
    private const val PREFS_NAME = "cholestracking_prefs"
    private const val KEY_CURRENT_LANG = "current_lang"
    private const val KEY_FIRST_TIME = "first_time"

    /**
     * Fetched on every call rather than held, so this object keeps no Context.
     */
    private fun prefs(context: Context) =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * An empty string until a language is saved.
     */
    fun getCurrentLang(context: Context): String =
        prefs(context).getString(KEY_CURRENT_LANG, "") ?: ""

    fun saveCurrentLang(context: Context, langCode: String) {
        prefs(context).edit().putString(KEY_CURRENT_LANG, langCode).apply()
    }

    /**
     * True until saveFirstTimeLaunched runs, including on a fresh install with no file yet.
     */
    fun isFirstTime(context: Context): Boolean = prefs(context).getBoolean(KEY_FIRST_TIME, true)

    fun saveFirstTimeLaunched(context: Context) {
        prefs(context).edit().putBoolean(KEY_FIRST_TIME, false).apply()
    }
}
