/*
 * Property delegate that keeps a value of type T in a Bundle under the property's name, with an
 * in-memory cache in front of it. A write updates the cache and then stores the value with the
 * Bundle put method that matches its runtime type, or removes the key when the value is null. A
 * read returns the cache, and it loads from the Bundle only while the cache is null. Nullable
 * returns that result as is, and NotNull substitutes its default value when it is null.
 */
package com.gartatro.android.common.providers

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import kotlin.reflect.KProperty

/**
 * Use @Transient to not store value
 * in parcelable but store manually in savable.
 */
abstract class InstanceStateProvider<T>(
    private val savable: Bundle
) {

    /**
     * A null cache does not mean "not loaded yet" only, so a property whose value is null is
     * looked up in the Bundle again on every read.
     */
    private var cache: T? = null

    internal fun getAndCache(property: KProperty<*>): T? {

        if (cache == null) {
            @Suppress("UNCHECKED_CAST")
            val fromSavable: T? = savable.get(property.name) as? T
            cache = fromSavable
        }

        return cache
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {

        cache = value

        // Removing the key makes later reads fall through to null, or to the default in NotNull,
        // instead of returning a stale stored value.
        if (value == null) {
            savable.remove(property.name)
            return
        }

        // Branch order matters: String, Int and Bundle are also Serializable or Parcelable, so
        // they must be matched first to get their typed put; a value of any other type stays only
        // in the cache and is not saved.
        when (value) {
            is Int -> {
                savable.putInt(property.name, value)
            }
            is Long -> {
                savable.putLong(property.name, value)
            }
            is Float -> {
                savable.putFloat(property.name, value)
            }
            is Double -> {
                savable.putDouble(property.name, value)
            }
            is String -> {
                savable.putString(property.name, value)
            }
            is Bundle -> {
                savable.putBundle(property.name, value)
            }
            is Serializable -> {
                savable.putSerializable(property.name, value)
            }
            is Parcelable -> {
                savable.putParcelable(property.name, value)
            }
        }
    }

    class Nullable<T>(savable: Bundle) : InstanceStateProvider<T>(savable) {
        operator fun getValue(thisRef: Any?, property: KProperty<*>): T? {
            return getAndCache(property)
        }
    }

    class NotNull<T>(
        savable: Bundle,
        private val defaultValue: T
    ) : InstanceStateProvider<T>(savable) {
        operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
            // For example, with a default of 0 and no key in the Bundle, this returns 0.
            return getAndCache(property) ?: defaultValue
        }
    }
}
