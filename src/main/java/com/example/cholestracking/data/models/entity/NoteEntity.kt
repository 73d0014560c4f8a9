package com.example.cholestracking.data.models.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Enum fields are stored as name strings. Each timestamp default is read separately, so they can
 * differ by a few milliseconds. An id of 0 lets Room assign the key on insert.
 */
@Entity(tableName = "todo_table")
data class NoteEntity(
    @PrimaryKey(autoGenerate = true)
    override var id: Int = 0,
    var isPin: Boolean = false,
    var title: String = "",
    var content: String = "",
    var editTime: Long = System.currentTimeMillis(),
    var isLock: Boolean = false,
    var isReminder: Boolean = false,
    var reminderTime: Long = System.currentTimeMillis(),
    var reminderType: String = ReminderType.NONE.name,
    var password: String = "",
    var color: String = NoteColor.ORANGE.name,
    var type: String = NoteType.TEXT.name,
    var isTrash: Boolean = false,
    var createdTime: Long = System.currentTimeMillis(),
    var updatedTime: Long = System.currentTimeMillis(),
    var deletedTime: Long = 0L,
    var reminderBeforeType: String = ReminderBeforeType.MIN15.name,
    var repeatType: String = RepeatType.ONETIME.name
) : BaseEntity()
