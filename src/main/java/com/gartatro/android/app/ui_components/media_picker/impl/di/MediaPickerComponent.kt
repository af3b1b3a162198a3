/*
 * Defines the singleton-scoped Dagger component for the media picker, built from
 * MediaPickerInnerModule and MediaPickerModule plus the external MediaPickerDependencies. One
 * graph serves three roles at once: the inner API the picker's own classes read, the public
 * MediaPickerApi, and the Injector overloads for its screens. initAndGet builds a graph from the
 * dependencies, while get only casts whatever MediaPickerComponentHolder returns. So get works
 * only after the holder has been given an instance of this component.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.di

import com.gartatro.android.app.ui_components.media_picker.MediaPickerApi
import com.gartatro.android.app.ui_components.media_picker.MediaPickerComponentHolder
import com.gartatro.android.app.ui_components.media_picker.MediaPickerDependencies
import com.gartatro.android.app.ui_components.media_picker.impl.di.internal.Injector
import com.gartatro.android.app.ui_components.media_picker.impl.di.internal.MediaPickerInnerApi
import com.gartatro.android.app.ui_components.media_picker.impl.di.internal.MediaPickerInnerModule
import com.gartatro.android.app.ui_components.media_picker.impl.domain.impl.MediaPickerInteractorImpl
import com.gartatro.android.app.ui_components.media_picker.impl.domain.impl.camera.CameraGalleryBehaviourStrategyImpl
import com.gartatro.android.app.ui_components.media_picker.impl.domain.impl.editor.EditorGalleryBehaviourStrategyImpl
import com.gartatro.android.app.ui_components.media_picker.impl.domain.impl.picker.SelectorGalleryBehaviourStrategyImpl
import com.gartatro.android.app.ui_components.media_picker.impl.ui.camera_fragment.presenter.CameraPresenterImpl
import com.gartatro.android.app.ui_components.media_picker.impl.ui.editor_fragment_container.presenter.MediaEditorContainerPresenterImpl
import com.gartatro.android.app.ui_components.media_picker.impl.ui.media_editor_fragment.presenter.MediaEditorPresenterImpl
import com.gartatro.android.app.ui_components.media_picker.impl.ui.media_picker_fragment.presenter.MediaPickerPresenterImpl

import dagger.Component

import javax.inject.Singleton

@Component(modules = [MediaPickerInnerModule::class, MediaPickerModule::class], dependencies = [MediaPickerDependencies::class])
@Singleton
internal interface MediaPickerComponent : MediaPickerInnerApi, MediaPickerApi, Injector {
    override val cameraGalleryBehaviourStrategyFactory: CameraGalleryBehaviourStrategyImpl.Factory
    override val cameraPresenterFactory: CameraPresenterImpl.Factory
    override val editorGalleryBehaviourStrategyFactory: EditorGalleryBehaviourStrategyImpl.Factory
    override val mediaEditorContainerPresenterFactory: MediaEditorContainerPresenterImpl.Factory
    override val mediaEditorPresenterFactory: MediaEditorPresenterImpl.Factory
    override val mediaPickerInteractorFactory: MediaPickerInteractorImpl.Factory
    override val mediaPickerPresenterFactory: MediaPickerPresenterImpl.Factory
    override val selectorGalleryBehaviourStrategyFactory: SelectorGalleryBehaviourStrategyImpl.Factory

    companion object {
        fun initAndGet(dependencies: MediaPickerDependencies): MediaPickerComponent {
            // The lock on the component class serialises concurrent builds, but nothing is cached
            // here: every call returns a newly built graph, and keeping it is left to the caller.
            synchronized(MediaPickerComponent::class.java) {
                return DaggerMediaPickerComponent.builder()
                    .mediaPickerDependencies(dependencies)
                    .build()
            }
        }

        fun get(): MediaPickerComponent {
            // Fails with a ClassCastException if the holder returns an object that is not this
            // component.
            return MediaPickerComponentHolder.get() as MediaPickerComponent
        }
    }
}
