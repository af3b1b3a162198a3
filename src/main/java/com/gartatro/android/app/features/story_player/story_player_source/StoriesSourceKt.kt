/*
 * Encodes a StoriesRequest as JSON with the default Json instance; Java callers find this function
 * on StoriesSourceKt.
 */
@file:JvmName("StoriesSourceKt")

package com.gartatro.android.app.features.story_player.story_player_source

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun StoriesRequest.serializeToString(): String =
	Json.encodeToString(this)
