/*
 * Stores one reading of four values (general, hdl, ldl, tri) as a Room row and grades it. Each
 * value's getter maps it to a status with a matching color and icon resource, and status combines
 * them by taking the worst. The backup methods turn a row into a dash-joined text line and back,
 * leaving out the id.
 */
package com.example.cholestracking.data.models.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.example.cholestracking.R

/**
 * With autoGenerate, an id of 0 lets Room assign the key on insert.
 */
@Entity(tableName = "tracking_table")
data class TrackingEntity(
    @PrimaryKey(autoGenerate = true)
    override var id: Int = 0,
    var createDate: Long = System.currentTimeMillis(),
    var general: Double = 0.0,
    var hdl: Double = 0.0,
    var ldl: Double = 0.0,
    var tri: Double = 0.0
) : BaseEntity() {

    /**
     * Each status getter is recomputed on every read and returns the status, a color resource and
     * a drawable resource, always paired as NORMAL green, MEDIUM orange, HIGH red.
     */
    val generalStatus: Triple<TrackingStatus, Int, Int>
        get() = when {
            general < 200 -> Triple(
                TrackingStatus.NORMAL,
                R.color.color_green_primary,
                R.drawable.ic_warning_normal
            )

            // The branches are checked in order, so this covers 200 up to but not including 240,
            // such as 239.5. NaN matches no branch and lands on HIGH.
            general < 240 -> Triple(
                TrackingStatus.MEDIUM,
                R.color.color_orange,
                R.drawable.ic_warning_medium
            )

            else -> Triple(
                TrackingStatus.HIGH,
                R.color.color_red,
                R.drawable.ic_warning_high
            )
        }

    /**
     * Unlike the other three values, a low hdl is the bad case, so this scale runs backwards.
     */
    val hdlStatus: Triple<TrackingStatus, Int, Int>
        get() = when {
            hdl < 40 -> Triple(
                TrackingStatus.HIGH,
                R.color.color_red,
                R.drawable.ic_warning_high
            )

            // The range is closed at both ends, so 40.0 and 60.0 are MEDIUM while 60.1 is NORMAL;
            // NaN fails both tests and also becomes NORMAL.
            hdl in 40.0..60.0 -> Triple(
                TrackingStatus.MEDIUM,
                R.color.color_orange,
                R.drawable.ic_warning_medium
            )

            else -> Triple(
                TrackingStatus.NORMAL,
                R.color.color_green_primary,
                R.drawable.ic_warning_normal
            )
        }

    val ldlStatus: Triple<TrackingStatus, Int, Int>
        get() = when {
            ldl < 100 -> Triple(
                TrackingStatus.NORMAL,
                R.color.color_green_primary,
                R.drawable.ic_warning_normal
            )

            // Values below 160, such as 159.5, are MEDIUM.
            ldl < 160 -> Triple(
                TrackingStatus.MEDIUM,
                R.color.color_orange,
                R.drawable.ic_warning_medium
            )

            else -> Triple(
                TrackingStatus.HIGH,
                R.color.color_red,
                R.drawable.ic_warning_high
            )
        }

    val triStatus: Triple<TrackingStatus, Int, Int>
        get() = when {
            tri < 150 -> Triple(
                TrackingStatus.NORMAL,
                R.color.color_green_primary,
                R.drawable.ic_warning_normal
            )

            // Values below 200, such as 199.5, are MEDIUM.
            tri < 200 -> Triple(
                TrackingStatus.MEDIUM,
                R.color.color_orange,
                R.drawable.ic_warning_medium
            )

            else -> Triple(
                TrackingStatus.HIGH,
                R.color.color_red,
                R.drawable.ic_warning_high
            )
        }

    // The overall status is the worst of the four individual statuses
    val status: Triple<TrackingStatus, Int, Int>
        get() {
            // Severity is ranked by position in this list, so its order decides which status
            // counts as worse.
            val statusNames = listOf(
                TrackingStatus.NORMAL.name,
                TrackingStatus.MEDIUM.name,
                TrackingStatus.HIGH.name
            )
            // Example: general 210 gives 1, hdl 35 gives 2, ldl 90 and tri 120 give 0; the maximum
            // is 2, so the result is HIGH.
            val worstIndex = listOf(
                statusNames.indexOf(generalStatus.first.name),
                statusNames.indexOf(hdlStatus.first.name),
                statusNames.indexOf(ldlStatus.first.name),
                statusNames.indexOf(triStatus.first.name)
            ).maxOrNull() ?: 0
            return when (worstIndex) {
                0 -> Triple(
                    TrackingStatus.NORMAL,
                    R.color.color_green_primary,
                    R.drawable.ic_warning_normal
                )
                1 -> Triple(
                    TrackingStatus.MEDIUM,
                    R.color.color_orange,
                    R.drawable.ic_warning_medium
                )

                2 -> Triple(
                    TrackingStatus.HIGH,
                    R.color.color_red,
                    R.drawable.ic_warning_high
                )

                else -> Triple(
                    TrackingStatus.NORMAL,
                    R.color.color_green_primary,
                    R.drawable.ic_warning_normal
                )
            }
        }

    companion object {
        /**
         * Expects the format toBackupData writes. Fewer than five parts throws
         * IndexOutOfBoundsException, a non-numeric part throws NumberFormatException, and parts
         * past the fifth are ignored.
         */
        fun fromBackupData(dataString: String): TrackingEntity {
            val split = dataString.split("-")
            // The id is reset to 0 so inserting the restored row gets a fresh key.
            return TrackingEntity(
                id = 0,
                createDate = split[0].toLong(),
                general = split[1].toDouble(),
                hdl = split[2].toDouble(),
                ldl = split[3].toDouble(),
                tri = split[4].toDouble()
            )
        }
    }

    /**
     * A round trip keeps the values but not the id; createDate 5 with 180.0, 45.0, 120.0, 130.0
     * gives 5-180.0-45.0-120.0-130.0.
     */
    fun toBackupData(): String {
        return "${createDate}-${general}-${hdl}-${ldl}-${tri}"
    }
}
