/*
 * Models the edits that can be applied to a media item as a sealed, serializable hierarchy, with
 * JSON round-tripping and lookups over a list of effects. serializeToString and
 * deSerializeFromString are the two halves of the round trip, and both go through the MediaEffect
 * base type. The list helpers each pull out the first effect of one kind and return null when none
 * is present.
 */
package com.gartatro.android.domain.media_processor.domain.model

import com.gartatro.android.domain.media_processor.utils.BackgroundGradientColorsSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
sealed class MediaEffect {
    @Serializable
    data class FrameSize(val width: Int, val height: Int) : MediaEffect()

    @Serializable
    data class Scale(val scale: Float) : MediaEffect()

    @Serializable
    data class Rotate(val angle: Float) : MediaEffect()

    @Serializable
    data class SoundVolume(val mute: Boolean) : MediaEffect()

    @Serializable
    data class Translate(val translateX: Float, val translateY: Float) : MediaEffect()

    @Serializable
    object Flip : MediaEffect()

    /**
     * Giving only a length leaves start at 0, so the trim begins at the very start of the media.
     */
    @Serializable
    data class Trim(val start: Long = 0, val length: Long) : MediaEffect()

    @ExperimentalSerializationApi
    @Serializable
    data class BackgroundGradient(
        @Serializable(BackgroundGradientColorsSerializer::class)
        val bgColors: BackgroundGradientColors
    ) : MediaEffect()

    @Serializable
    data class Sticker(
        val stickerImageUri: MediaUri,
        val translateX: Float,
        val translateY: Float,
        val angle: Float,
        val scale: Float
    ) : MediaEffect()

    companion object {
        /**
         * Malformed JSON, or JSON for a different class, makes decodeFromString throw rather than
         * return null.
         */
        @OptIn(ExperimentalSerializationApi::class)
        fun deSerializeFromString(json: String) = Json.decodeFromString<MediaEffect>(json)
    }

}


const val NO_COLOR_SET_VALUE=0
fun MediaEffect.serializeToString(): String {
    // Because the static type is the sealed base, the output carries a class discriminator that
    // decoding needs.
    return Json.encodeToString(this)
}
fun List<MediaEffect>.frameSize():MediaEffect.FrameSize?{
    // If a list holds several FrameSize entries, the later ones are ignored. The helpers below
    // work the same way.
    return this.filterIsInstance<MediaEffect.FrameSize>().firstOrNull()
}
fun List<MediaEffect>.trim():MediaEffect.Trim?{
    return this.filterIsInstance<MediaEffect.Trim>().firstOrNull()
}
fun List<MediaEffect>.scale():MediaEffect.Scale?{
    return this.filterIsInstance<MediaEffect.Scale>().firstOrNull()
}
fun List<MediaEffect>.rotate():MediaEffect.Rotate?{
    return this.filterIsInstance<MediaEffect.Rotate>().firstOrNull()
}
fun List<MediaEffect>.translate():MediaEffect.Translate?{
    return this.filterIsInstance<MediaEffect.Translate>().firstOrNull()
}

fun List<MediaEffect>.background():MediaEffect.BackgroundGradient?{
    return this.filterIsInstance<MediaEffect.BackgroundGradient>().firstOrNull()
}
fun List<MediaEffect>.soundVolume():MediaEffect.SoundVolume?{
    return this.filterIsInstance<MediaEffect.SoundVolume>().firstOrNull()
}
