/*
 * Builds the gallery behaviour strategy for the media editor; its parameter type limits callers to
 * the MediaEditorConfig variant.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.domain

import com.gartatro.android.app.ui_components.gallery_view.domain.GalleryBehaviourStrategy
import com.gartatro.android.app.ui_components.media_picker.MediaPickerConfig

interface EditorGalleryBehaviourStrategyFactory {
    fun create(mediaPickerConfig: MediaPickerConfig.MediaEditorConfig): GalleryBehaviourStrategy
}
