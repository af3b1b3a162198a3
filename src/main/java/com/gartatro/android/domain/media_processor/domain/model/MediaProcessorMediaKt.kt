/*
 * Turns a MediaProcessorMedia into JSON text for deSerializeFromString; default settings leave an
 * empty mediaEffects list out.
 */
@file:JvmName("MediaProcessorMediaKt")

package com.gartatro.android.domain.media_processor.domain.model

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun MediaProcessorMedia.serializeToString(): String {
    return Json.encodeToString(this)
}
