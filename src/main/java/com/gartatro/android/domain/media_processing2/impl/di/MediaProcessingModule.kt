/*
 * Binds the media processing interfaces to their implementations. The interactor binding is
 * @Singleton, so one MediaProcessingInteractorImpl is shared within a component, while
 * MediaProcessor is unscoped and resolved anew for each injection.
 */
package com.gartatro.android.domain.media_processing2.impl.di

import com.gartatro.android.domain.media_processing2.impl.MediaProcessorImpl
import com.gartatro.android.domain.media_processing2.impl.processing_interactor.MediaProcessingInteractor
import com.gartatro.android.domain.media_processing2.impl.processing_interactor.impl.MediaProcessingInteractorImpl
import com.gartatro.android.domain.media_processor.domain.MediaProcessor
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class MediaProcessingModule {

    @Binds
    abstract fun provideMediaProcessor(impl: MediaProcessorImpl): MediaProcessor

    @Singleton
    @Binds
    abstract fun provideMediaProcessingInteractor(mediaProcessingInteractor: MediaProcessingInteractorImpl): MediaProcessingInteractor
}
