/*
 * Lets kotlinx.serialization store an Android Uri as plain text. serialize writes Uri.toString(),
 * and deserialize rebuilds the Uri with Uri.parse.
 */
package com.gartatro.android.domain.media_processor.utils

import android.net.Uri
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes a [Uri] as its string form.
 **/
@OptIn(ExperimentalSerializationApi::class)
internal class URISerializer : KSerializer<Uri> {

    /**
     * The descriptor must stay STRING-kind because both methods go through encodeString and
     * decodeString.
     */
    override val descriptor: SerialDescriptor = UriSerialDescriptor()

    override fun serialize(encoder: Encoder, value: Uri) {
        val str = value.toString()
        encoder.encodeString(str)
    }

    override fun deserialize(decoder: Decoder): Uri {
        val str = decoder.decodeString()
        return Uri.parse(str)
    }
}
