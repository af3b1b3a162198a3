/*
 * Describes Coordinates to kotlinx.serialization as a primitive string with no elements, which
 * matches CoordinatesSerializer's single-string encoding.
 */
package com.gartatro.android.common.location

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

@ExperimentalSerializationApi
@OptIn(kotlinx.serialization.SealedSerializationApi::class)
class CoordinatesSerialDescriptor : SerialDescriptor {
    override val serialName = "com.gartatro.android.common.location.Coordinates"
    /**
     * STRING kind makes formats treat the value as one scalar, not as a structure with latitude
     * and longitude fields.
     */
    override val kind: SerialKind = PrimitiveKind.STRING
    override val elementsCount: Int
        get() = 0

    override fun getElementName(index: Int): String = error()
    override fun getElementIndex(name: String): Int = error()
    override fun isElementOptional(index: Int): Boolean = error()
    override fun getElementDescriptor(index: Int): SerialDescriptor = error()
    override fun getElementAnnotations(index: Int): List<Annotation> = error()

    override fun toString(): String = "PrimitiveDescriptor($serialName)"

    /**
     * Returning Nothing lets every element accessor use this as its body despite differing return
     * types, since elementsCount is 0.
     */
    private fun error(): Nothing {
        throw IllegalStateException("CoordinatesSerialDescriptor does not have elements")
    }
}
