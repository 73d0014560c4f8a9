/*
 * Robolectric tests of the readings flow: the home list and today's summary, adding with date and
 * input checks, the detail's values and colours, and editing, deleting and sharing from the detail
 * menu. Each test starts with an empty table, the first-visit flag cleared so no welcome dialog
 * covers home, and both counters at zero. Values are graded by text colour (green, orange or red)
 * and rows by status icon.
 */
package com.example.cholestracking

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.cholestracking.data.models.entity.TrackingEntity
import com.example.cholestracking.screens.addtracking.AddTrackingActivity
import com.example.cholestracking.screens.delete.DeleteDialogFragment
import com.example.cholestracking.screens.detail.DetailActivity
import com.example.cholestracking.screens.home.HomeActivity
import com.example.cholestracking.utils.SPUtils
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ReadingsTest {
    /**
     * Colours are resolved through the app context so they compare equal to the text colours the
     * screens set.
     */
    private fun color(id: Int) = ContextCompat.getColor(app, id)
    private val green get() = color(R.color.color_green_primary)
    private val orange get() = color(R.color.color_orange)
    private val red get() = color(R.color.color_red)

    @Before
    fun setUp() {
        dao().deleteAllData()
        SPUtils.saveFirstTimeLaunched(app)
        GlobalData.addCount = 0
        GlobalData.saveCount = 0
    }

    /**
     * Saves each reading and returns the whole table, which gives tests the ids the database
     * assigned.
     */
    private fun stored(vararg readings: TrackingEntity): List<TrackingEntity> {
        readings.forEach { dao().saveTrackingSync(it) }
        return dao().getAllTrackingSync()
    }

    private fun detailOf(id: Int) =
        launch(DetailActivity::class.java, Intent(app, DetailActivity::class.java).putExtra("ID", id))

    /**
     * Checks the shown text and its colour together, since the colour carries the grade.
     */
    private fun TextView.shows(text: String, color: Int) {
        assertEquals(text, this.text.toString())
        assertEquals(color, currentTextColor)
    }

    @Test
    fun homeListsEveryReadingWithTodaysSummaryAndOpensADetail() {
        // Three readings, one of them from today: the list shows all three while the summary uses
        // only today's.
        val rows = stored(reading(5, 180.0, 50.0, 90.0, 100.0), reading(6, 150.0, 70.0, 80.0, 120.0),
            reading(0, 250.0, 65.0, 90.0, 140.0, today = true))
        val home = launch(HomeActivity::class.java)
        val recycler = home.findViewById<RecyclerView>(R.id.recyclerTracking)
        waitUntil("three rows listed") { recycler.childCount == 3 }

        // A total of 180 is green but an HDL of 50 is orange, and that row gets the medium warning
        // icon; the second row, with every value in range, gets the normal icon.
        val first = recycler.getChildAt(0)
        assertEquals("05/01/2026", first.findViewById<TextView>(R.id.textDate).text)
        first.findViewById<TextView>(R.id.textGeneral).shows("180.0", green)
        first.findViewById<TextView>(R.id.textHDL).shows("50.0", orange)
        assertEquals(R.drawable.ic_warning_medium, first.findViewById<ImageView>(R.id.imageStatus).drawable.resId())
        assertEquals(R.drawable.ic_warning_normal,
            recycler.getChildAt(1).findViewById<ImageView>(R.id.imageStatus).drawable.resId())

        // Today's reading drives the summary: a total of 250 is red, the day is marked high with a
        // red heart, and an HDL of 65 stays green.
        home.findViewById<TextView>(R.id.textSafe).shows(app.getString(R.string.title_high), red)
        home.findViewById<TextView>(R.id.textNum1).shows("250.0", red)
        home.findViewById<TextView>(R.id.textNum2).shows("65.0", green)
        assertEquals(R.drawable.ic_heart_red, home.findViewById<ImageView>(R.id.imageHeart).drawable.resId())
        // Only the year is checked, so the test holds in any language and on any day.
        assertTrue(home.findViewById<TextView>(R.id.textCurrentDate).text
            .endsWith(Calendar.getInstance().get(Calendar.YEAR).toString()))

        // Tapping a row must start the detail with that row's id in the ID extra.
        recycler.getChildAt(1).performClick()
        val detail = nextStarted()!!
        assertEquals(DetailActivity::class.java.name, detail.component?.className)
        assertEquals(rows[1].id, detail.getIntExtra("ID", 0))
    }

    @Test
    fun homeShowsZerosInGreenWithoutAReadingOfToday() {
        // Without a reading from today, every summary number reads 0 in green and the heart is
        // green, even though the stored reading is out of range.
        stored(reading(5, 250.0, 30.0, 190.0, 250.0))
        val home = launch(HomeActivity::class.java)
        waitUntil("the row listed") { home.findViewById<RecyclerView>(R.id.recyclerTracking).childCount == 1 }
        home.findViewById<TextView>(R.id.textNum1).shows("0", green)
        home.findViewById<TextView>(R.id.textNum4).shows("0", green)
        assertEquals(R.drawable.ic_heart_green, home.findViewById<ImageView>(R.id.imageHeart).drawable.resId())
    }

    /**
     * Fills the four inputs in order; zip stops at the shorter list, so fewer values leave the
     * rest as they were.
     */
    private fun fill(add: AddTrackingActivity, vararg values: String) {
        listOf(R.id.editGeneral, R.id.editHDL, R.id.editLDL, R.id.editTri).zip(values)
            .forEach { (id, value) -> add.findViewById<TextView>(id).text = value }
    }

    @Test
    fun addFromHomeStoresTheReadingWithThePickedDateAndHomeListsIt() {
        val home = launch(HomeActivity::class.java)
        home.findViewById<android.view.View>(R.id.buttonAdd).performClick()
        val add = launch(AddTrackingActivity::class.java, nextStarted())
        // A fixed day and hour are picked so the stored createDate can be compared exactly with
        // the calendar's millis.
        val date = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 2, 8, 0) }
        add.viewBinding.datePicker.selectDate(date)
        // A decimal such as 45.5 must be stored exactly, and whole numbers come back as doubles.
        fill(add, "210", "45.5", "120", "160")
        add.viewBinding.buttonSave.performClick()

        waitUntil("the reading stored") { dao().getAllTrackingSync().size == 1 }
        assertTrue(add.isFinishing)
        val saved = dao().getAllTrackingSync().single()
        assertEquals(listOf(210.0, 45.5, 120.0, 160.0), listOf(saved.general, saved.hdl, saved.ldl, saved.tri))
        assertEquals(date.timeInMillis, saved.createDate)
        waitUntil("home lists it") { home.findViewById<RecyclerView>(R.id.recyclerTracking).childCount == 1 }
    }

    @Test
    fun addRefusesAnEmptyFieldAndANonNumber() {
        val add = launch(AddTrackingActivity::class.java)
        // An empty HDL field gives the not-enough-info message and a non-number such as 4a gives
        // the info-type message; neither save may close the screen or store a row.
        fill(add, "210", "", "120", "160")
        add.viewBinding.buttonSave.performClick()
        assertEquals(app.getString(R.string.error_not_enough_info), ShadowToast.getTextOfLatestToast())

        fill(add, "210", "4a", "120", "160")
        add.viewBinding.buttonSave.performClick()
        assertEquals(app.getString(R.string.error_info_type), ShadowToast.getTextOfLatestToast())
        settle()
        assertFalse(add.isFinishing)
        assertTrue(dao().getAllTrackingSync().isEmpty())
    }

    @Test
    fun detailShowsValuesRangesColoursAndStatus() {
        // A total of 210 is above the 125-200 range and orange, HDL 35 is red, LDL 90 and
        // triglycerides 120 are green, and the status icon is the high warning.
        val row = stored(reading(5, 210.0, 35.0, 90.0, 120.0)).single()
        val detail = detailOf(row.id)
        waitUntil("the reading shown") { detail.viewBinding.textItemContent.text == "210.0" }
        with(detail.viewBinding) {
            // The date is written out with the month's name.
            assertEquals("05 January 2026", textDate.text)
            textItemContent.shows("210.0", orange)
            textItemContent2.shows("35.0", red)
            textItemContent3.shows("90.0", green)
            textItemContent4.shows("120.0", green)
            assertEquals(listOf("125-200", ">=60", "<100", "<150"),
                listOf(textDesirableContent, textDesirableContent2, textDesirableContent3, textDesirableContent4)
                    .map { it.text.toString() })
            assertEquals(R.drawable.ic_warning_high, imageStatus.drawable.resId())
        }
    }

    @Test
    fun editFromTheDetailUpdatesTheSameRow() {
        val rows = stored(reading(5, 180.0, 50.0, 90.0, 100.0), reading(6, 150.0, 70.0, 80.0, 120.0))
        // Built through a controller so the detail can be paused and resumed after the edit, to
        // check that it reloads the changed row.
        val controller = org.robolectric.Robolectric.buildActivity(DetailActivity::class.java,
            Intent(app, DetailActivity::class.java).putExtra("ID", rows[0].id)).setup()
        controller.get().viewBinding.header.buttonOption.performClick()
        clickMenuItem(R.id.edit)
        // The edit screen gets this row's id, titles itself as detail data and preselects the
        // stored date.
        val edit = launch(AddTrackingActivity::class.java, nextStarted())
        waitUntil("the values filled in") { edit.viewBinding.editGeneral.text.toString() == "180.0" }
        assertEquals(app.getString(R.string.detail_data), edit.viewBinding.header.textTitle.text)
        assertEquals(rows[0].createDate, edit.viewBinding.datePicker.date.time)

        edit.viewBinding.editGeneral.setText("230")
        edit.viewBinding.buttonSave.performClick()
        waitUntil("the row updated") { dao().getTrackingById(rows[0].id).general == 230.0 }
        assertTrue(edit.isFinishing)
        // Still two rows: saving an edit updates the existing row instead of inserting a copy.
        assertEquals(2, dao().getAllTrackingSync().size)
        controller.pause().resume()
        waitUntil("the detail shows it") { controller.get().viewBinding.textItemContent.text == "230.0" }
    }

    @Test
    fun deleteAsksThenRemovesOnlyThatRow() {
        val rows = stored(reading(5, 180.0, 50.0, 90.0, 100.0), reading(6, 150.0, 70.0, 80.0, 120.0))
        val detail = detailOf(rows[0].id)
        fun dialog() = detail.supportFragmentManager.findFragmentByTag(DeleteDialogFragment::class.java.simpleName)
        detail.viewBinding.header.buttonOption.performClick()
        clickMenuItem(R.id.delete)
        waitUntil("the dialog shown") { dialog()?.isResumed == true }
        // Cancel only closes the dialog; the detail stays open and both rows remain.
        dialog()!!.requireView().findViewById<TextView>(R.id.buttonCancel).performClick()
        waitUntil("the dialog closed") { dialog() == null }
        assertFalse(detail.isFinishing)
        assertEquals(2, dao().getAllTrackingSync().size)

        detail.viewBinding.header.buttonOption.performClick()
        clickMenuItem(R.id.delete)
        waitUntil("the dialog shown") { dialog()?.isResumed == true }
        // Delete removes only the chosen row and closes the detail.
        dialog()!!.requireView().findViewById<TextView>(R.id.buttonDelete).performClick()
        waitUntil("the row deleted") { dao().getAllTrackingSync().size == 1 }
        assertTrue(detail.isFinishing)
        assertEquals(rows[1].id, dao().getAllTrackingSync().single().id)
        assertNull(dao().getTrackingById(rows[0].id))
    }

    @Test
    fun shareOffersTheStoreLinkAsPlainText() {
        // Share must open a chooser around a plain-text send intent whose text is the app's store
        // page.
        val detail = detailOf(stored(reading(5, 180.0, 50.0, 90.0, 100.0)).single().id)
        detail.viewBinding.header.buttonOption.performClick()
        clickMenuItem(R.id.share)
        val chooser = nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals("http://play.google.com/store/apps/details?id=com.example.cholestracking",
            send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
