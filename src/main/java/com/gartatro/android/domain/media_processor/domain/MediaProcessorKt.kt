/*
 * Encodes a result as JSON with the default Json instance, producing text that
 * deSerializeFromString reads back.
 */
@file:JvmName("MediaProcessorKt")

package com.gartatro.android.domain.media_processor.domain

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun MediaProcessResult.serializeToString(): String = Json.encodeToString(this)
