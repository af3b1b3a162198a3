package com.gartatro.android.app.ui_components.media_picker

import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

private const val MAX_SELECTED_ITEMS = 10

@Serializable
data class MediaPickerConfig(
    val viewAspectRatio: MediaPickerViewAspectRatio = MediaPickerViewAspectRatio.AR_1_1,
    val selectionType: MediaPickerSelectionType = MediaPickerSelectionType.Single,
    val showSendButton: Boolean
)

/**
 * Default Json omits fields equal to their defaults, so only showSendButton is always written.
 */
internal fun MediaPickerConfig.serializeToString() =
    Json.encodeToString(this)
