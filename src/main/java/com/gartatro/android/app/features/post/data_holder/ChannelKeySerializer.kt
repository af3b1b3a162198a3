/*
 * Turns a ChannelKey into one string and back, with the type and value joined by "|", and reports
 * its shape through ChannelKeySerialDescriptor. Decoding splits the text, resolves the type name
 * to a ChannelKey.Type and builds the matching concrete key class.
 */
package com.gartatro.android.app.features.post.data_holder

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.CollectionChannelKey
import com.gartatro.android.app.common_models.GroupChannelKey
import com.gartatro.android.app.common_models.HashtagChannelKey
import com.gartatro.android.app.common_models.LocationChannelKey
import com.gartatro.android.app.common_models.UserChannelKey
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@ExperimentalSerializationApi
class ChannelKeySerializer : KSerializer<ChannelKey> {

    override val descriptor: SerialDescriptor = ChannelKeySerialDescriptor()

    // Encoded as "TYPE|value"
    override fun serialize(encoder: Encoder, value: ChannelKey) {
        // The type's string form comes first, so a USER key with value "abc" is written as
        // "USER|abc".
        encoder.encodeString(listOf(value.type, value.value).joinToString(separator = "|"))
    }

    override fun deserialize(decoder: Decoder): ChannelKey {
        // Text with no "|" yields one part, and the destructuring then throws because there is no
        // second part.
        val (type, value) = decoder.decodeString().split("|")
        // valueOf throws IllegalArgumentException on an unknown name, and the exhaustive when
        // means each new Type constant needs its own branch here.
        return when (ChannelKey.Type.valueOf(type)) {
            ChannelKey.Type.USER ->
                UserChannelKey(value)
            ChannelKey.Type.HASHTAG ->
                HashtagChannelKey(value)
            ChannelKey.Type.GROUP ->
                GroupChannelKey(value)
            ChannelKey.Type.COLLECTION ->
                CollectionChannelKey(value)
            ChannelKey.Type.LOCATION ->
                LocationChannelKey(value)
        }
    }
}
