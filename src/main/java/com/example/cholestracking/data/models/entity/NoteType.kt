/*
 * Note kinds. toString is overridden: TEXT prints "Text" while its name, which NoteEntity stores,
 * stays "TEXT".
 */
package com.example.cholestracking.data.models.entity

enum class NoteType {
    TEXT {
        override fun toString(): String {
            return "Text"
        }
    },
    CHECKLIST {
        override fun toString(): String {
            return "CHECKLIST"
        }
    }
}
