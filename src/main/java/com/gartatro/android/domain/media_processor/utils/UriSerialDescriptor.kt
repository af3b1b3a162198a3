/*
 * Describes a Uri to kotlinx.serialization as a primitive string named android.net.Uri with no
 * elements, matching how URISerializer writes it. All element lookups throw IllegalStateException
 * because elementsCount is zero.
 */
package com.gartatro.android.domain.media_processor.utils

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

@OptIn(ExperimentalSerializationApi::class, kotlinx.serialization.SealedSerializationApi::class)
internal class UriSerialDescriptor : SerialDescriptor {
    override val kind: SerialKind = PrimitiveKind.STRING
    /**
     * This name identifies the type in descriptors, so keep it distinct from the names of other
     * descriptors used with the same format.
     */
    override val serialName: String = "android.net.Uri"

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
