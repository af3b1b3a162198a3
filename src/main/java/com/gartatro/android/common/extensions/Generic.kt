/*
 * Scope helpers that store a value into a property reference and return it, or pass it into a
 * function.
 */
package com.gartatro.android.common.extensions

import kotlin.reflect.KMutableProperty0

inline fun <T> T.save(property: KMutableProperty0<T>) = apply { property.set(this) }

inline fun <T> T.saveNullable(property: KMutableProperty0<in T>) = apply { property.set(this) }

inline fun <F, R> F.mapTo(function: (F) -> R) = function(this)
