/*
 * Dagger component for media processing, built from MediaProcessingDependencies and
 * MediaProcessingModule, whose generated class implements MediaProcessingApi.
 */
package com.gartatro.android.domain.media_processing2.impl.di

import com.gartatro.android.domain.media_processing2.MediaProcessingApi
import com.gartatro.android.domain.media_processing2.MediaProcessingComponentHolder
import com.gartatro.android.domain.media_processing2.MediaProcessingDependencies
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    dependencies = [MediaProcessingDependencies::class],
    modules = [MediaProcessingModule::class]
)
abstract class MediaProcessingComponent : MediaProcessingApi {

    companion object {
        /**
         * Builds a new component on every call. The lambda in MediaProcessingComponentHolder calls
         * this method, and the lock only serializes the building.
         */
        fun initAndGet(mediaProcessingDependencies: MediaProcessingDependencies): MediaProcessingComponent {
            return synchronized(MediaProcessingComponent::class.java) {
                DaggerMediaProcessingComponent.builder()
                    .mediaProcessingDependencies(mediaProcessingDependencies)
                    .build()
            }
        }

        /**
         * This goes through the holder, so dependencyProvider must be set first, and the cast
         * fails if the holder returns some other MediaProcessingApi.
         */
        fun get(): MediaProcessingComponent {
            return MediaProcessingComponentHolder.get() as MediaProcessingComponent
        }
    }
}
