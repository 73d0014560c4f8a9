package com.example.cholestracking.screens.language

import android.graphics.drawable.Drawable

/**
 * flagId holds a loaded Drawable, and is null when none is given.
 */
data class LanguageModel(
    var id : Int,
    var langName: String,
    var flagId: Drawable? = null,
    var langCode: String
)
