/*
 * Shared flag that the language screen sets to true after a language is applied.
 */
package com.example.cholestracking.screens.language

import kotlinx.coroutines.flow.MutableStateFlow

object LangData {

    var isUpdatedLang : MutableStateFlow<Boolean> = MutableStateFlow(false)

}
