/*
 * Short visibility and enabled-state helpers for views, and a Context form of the top-level
 * connectivity check.
 */
package com.example.cholestracking.utils

import android.content.Context
import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * Hidden, keeping its space.
 */
fun View.hide() {
    visibility = View.INVISIBLE
}

/**
 * Hidden and taking no layout space.
 */
fun View.gone() {
    visibility = View.GONE
}

fun View.enable() {
    isEnabled = true
}

fun View.disable() {
    isEnabled = false
}

fun Context.isInternetAvailable(): Boolean = isInternetAvailable(this)
