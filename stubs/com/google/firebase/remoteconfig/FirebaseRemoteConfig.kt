// Stand-in for Firebase Remote Config, which is not served here. It reads the defaults that
// setDefaultsAsync is given; with no server, a fetch changes nothing.
package com.google.firebase.remoteconfig

import android.content.Context
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor() {
    private val values = mutableMapOf<String, String>()
    /**
     * The settings govern fetches, and with no server there is nothing to fetch.
     */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings) {}

    /**
     * Reads a defaults map: entry elements, each with a key and a value.
     */
    fun setDefaultsAsync(resourceId: Int) {
        // Parsed at once on the calling thread, whereas Firebase's setDefaultsAsync returns a
        // Task.
        val parser = applicationContext().resources.getXml(resourceId)
        var key: String? = null
        var tag: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.END_TAG -> tag = null
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text.trim()
                    "value" -> key?.let { values[it] = parser.text.trim() }
                }
            }
        }
        parser.close()
    }

    /**
     * Does nothing and returns no Task, unlike Firebase, where this call fetches values from the
     * server and activates them.
     */
    fun fetchAndActivate() {}

    fun getString(key: String): String = values[key] ?: ""

    fun getBoolean(key: String): Boolean = getString(key).lowercase() in TRUE_VALUES

    companion object {
        private val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")
        private val instance = FirebaseRemoteConfig()

        /**
         * The running application, which the real library gets from its start-up provider.
         */
        private fun applicationContext(): Context = Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication").invoke(null) as Context

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
