/*
 * Describes BackgroundGradientColors to kotlinx.serialization as a single primitive string with no
 * child elements, matching what BackgroundGradientColorsSerializer writes. Every per-element query
 * throws IllegalStateException, because elementsCount is zero and a format has no element index to
 * ask about.
 */
package com.gartatro.android.domain.media_processor.utils

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

@OptIn(ExperimentalSerializationApi::class, kotlinx.serialization.SealedSerializationApi::class)
internal class BackgroundGradientColorsSerialDescriptor : SerialDescriptor {
    /**
     * The STRING kind tells a format to expect one encodeString/decodeString value instead of a
     * nested structure.
     */
    override val kind: SerialKind = PrimitiveKind.STRING
    override val serialName: String =
        "com.gartatro.android.domain.media_processor.domain.model.BackgroundGradientColors"

    override val elementsCount: Int = 0

    private fun error(): Nothing {
        throw IllegalStateException("UriSerialDescriptor does not have elements")
    }

    override fun getElementName(index: Int): String = error()

    override fun getElementIndex(name: String): Int = error()

    override fun isElementOptional(index: Int): Boolean = error()

    override fun getElementDescriptor(index: Int): SerialDescriptor = error()

    override fun getElementAnnotations(index: Int): List<Annotation> = error()

    override fun toString(): String = "PrimitiveDescriptor($serialName)"
}
