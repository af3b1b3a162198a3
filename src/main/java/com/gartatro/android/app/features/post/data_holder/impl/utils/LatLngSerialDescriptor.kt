/*
 * Describes LatLng to kotlinx.serialization as one primitive string value with no child elements,
 * so a format writes it as a single scalar. The element count is zero, and every element lookup
 * throws instead of returning data.
 */
package com.gartatro.android.app.features.post.data_holder.impl.utils

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

@ExperimentalSerializationApi
@OptIn(SealedSerializationApi::class)
class LatLngSerialDescriptor : SerialDescriptor {
    override val serialName: String = "com.mapbox.mapboxsdk.geometry.LatLng"
    override val kind: SerialKind = PrimitiveKind.STRING

    /**
     * Shared by all element accessors: with elementsCount at zero, no index or name is valid, so
     * any call ends in IllegalStateException.
     */
    private fun error(): Nothing {
        throw IllegalStateException("LatLngSerialDescriptor does not have elements")
    }

    override fun getElementName(index: Int): String = error()
    override fun getElementIndex(name: String): Int = error()
    override fun isElementOptional(index: Int): Boolean = error()
    override fun getElementDescriptor(index: Int): SerialDescriptor = error()
    override fun getElementAnnotations(index: Int): List<Annotation> = error()

    override val elementsCount: Int
        get() = 0

    override fun toString(): String {
        return "PrimitiveDescriptor($serialName)"
    }
}
