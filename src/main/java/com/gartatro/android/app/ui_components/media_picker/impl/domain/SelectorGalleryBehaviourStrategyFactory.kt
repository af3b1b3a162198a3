/*
 * Builds the gallery behaviour strategy for the selection gallery, and accepts only the
 * GallerySelectorConfig variant of MediaPickerConfig.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.domain

import com.gartatro.android.app.ui_components.gallery_view.domain.GalleryBehaviourStrategy
import com.gartatro.android.app.ui_components.media_picker.MediaPickerConfig

interface SelectorGalleryBehaviourStrategyFactory {
    fun create(mediaPickerConfig: MediaPickerConfig.GallerySelectorConfig): GalleryBehaviourStrategy
}
