/*
 * Property delegate that guards reads and writes of one value with a lock on the delegate and logs
 * each access through Timber.
 */
package com.gartatro.android.common.generic

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import timber.log.Timber

class Synchronize<T>(private var backingField: T, private val onSet: (T) -> Unit = {}) : ReadWriteProperty<Any, T> {
    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        return synchronized(this) {
            Timber.d("GET value ${property.name} value \"$backingField\"")
            backingField
        }
    }

    // onSet runs after the lock is released, so concurrent setters may notify in a different order
    // than they wrote.
    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        synchronized(this) {
            Timber.d("SET value ${property.name} to \"$value\" ")
            backingField = value
        }

        // Notify outside the lock
        onSet(value)
    }
}
