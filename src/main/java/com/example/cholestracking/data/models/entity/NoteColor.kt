/*
 * Note colours; NoteEntity stores one by its name string, defaulting to ORANGE.
 */
package com.example.cholestracking.data.models.entity

enum class NoteColor {
    ORANGE,
    RED,
    YELLOW,
    GREEN,
    BLUE,
    PURPLE,
    BLACK,
    WHITE
}
