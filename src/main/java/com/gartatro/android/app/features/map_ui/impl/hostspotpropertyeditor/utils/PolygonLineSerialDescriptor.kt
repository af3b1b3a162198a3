/*
 * Describes PolygonLine as a single primitive string with no elements, matching how
 * PolygonLineSerializer writes a polygon as one string. Because elementsCount is 0, every element
 * lookup goes through error() and throws IllegalStateException.
 */
package com.gartatro.android.app.features.map_ui.impl.hostspotpropertyeditor.utils

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

@ExperimentalSerializationApi
@OptIn(SealedSerializationApi::class)
class PolygonLineSerialDescriptor : SerialDescriptor {
    override val serialName: String = "PolygonLineSerialDescriptor"
    /**
     * With STRING kind, formats treat the value as a plain string rather than a structure.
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

    private fun error(): Nothing {
        throw IllegalStateException("PolygonLineSerialDescriptor does not have elements")
    }
}
