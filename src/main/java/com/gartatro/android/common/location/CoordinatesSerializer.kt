/*
 * Writes Coordinates as one pipe-joined string and reads it back by splitting it and parsing the
 * parts.
 */
package com.gartatro.android.common.location

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Encodes [Coordinates] as a single string in the form "latitude|longitude".
 */
@ExperimentalSerializationApi
class CoordinatesSerializer : KSerializer<Coordinates> {
    override val descriptor: SerialDescriptor = CoordinatesSerialDescriptor()

    override fun serialize(encoder: Encoder, value: Coordinates) {
        encoder.encodeString(
            listOf(value.latitude, value.longitude)
                .joinToString(separator = "|") { it.toString() }
        )
    }

    override fun deserialize(decoder: Decoder): Coordinates {
        val (latitude, longitude) = decoder.decodeString()
            .split("|")
            .map { it.toDouble() }

        return Coordinates(latitude, longitude)
    }
}
