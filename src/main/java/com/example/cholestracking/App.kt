/*
 * Registers connectivity tracking once per process, right after the superclass setup, so
 * NetworkState holds a value before any screen reads it.
 */
package com.example.cholestracking

import android.app.Application
import com.example.cholestracking.utils.NetworkState
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class App : Hilt_App() {
    override fun onCreate() {
        super.onCreate()
        NetworkState.register(this)
    }
}
