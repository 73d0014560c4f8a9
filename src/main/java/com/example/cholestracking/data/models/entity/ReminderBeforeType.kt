/*
 * How long before a reminder to notify; NoteEntity stores the name, defaulting to MIN15.
 */
package com.example.cholestracking.data.models.entity

enum class ReminderBeforeType {
    MIN5,
    MIN10,
    MIN15,
    MIN20,
    MIN30,
    MIN45,
    HOUR1,
    HOUR2,
    HOUR3,
    HOUR6,
    HOUR12,
    HOUR24
}
