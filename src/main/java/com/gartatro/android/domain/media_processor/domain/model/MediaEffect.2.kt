package com.gartatro.android.domain.media_processor.domain.model

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

const val NO_COLOR_SET_VALUE=0
/**
 * Encodes through the serializer of the declared MediaEffect type, not of the runtime subclass.
 */
fun MediaEffect.serializeToString(): String {
    return Json.encodeToString(this)
}
/**
 * When several effects of one type are present, only the first in list order is returned. An empty
 * list or no match gives null.
 */
fun List<MediaEffect>.frameSize():MediaEffect.FrameSize?{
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
