/*
 * Robolectric tests of the language screen and the home dialogs. Under a French device locale, the
 * device language must be listed and selected first, picking the fifth entry and applying must
 * save es, and home and a new splash must then load in Spanish. The other tests check that the
 * welcome shows only on the first home visit and that the info tabs switch tables.
 */
package com.example.cholestracking

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.example.cholestracking.screens.home.HomeActivity
import com.example.cholestracking.screens.language.LanguageActivity
import com.example.cholestracking.screens.splash.SplashActivity
import com.example.cholestracking.screens.welcome.HealthInfoDialogFragment
import com.example.cholestracking.screens.welcome.WelcomeDialogFragment
import com.example.cholestracking.utils.SPUtils
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class LanguageAndDialogsTest {
    /**
     * Dialogs are found by their class's simple name, the tag the home screen must show them
     * under.
     */
    private fun HomeActivity.dialog(type: Class<out DialogFragment>) =
        supportFragmentManager.findFragmentByTag(type.simpleName) as DialogFragment?

    @Test
    @Config(qualifiers = "fr")
    fun deviceLanguageComesFirstAndApplyOpensHomeInTheChosenOne() {
        val language = launch(LanguageActivity::class.java)
        with(language.viewBinding) {
            // The device language is moved to the top of the list.
            assertEquals(listOf("França", "English", "Vietnamese", "Portugal", "Espanha"),
                listOf(lang1, lang2, lang3, lang4, lang5).map { it.textName.text.toString() })
            assertTrue(lang1.radioChoose.isChecked)
            // Choosing one radio must clear the others, leaving exactly one choice.
            lang5.radioChoose.performClick()
            assertEquals(listOf(false, false, false, false, true),
                listOf(lang1, lang2, lang3, lang4, lang5).map { it.radioChoose.isChecked })
            buttonApply.performClick()
        }
        assertEquals("es", SPUtils.getCurrentLang(app))
        assertTrue(language.isFinishing)
        // Clearing the first-visit flag keeps the welcome dialog off home.
        SPUtils.saveFirstTimeLaunched(app)
        // Home is started from the intent that Apply started, and its table header and title must
        // come out in Spanish.
        val home = launch(HomeActivity::class.java, nextStarted())
        assertEquals("Fecha", (home.findViewById<ViewGroup>(R.id.layoutTableHeader).getChildAt(0) as TextView).text)
        assertEquals("Control de Colesterol", home.findViewById<TextView>(R.id.textAppName).text)

        // The saved code persists, so a splash started afterwards must take it too.
        val splash = launch(SplashActivity::class.java)
        assertEquals("es", splash.resources.configuration.locales[0].language)
    }

    @Test
    fun welcomeShowsOnTheFirstHomeVisitOnly() {
        val first = launch(HomeActivity::class.java)
        waitUntil("the welcome shown") { first.dialog(WelcomeDialogFragment::class.java)?.isResumed == true }
        first.dialog(WelcomeDialogFragment::class.java)!!.requireView()
            .findViewById<View>(R.id.buttonStart).performClick()
        waitUntil("the welcome closed") { first.dialog(WelcomeDialogFragment::class.java) == null }

        // The first visit left the flag saved, so after things settle the second launch must show
        // no welcome.
        val again = launch(HomeActivity::class.java)
        settle()
        assertNull(again.dialog(WelcomeDialogFragment::class.java))
    }

    @Test
    fun healthInfoTabsSwitchBetweenTheRangeTables() {
        // The flag is cleared so the info dialog is the only one shown.
        SPUtils.saveFirstTimeLaunched(app)
        val home = launch(HomeActivity::class.java)
        home.findViewById<View>(R.id.imageInfo).performClick()
        waitUntil("the info shown") { home.dialog(HealthInfoDialogFragment::class.java)?.isResumed == true }
        val view = home.dialog(HealthInfoDialogFragment::class.java)!!.requireView()
        val tables = listOf(R.id.layoutTable1, R.id.layoutTable2, R.id.layoutTable3).map { view.findViewById<View>(it) }
        assertEquals(listOf(true, false, false), tables.map { it.visibility == View.VISIBLE })

        val tabs = view.findViewById<TabLayout>(R.id.tabs)
        // Selecting tab 1 must leave only the second table visible; its first row holds the HDL
        // ranges.
        tabs.selectTab(tabs.getTabAt(1))
        assertEquals(listOf(false, true, false), tables.map { it.visibility == View.VISIBLE })
        val hdlRow = (tables[1] as ViewGroup).getChildAt(0) as ViewGroup
        assertEquals(listOf("HDL", "> 60", "40–60", "< 40"),
            (0 until hdlRow.childCount).map { (hdlRow.getChildAt(it) as TextView).text.toString() })

        view.findViewById<View>(R.id.buttonClose).performClick()
        waitUntil("the info closed") { home.dialog(HealthInfoDialogFragment::class.java) == null }
    }
}
