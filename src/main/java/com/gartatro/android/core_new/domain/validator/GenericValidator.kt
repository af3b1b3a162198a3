package com.gartatro.android.core_new.domain.validator

import io.reactivex.Completable

/**
 * Generic validator for any data type
 */
interface GenericValidator<T> {
    /**
     * A Completable carries no value, so the outcome is only completion or error.
     */
    fun validate(data: T): Completable
}
