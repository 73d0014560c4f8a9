/*
 * Formats calendars and millisecond times as text, for display and for same-day comparison.
 */
package com.example.cholestracking.utils

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateTimeUtils {
    /**
     * For example "16 December 2026", with the month named in the screen's language.
     */
    fun getDayMonthYear(context: Context, calendar: Calendar): String =
        SimpleDateFormat("dd MMMM yyyy", context.resources.configuration.locales[0])
            .format(calendar.time)

    /**
     * The day alone, such as "20261216": two times give the same string when on the same day.
     */
    fun getComparableDateString(millis: Long): String =
        SimpleDateFormat("yyyyMMdd", Locale.US).format(Date(millis))

    /**
     * A new SimpleDateFormat on each call keeps the formatter, which is not thread-safe, from
     * being shared between threads; the default locale applies here, not the context's.
     */
    fun getDateFromMillis(millis: Long): String =
        SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(millis))

    /**
     * Adds a 24-hour time to the second; like the other formatters, it uses the default time zone.
     */
    fun getTimeFromMillisecond(millis: Long): String =
        SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).format(Date(millis))
}
