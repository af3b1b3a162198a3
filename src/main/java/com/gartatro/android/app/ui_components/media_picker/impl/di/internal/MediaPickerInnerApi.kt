/*
 * Gathers the internal objects of the media picker graph that the picker's own classes read from
 * the component. These are the processor, two routes to a MediaPickerInteractor, one gallery
 * strategy factory per config variant, and four presenter factories. Extending LazyFeatureAPI
 * links it to the shared component-holder types.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.di.internal

import com.gartatro.android.app.ui_components.media_picker.MediaPickerProcessor
import com.gartatro.android.app.ui_components.media_picker.impl.domain.CameraGalleryBehaviourStrategyFactory
import com.gartatro.android.app.ui_components.media_picker.impl.domain.EditorGalleryBehaviourStrategyFactory
import com.gartatro.android.app.ui_components.media_picker.impl.domain.MediaGalleryInteractorFactory
import com.gartatro.android.app.ui_components.media_picker.impl.domain.MediaPickerInteractorFactory
import com.gartatro.android.app.ui_components.media_picker.impl.domain.SelectorGalleryBehaviourStrategyFactory
import com.gartatro.android.app.ui_components.media_picker.impl.ui.camera_fragment.CameraPresenterFactory
import com.gartatro.android.app.ui_components.media_picker.impl.ui.editor_fragment_container.MediaEditorContainerPresenterFactory
import com.gartatro.android.app.ui_components.media_picker.impl.ui.media_editor_fragment.MediaEditorPresenterFactory
import com.gartatro.android.app.ui_components.media_picker.impl.ui.media_picker_fragment.MediaPickerPresenterFactory
import com.gartatro.android.common.componentholder.LazyFeatureAPI

internal interface MediaPickerInnerApi : LazyFeatureAPI {
    val mediaPickerProcessor: MediaPickerProcessor
    /**
     * This factory wraps a strategy the caller has already built, while
     * mediaGalleryInteractorFactory below starts from a MediaPickerConfig and is bound to
     * MediaGalleryInteractorFactoryImpl.
     */
    val mediaPickerInteractorFactory: MediaPickerInteractorFactory
    val mediaGalleryInteractorFactory: MediaGalleryInteractorFactory
    val selectorGalleryBehaviourStrategyFactory: SelectorGalleryBehaviourStrategyFactory
    val editorGalleryBehaviourStrategyFactory: EditorGalleryBehaviourStrategyFactory
    val cameraGalleryBehaviourStrategyFactory: CameraGalleryBehaviourStrategyFactory
    val mediaPickerPresenterFactory: MediaPickerPresenterFactory
    val cameraPresenterFactory: CameraPresenterFactory
    val mediaEditorPresenterFactory: MediaEditorPresenterFactory
    val mediaEditorContainerPresenterFactory: MediaEditorContainerPresenterFactory
}
