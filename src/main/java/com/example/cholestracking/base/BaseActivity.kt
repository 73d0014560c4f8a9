/*
 * Base for screens that use view binding: onCreate sets the locale, inflates and installs the
 * binding, then calls both onActivityReady hooks. So viewBinding is ready before either hook runs,
 * and subclasses must implement both hooks.
 */
package com.example.cholestracking.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.example.cholestracking.utils.SPUtils
import java.util.Locale

/**
 * Inflates the screen's binding, applies the saved language first so that the layout loads in it,
 * then hands over to onActivityReady.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    lateinit var viewBinding: VB

    abstract fun inflateViewBinding(): VB

    abstract fun onActivityReady()

    abstract fun onActivityReady(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        // An empty saved code, which SPUtils returns before any choice is made, skips
        // applyLanguage and keeps the device locale.
        SPUtils.getCurrentLang(this).takeIf { it.isNotEmpty() }?.let { applyLanguage(it) }
        super.onCreate(savedInstanceState)
        viewBinding = inflateViewBinding()
        setContentView(viewBinding.root)
        // The bundle variant always runs first, then the no-argument one.
        onActivityReady(savedInstanceState)
        onActivityReady()
    }

    /**
     * Switches this screen's resources and the default locale to the language, and saves it.
     */
    fun applyLanguage(langCode: String) {
        val locale = Locale(langCode)
        Locale.setDefault(locale)
        val configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
        // Saving the code makes every later screen reapply it in its own onCreate.
        SPUtils.saveCurrentLang(this, langCode)
    }
}
