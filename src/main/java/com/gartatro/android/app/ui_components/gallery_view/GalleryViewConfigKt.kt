/*
 * Writes a GalleryViewConfig as JSON through the default Json, the form deSerializeFromString
 * reads back.
 */
@file:JvmName("GalleryViewConfigKt")

package com.gartatro.android.app.ui_components.gallery_view

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun GalleryViewConfig.serializeToString(): String = Json.encodeToString(this)
