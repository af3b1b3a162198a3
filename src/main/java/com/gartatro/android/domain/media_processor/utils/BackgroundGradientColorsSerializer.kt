/*
 * Converts BackgroundGradientColors to and from one pipe-separated string of four integers, in the
 * order topDark, topBorder, bottomBorder, bottomDark. Both methods must keep that same order.
 */
package com.gartatro.android.domain.media_processor.utils

import com.gartatro.android.common.extensions.mapTo
import com.gartatro.android.domain.media_processor.domain.model.BackgroundGradientColors
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class)
internal class BackgroundGradientColorsSerializer : KSerializer<BackgroundGradientColors> {
    override val descriptor: SerialDescriptor = BackgroundGradientColorsSerialDescriptor()

    override fun serialize(encoder: Encoder, value: BackgroundGradientColors) {
        // For example, colors 1, 2, 3 and -4 encode as "1|2|3|-4".
        val str = value
            .mapTo {
                listOf(
                    it.topDark,
                    it.topBorder,
                    it.bottomBorder,
                    it.bottomDark
                )
            }
            .joinToString(separator = "|") {
                it.toString()
            }
        encoder.encodeString(str)
    }

    /**
     * Parts after the fourth are ignored, and missing trailing parts become 0, so "5|6" yields 5,
     * 6, 0, 0. Any part that is not an integer, including an empty one, makes toInt throw
     * NumberFormatException.
     */
    override fun deserialize(decoder: Decoder): BackgroundGradientColors = decoder
        .decodeString()
        .split("|")
        .map {
            it.toInt()
        }
        .mapTo {
            BackgroundGradientColors(
                topDark = it.getOrNull(0) ?: 0,
                topBorder = it.getOrNull(1) ?: 0,
                bottomBorder = it.getOrNull(2) ?: 0,
                bottomDark = it.getOrNull(3) ?: 0
            )
        }
}
