/*
 * Builds the Dagger component for the gallery media feature from its external dependencies and
 * exposes it as MediaSourceGalleryApi. The component is singleton-scoped, so singleton bindings
 * live as long as one component instance.
 */
package com.gartatro.android.domain.media_source_gallery.impl.di

import com.gartatro.android.domain.media_source_gallery.MediaSourceGalleryApi
import com.gartatro.android.domain.media_source_gallery.MediaSourceGalleryComponentHolder
import com.gartatro.android.domain.media_source_gallery.MediaSourceGalleryDependencies

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(
    dependencies = [
        MediaSourceGalleryDependencies::class
    ],
    modules = [
        MediaSourceGalleryModule::class,
    ]
)
abstract class MediaSourceGalleryComponent : MediaSourceGalleryApi {

    companion object {

        /**
         * Builds a new component on every call. The lock only serializes builds, so callers must
         * keep the returned instance themselves.
         */
        fun initAndGet(mediaSourceGalleryDependencies: MediaSourceGalleryDependencies): MediaSourceGalleryComponent =
            synchronized(MediaSourceGalleryComponent::class.java) {
                DaggerMediaSourceGalleryComponent.builder()
                    .mediaSourceGalleryDependencies(mediaSourceGalleryDependencies)
                    .build()
            }

        /**
         * Reads the instance stored in MediaSourceGalleryComponentHolder. The cast fails if the
         * holder contains nothing or a different type.
         */
        fun get(): MediaSourceGalleryComponent =
            MediaSourceGalleryComponentHolder.get() as MediaSourceGalleryComponent
    }
}
