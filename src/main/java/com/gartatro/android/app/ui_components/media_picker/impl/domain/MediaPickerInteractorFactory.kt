/*
 * Creates a MediaPickerInteractor around a GalleryBehaviourStrategy that the caller has already
 * built.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.domain

import com.gartatro.android.app.ui_components.gallery_view.domain.GalleryBehaviourStrategy

interface MediaPickerInteractorFactory {
    fun create(galleryBehaviourStrategy: GalleryBehaviourStrategy): MediaPickerInteractor
}
