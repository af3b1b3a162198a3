/*
 * Describes a ChannelKey to kotlinx.serialization as one primitive string with no child elements.
 * Formats therefore read and write it as plain text, and any per-element lookup throws instead of
 * returning data.
 */
package com.gartatro.android.app.features.post.data_holder

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

@ExperimentalSerializationApi
@OptIn(SealedSerializationApi::class)
class ChannelKeySerialDescriptor : SerialDescriptor {

    override val serialName: String
        get() = "com.gartatro.android.app.common_models.ChannelKey"

    /**
     * STRING matches ChannelKeySerializer, which writes the whole key with encodeString.
     */
    override val kind: SerialKind
        get() = PrimitiveKind.STRING

    /**
     * With zero elements no index or name is valid, so every element accessor below fails.
     */
    override val elementsCount: Int
        get() = 0

    override fun getElementName(index: Int): String {
        error()
    }

    override fun getElementIndex(name: String): Int {
        error()
    }

    override fun isElementOptional(index: Int): Boolean {
        error()
    }

    override fun getElementDescriptor(index: Int): SerialDescriptor {
        error()
    }

    override fun getElementAnnotations(index: Int): List<Annotation> {
        error()
    }

    override fun toString(): String {
        return "PrimitiveDescriptor($serialName)"
    }

    /**
     * Returning Nothing lets each element override call this without supplying a return value.
     */
    private fun error(): Nothing {
        throw IllegalStateException("ChannelKeySerialDescriptor does not have elements")
    }
}
