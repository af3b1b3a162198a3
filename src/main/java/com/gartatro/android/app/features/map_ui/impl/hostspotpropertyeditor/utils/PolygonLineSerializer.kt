/*
 * Converts a PolygonLine to and from one string of numbers joined by '|', latitude before
 * longitude for each point. Points (1.5, 2.0) and (3.0, 4.0) encode as "1.5|2.0|3.0|4.0", and
 * decoding splits, parses and pairs them back.
 */
package com.gartatro.android.app.features.map_ui.impl.hostspotpropertyeditor.utils

import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.location.PolygonLine
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@ExperimentalSerializationApi
class PolygonLineSerializer : KSerializer<PolygonLine> {
    override val descriptor: SerialDescriptor = PolygonLineSerialDescriptor()

    override fun serialize(encoder: Encoder, value: PolygonLine) {
        encoder.encodeString(value.coordinates.map { listOf(it.latitude, it.longitude) }
            .flatten().joinToString(separator = "|", transform = { it.toString() }))
    }

    override fun deserialize(decoder: Decoder): PolygonLine {
        return PolygonLine(
            decoder.decodeString().split("|").map { it.toDouble() }.chunked(2).map {
                Coordinates(it[0], it[1])
            }
        )
    }
}
