/*
 * Maps six of the picker's internal interfaces to their Impl classes with @Binds, which generates
 * no provider code but requires Dagger to be able to construct each Impl. It also supplies
 * CameraSurfaceRenderer through a companion @Provides, since that type is created directly rather
 * than bound to an interface.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.di.internal

import com.gartatro.android.app.ui_components.media_picker.MediaPickerProcessor
import com.gartatro.android.app.ui_components.media_picker.impl.MediaPickerProcessorImpl
import com.gartatro.android.app.ui_components.media_picker.impl.domain.MediaGalleryInteractorFactory
import com.gartatro.android.app.ui_components.media_picker.impl.domain.MediaPickerResultInteractor
import com.gartatro.android.app.ui_components.media_picker.impl.domain.impl.MediaGalleryInteractorFactoryImpl
import com.gartatro.android.app.ui_components.media_picker.impl.domain.impl.MediaPickerResultInteractorImpl
import com.gartatro.android.app.ui_components.media_picker.impl.ui.camera_fragment.photo_shooter.AvatarPhotoShooter
import com.gartatro.android.app.ui_components.media_picker.impl.ui.camera_fragment.photo_shooter.AvatarPhotoShooterImpl
import com.gartatro.android.app.ui_components.media_picker.impl.ui.camera_fragment.recorderprovider.RecorderProvider
import com.gartatro.android.app.ui_components.media_picker.impl.ui.camera_fragment.recorderprovider.RecorderProviderImpl
import com.gartatro.android.app.ui_components.media_picker.impl.ui.media_picker_activity.MediaPickerActivityPresenter
import com.gartatro.android.app.ui_components.media_picker.impl.ui.media_picker_activity.presenter.MediaPickerActivityPresenterImpl
import com.gartatro.android.domain.recorder.view.CameraSurfaceRenderer

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal interface MediaPickerInnerModule {
    @Binds
    fun provideMediaPickerProcessor(mediaPickerProcessor: MediaPickerProcessorImpl): MediaPickerProcessor

    @Binds
    fun provideMediaGalleryInteractorFactory(impl: MediaGalleryInteractorFactoryImpl): MediaGalleryInteractorFactory

    /**
     * A single binding covers both the publisher and the monitor role, since
     * MediaPickerResultInteractor extends both. Whether publishers and observers share one
     * instance depends on the scope of MediaPickerResultInteractorImpl, because this binding adds
     * none.
     */
    @Binds
    fun provideMediaPickerResultInteractor(impl: MediaPickerResultInteractorImpl): MediaPickerResultInteractor

    @Binds
    fun provideRecorderProvider(impl: RecorderProviderImpl): RecorderProvider

    @Binds
    fun provideMediaPickerActivityPresenter(mediaPickerActivityPresenter: MediaPickerActivityPresenterImpl): MediaPickerActivityPresenter

    @Binds
    fun provideAvatarPhotoShooter(impl: AvatarPhotoShooterImpl): AvatarPhotoShooter

    @Module
    companion object {
        @Provides
        fun provideCameraSurfaceRenderer(): CameraSurfaceRenderer {
            // The provider has no scope annotation, so each injection point receives a new
            // renderer.
            return CameraSurfaceRenderer()
        }
    }
}
