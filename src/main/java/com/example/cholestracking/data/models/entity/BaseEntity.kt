/*
 * Common base that lets code treat any entity through its mutable integer id.
 */
package com.example.cholestracking.data.models.entity

abstract class BaseEntity {
    abstract var id: Int
}
