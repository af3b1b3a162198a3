/*
 * Binds the public MediaPickerProcessorFactory interface to MediaPickerProcessorFactoryImpl, so
 * anyone requesting the interface from the component gets that implementation.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.di

import com.gartatro.android.app.ui_components.media_picker.MediaPickerProcessorFactory
import com.gartatro.android.app.ui_components.media_picker.impl.MediaPickerProcessorFactoryImpl

import dagger.Binds
import dagger.Module

@Module
internal interface MediaPickerModule {
    @Binds
    fun provideMediaPickerProcessorFactory(mediaPickerProcessor: MediaPickerProcessorFactoryImpl): MediaPickerProcessorFactory
}
