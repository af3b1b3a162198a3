/*
 * Converts a Mapbox LatLng to and from one string holding latitude, longitude and altitude joined
 * by '|', described by LatLngSerialDescriptor as a primitive string.
 */
package com.gartatro.android.app.features.post.data_holder.impl.utils

import com.mapbox.mapboxsdk.geometry.LatLng
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@ExperimentalSerializationApi
class LatLngSerializer : KSerializer<LatLng>{
    override val descriptor: SerialDescriptor = LatLngSerialDescriptor()

    override fun serialize(encoder: Encoder, value: LatLng) {
        // Example: latitude 1.5, longitude -2.0, altitude 0.0 are encoded as "1.5|-2.0|0.0".
        encoder.encodeString(with(value) { listOf(latitude, longitude, altitude).joinToString("|") { "$it" } })
    }

    override fun deserialize(decoder: Decoder): LatLng {
        // Fewer than three parts throw IndexOutOfBoundsException, any non-numeric or empty part
        // throws NumberFormatException, and numeric parts after the third are ignored.
        return decoder.decodeString().split("|").map { it.toDouble() }.run { LatLng(this[0], this[1], this[2]) }
    }
}
