/*
 * Severity levels, declared from mildest to worst.
 */
package com.example.cholestracking.data.models.entity

enum class TrackingStatus {
    NORMAL, MEDIUM, HIGH
}
