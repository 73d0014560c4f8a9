/*
 * Unit tests of TrackingEntity's grading that run without any Android screen. grades maps a list
 * of values through a status function, so each assertion lists inputs on both sides of a scale's
 * limits together with the status expected for each.
 */
package com.example.cholestracking

import com.example.cholestracking.data.models.entity.TrackingEntity
import com.example.cholestracking.data.models.entity.TrackingStatus
import com.example.cholestracking.data.models.entity.TrackingStatus.HIGH
import com.example.cholestracking.data.models.entity.TrackingStatus.MEDIUM
import com.example.cholestracking.data.models.entity.TrackingStatus.NORMAL
import org.junit.Assert.assertEquals
import org.junit.Test

/** The grading rules that every screen shows: four scales and the overall worst-of status. */
class TrackingEntityTest {
    private fun grades(values: List<Double>, status: (Double) -> TrackingStatus) = values.map(status)

    @Test
    fun eachScaleGradesAtItsBoundaries() {
        // Total: 199.9 is normal, 200 up to 239.5 is medium, and 240 is high.
        val cuts = listOf(199.9, 200.0, 239.0, 239.5, 240.0)
        assertEquals(listOf(NORMAL, MEDIUM, MEDIUM, MEDIUM, HIGH),
            grades(cuts) { TrackingEntity(general = it).generalStatus.first })
        // HDL runs the other way, where a low value is the risk: 39.9 is high, 40 to 60 is medium,
        // and 60.5 is normal.
        assertEquals(listOf(HIGH, MEDIUM, MEDIUM, NORMAL),
            grades(listOf(39.9, 40.0, 60.0, 60.5)) { TrackingEntity(hdl = it).hdlStatus.first })
        // LDL turns medium at 100 and high at 160; triglycerides turn medium at 150 and high at
        // 200.
        assertEquals(listOf(NORMAL, MEDIUM, MEDIUM, HIGH),
            grades(listOf(99.9, 100.0, 159.5, 160.0)) { TrackingEntity(ldl = it).ldlStatus.first })
        assertEquals(listOf(NORMAL, MEDIUM, MEDIUM, HIGH),
            grades(listOf(149.9, 150.0, 199.5, 200.0)) { TrackingEntity(tri = it).triStatus.first })
    }

    @Test
    fun overallStatusIsTheWorstOfTheFourWithItsColourAndIcon() {
        // From all four normal, one medium scale lifts the whole to medium (tri 160). A high scale
        // gives high even beside a medium one (general 210 with HDL 35, or LDL 120 with tri 250).
        val normal = TrackingEntity(general = 150.0, hdl = 70.0, ldl = 80.0, tri = 100.0)
        assertEquals(Triple(NORMAL, R.color.color_green_primary, R.drawable.ic_warning_normal), normal.status)
        assertEquals(Triple(MEDIUM, R.color.color_orange, R.drawable.ic_warning_medium),
            normal.copy(tri = 160.0).status)
        assertEquals(Triple(HIGH, R.color.color_red, R.drawable.ic_warning_high),
            normal.copy(general = 210.0, hdl = 35.0).status)
        assertEquals(HIGH, normal.copy(ldl = 120.0, tri = 250.0).status.first)
    }
}
