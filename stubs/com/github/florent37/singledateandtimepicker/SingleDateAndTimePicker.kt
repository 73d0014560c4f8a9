// Stand-in for the SingleDateAndTimePicker widget, which is not served here: a plain view that
// holds and shows one date, today's until another is selected.
package com.github.florent37.singledateandtimepicker

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.text.DateFormat
import java.util.Calendar
import java.util.Date

/**
 * A text view showing one long-format date, unlike the library's widget, which shows scrolling
 * wheels.
 */
class SingleDateAndTimePicker(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs) {
    var date: Date = Date()
        private set

    init {
        selectDate(Calendar.getInstance())
    }

    fun selectDate(calendar: Calendar) {
        date = calendar.time
        text = DateFormat.getDateInstance(DateFormat.LONG).format(date)
    }
}
