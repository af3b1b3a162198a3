/*
 * Turns a MediaSource into JSON text using the default Json settings, as the media serializer
 * does.
 */
@file:JvmName("MediaSourceKt")

package com.gartatro.android.domain.media_processor.domain.model

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun MediaSource.serializeToString(): String {
    return Json.encodeToString(this)
}
