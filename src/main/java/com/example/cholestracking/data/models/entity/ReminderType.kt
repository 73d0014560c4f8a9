/*
 * Reminder modes, with lookups between list position, stored name and constant; any unknown index
 * or name falls back to NONE, which is index 0.
 */
package com.example.cholestracking.data.models.entity

enum class ReminderType {
    NONE,
    ALL_DAY,
    TIME_ALARM,
    PIN;

    companion object {
        /**
         * The index follows declaration order, so getType(2) gives TIME_ALARM and getType(7) gives
         * NONE.
         */
        fun getType(index: Int): ReminderType {
            return when (index) {
                0 -> NONE
                1 -> ALL_DAY
                2 -> TIME_ALARM
                3 -> PIN
                else -> NONE
            }
        }

        fun getType(name: String): ReminderType {
            return when (name) {
                NONE.name -> NONE
                ALL_DAY.name -> ALL_DAY
                TIME_ALARM.name -> TIME_ALARM
                PIN.name -> PIN
                else -> NONE
            }
        }

        /**
         * Inverse of getType(Int) for stored names: getIndex("PIN") is 3, and an unknown name
         * gives 0.
         */
        fun getIndex(name: String): Int {
            return when (name) {
                NONE.name -> 0
                ALL_DAY.name -> 1
                TIME_ALARM.name -> 2
                PIN.name -> 3
                else -> 0
            }
        }
    }
}
