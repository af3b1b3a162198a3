/*
 * Builds one field's patch entry for a group edit: a SetValue serialized as "set", or a ClearValue
 * serialized as "unset": true. The Builder overloads turn strings, URIs and enums into strings,
 * then all hand off to doCreate, which returns null when nothing changed.
 */
package com.gartatro.android.app.common_models.groups.editor

import android.net.Uri
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.common.caches.nullIfBlank
import java.util.Locale

sealed class FieldUpdate<T> {

    data class SetValue<T>(
        @get:JsonProperty("set")
        val value: T
    ) : FieldUpdate<T>()

    data class ClearValue<T>(
        @get:JsonProperty("unset")
        val clear: Boolean = true
    ) : FieldUpdate<T>()

    companion object Builder {
        fun <T> create(
            oldValue: T?, newValue: T?
        ): FieldUpdate<T>? = doCreate(oldValue, newValue)

        /**
         * Blank strings count as null, so going from "" to " " gives no update, and going from "a"
         * to "  " gives a ClearValue.
         */
        fun create(
            oldStringValue: String?, newStringValue: String?
        ): FieldUpdate<String>? = doCreate(oldStringValue.nullIfBlank(), newStringValue.nullIfBlank())

        fun create(
            oldUriValue: Uri?, newUriValue: Uri?
        ): FieldUpdate<String>? = create(oldUriValue?.toString(), newUriValue?.toString())

        /**
         * Enums are sent as their lowercase constant name, e.g. FOO_BAR becomes "foo_bar";
         * Locale.ROOT keeps this independent of the device language.
         */
        fun <T : Enum<T>, ET : Enum<T>> create(
            oldEnumValue: ET?, newEnumValue: ET?
        ): FieldUpdate<String>? = create(
            oldEnumValue?.name?.lowercase(Locale.ROOT),
            newEnumValue?.name?.lowercase(Locale.ROOT)
        )

        // No update when unchanged, a clear when the new value is null, otherwise a set.
        private fun <T> doCreate(oldValue: T?, newValue: T?): FieldUpdate<T>? {
            if (newValue == oldValue) return null
            return when (newValue) {
                null -> ClearValue()
                else -> SetValue(newValue)
            }
        }
    }
}
