/*
 * Casts a Single's emitted value to the result type, emitting ClassCastException instead when the
 * value is null.
 */
@file:JvmName("RepositoryKt")

package com.gartatro.android.core.generic.repository

import io.reactivex.Single

fun <RESPONSE, RESULT> Single<RESPONSE>.castResponseToResult(): Single<RESULT> =
        flatMap {
            it?.let { Single.just(it as RESULT) }
                    ?: Single.error(ClassCastException("Cannot cast response instance to expected result type"))
        }
