/*
 * Maps each gallery interface to its implementation, so Dagger injects the implementation wherever
 * the interface is requested. Because the module is an interface of @Binds methods, it creates no
 * instances itself. Dagger builds each implementation through its @Inject constructor, and scoping
 * comes from the implementation class, as with the @Singleton interactor.
 */
package com.gartatro.android.domain.media_source_gallery.impl.di

import com.gartatro.android.domain.media_source_gallery.MediaSourceGalleryInteractor
import com.gartatro.android.domain.media_source_gallery.MediaSourceGalleryProcessor
import com.gartatro.android.domain.media_source_gallery.impl.MediaSourceGalleryProcessorImpl
import com.gartatro.android.domain.media_source_gallery.impl.data.GalleryContentObserver
import com.gartatro.android.domain.media_source_gallery.impl.data.GalleryMediaRepository
import com.gartatro.android.domain.media_source_gallery.impl.data.GetMediaByUriRepository
import com.gartatro.android.domain.media_source_gallery.impl.data.impl.GalleryContentObserverImpl
import com.gartatro.android.domain.media_source_gallery.impl.data.impl.GalleryMediaRepositoryImpl
import com.gartatro.android.domain.media_source_gallery.impl.data.impl.GetMediaByUriRepositoryImpl
import com.gartatro.android.domain.media_source_gallery.impl.domain.impl.MediaSourceGalleryInteractorImpl

import dagger.Binds
import dagger.Module

@Module
interface MediaSourceGalleryModule {

    /**
     * The interactor depends on the observer and repository bound below. The order of these
     * bindings does not matter to Dagger.
     */
    @Binds
    fun provideMediaSourceGalleryInteractor(
        mediaSourceGalleryInteractor: MediaSourceGalleryInteractorImpl,
    ): MediaSourceGalleryInteractor

    @Binds
    fun provideGalleryContentObserver(
        galleryContentObserver: GalleryContentObserverImpl
    ): GalleryContentObserver

    @Binds
    fun provideGalleryMediaRepository(
        galleryMediaRepository: GalleryMediaRepositoryImpl
    ): GalleryMediaRepository

    @Binds
    fun provideMediaSourceGalleryProcessor(
        mediaPickerProcessor: MediaSourceGalleryProcessorImpl
    ): MediaSourceGalleryProcessor

    /**
     * Each parameter type must be constructible by Dagger, or the component fails to compile.
     */
    @Binds
    fun provideGetMediaByUriRepository(
        getMediaByUriRepository: GetMediaByUriRepositoryImpl
    ): GetMediaByUriRepository
}
