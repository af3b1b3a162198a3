/*
 * Describes which picker mode to open and how, as a sealed hierarchy that kotlinx.serialization
 * can turn into a string and back. There are three modes: selecting from the gallery, editing one
 * given media URI, and capturing with the camera. Each mode carries a view aspect ratio (square by
 * default) and a maximum frame size (1024 by default). serializeToString and deSerializeFromString
 * both use the default Json instance, which lets them round-trip each other's output.
 */
package com.gartatro.android.app.ui_components.media_picker

import android.net.Uri
import com.gartatro.android.common.utils.MediaType
import com.gartatro.android.domain.media_processor.utils.URISerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

private const val MAX_SELECTED_ITEMS = 10

@Serializable
sealed class MediaPickerConfig {

    companion object {
        const val GROUP_PROFILE_AVATAR_SIZE = 640
        const val USER_PROFILE_AVATAR_SIZE = 640

        /**
         * Decodes through the sealed base type, so the type name in the JSON picks the subclass;
         * malformed JSON or an unknown type name throws.
         */
        fun deSerializeFromString(json: String): MediaPickerConfig = Json.decodeFromString(json)
    }

    /**
     * By default both images and videos are offered, and Single selection caps the picked items at
     * one.
     */
    @Serializable
    data class GallerySelectorConfig(
        val mediaTypes: List<MediaType> = listOf(MediaType.IMAGE, MediaType.VIDEO),
        val selectionType: MediaPickerSelectionType = MediaPickerSelectionType.Single,
        val viewAspectRatio: MediaPickerViewAspectRatio = MediaPickerViewAspectRatio.AR_1_1,
        val targetMediaMaxFrameSize: Int = 1024
    ) : MediaPickerConfig()

    /**
     * Uri has no built-in serializer, so the media field goes through URISerializer.
     */
    @Serializable
    data class MediaEditorConfig(
        @Serializable(with = URISerializer::class)
        val media: Uri,
        val viewAspectRatio: MediaPickerViewAspectRatio = MediaPickerViewAspectRatio.AR_1_1,
        val targetMediaMaxFrameSize: Int = 1024
    ) : MediaPickerConfig()

    @Serializable
    data class CameraConfig(
        val facingId: Int = 1,
        val flashOn: Boolean = false,
        val viewAspectRatio: MediaPickerViewAspectRatio = MediaPickerViewAspectRatio.AR_1_1,
        val targetMediaMaxFrameSize: Int = 1024
    ) : MediaPickerConfig() {
    }

}

/**
 * Default Json omits fields equal to their defaults; the "type" field names the subclass, so
 * deSerializeFromString reads the result back.
 */
internal fun MediaPickerConfig.serializeToString() =
    Json.encodeToString(this)
