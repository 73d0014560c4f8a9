package com.example.cholestracking.screens.language

import android.graphics.drawable.Drawable

/**
 * flag is null when none is given.
 */
data class LanguageModel(
    var id : Int,
    var langName: String,
    var flag: Drawable? = null,
    var langCode: String
)
