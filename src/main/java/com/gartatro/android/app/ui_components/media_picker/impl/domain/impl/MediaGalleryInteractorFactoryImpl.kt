/*
 * Builds a MediaPickerInteractor for a picker config. It picks the gallery behaviour strategy
 * factory that matches the config's subtype and creates a strategy from it. That strategy is then
 * passed to the internal component's interactor factory. The internal component is read from
 * MediaPickerComponentHolder on each call rather than injected.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.domain.impl

import com.gartatro.android.app.ui_components.media_picker.MediaPickerComponentHolder
import com.gartatro.android.app.ui_components.media_picker.MediaPickerConfig
import com.gartatro.android.app.ui_components.media_picker.MediaPickerConfig.CameraConfig
import com.gartatro.android.app.ui_components.media_picker.MediaPickerConfig.GallerySelectorConfig
import com.gartatro.android.app.ui_components.media_picker.MediaPickerConfig.MediaEditorConfig
import com.gartatro.android.app.ui_components.media_picker.impl.domain.MediaGalleryInteractorFactory
import com.gartatro.android.app.ui_components.media_picker.impl.domain.MediaPickerInteractor

import javax.inject.Inject

internal class MediaGalleryInteractorFactoryImpl @Inject constructor() : MediaGalleryInteractorFactory {
	
	override fun create(mediaPickerConfig: MediaPickerConfig): MediaPickerInteractor {
		val internalComponent = MediaPickerComponentHolder.internal
		// This when has no else branch, so it compiles only while these three subtypes cover every
		// MediaPickerConfig. Adding a subtype breaks the build here until a branch is added.
		val galleryBehaviourStrategy = when(mediaPickerConfig) {
			is GallerySelectorConfig -> internalComponent.selectorGalleryBehaviourStrategyFactory.create(mediaPickerConfig)
			is MediaEditorConfig -> internalComponent.editorGalleryBehaviourStrategyFactory.create(mediaPickerConfig)
			is CameraConfig -> internalComponent.cameraGalleryBehaviourStrategyFactory.create(mediaPickerConfig)
		}
		return internalComponent
			.mediaPickerInteractorFactory
			.create(galleryBehaviourStrategy)
	}
}
