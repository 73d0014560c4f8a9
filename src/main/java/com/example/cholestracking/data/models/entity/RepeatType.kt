/*
 * How a reminder repeats; NoteEntity stores the name, defaulting to ONETIME.
 */
package com.example.cholestracking.data.models.entity

enum class RepeatType {
    ONETIME,
    DAILY,
    WEEKLY,
    BIWEEKLY,
    MONTHLY1,
    MONTHLY2,
    YEARLY,
    LUNAR
}
