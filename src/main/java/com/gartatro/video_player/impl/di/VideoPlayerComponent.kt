/*
 * Defines the Dagger component that builds the feature graph from VideoPlayerModule and the
 * host-supplied VideoPlayerDependencies. It also injects the download service. Its companion
 * either builds a fresh component or fetches the one owned by the holder.
 */
package com.gartatro.video_player.impl.di

import com.gartatro.video_player.impl.helpers.download_helper.ExoPlayerDownloadService

import dagger.Component

import javax.inject.Singleton

@Component(
    modules = [VideoPlayerModule::class], dependencies = [VideoPlayerDependencies::class]
)
@Singleton
@VideoPlayerScope
internal interface VideoPlayerComponent: VideoPlayerApi {

    fun inject(service: ExoPlayerDownloadService)

    companion object {

        // Builds a new component on every call. The class-level lock serializes concurrent builds
        // but caches nothing.
        fun initAndGet(videoPlayerDependencies: VideoPlayerDependencies): VideoPlayerComponent =
            synchronized(VideoPlayerComponent::class.java) {
                DaggerVideoPlayerComponent
                    .builder()
                    .videoPlayerDependencies(videoPlayerDependencies)
                    .build()
            }

        // The cast holds because the holder's delegate creates its component only through
        // initAndGet.
        fun get(): VideoPlayerComponent = VideoPlayerComponentHolder.get() as VideoPlayerComponent

    }
}
