/*
 * Maps the interfaces used by the posting editor's views and media widgets to their implementation
 * classes for Dagger, along with three media-processing types from the domain layer. Only
 * SharedVideoPlayerProvider is scoped. Every other binding here is unscoped, so each view, adapter
 * or manager that requests one of these interfaces gets its own new instance and shares no state
 * with the others. The module has no @Provides methods, so each implementation class must be
 * obtainable from the graph, for example through an @Inject constructor. A second binding for any
 * of these interfaces in the same component is rejected at compile time as a duplicate.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.di

import com.gartatro.android.app.features.posting_new.posting_ui.impl.sharedplayerprovider.SharedVideoPlayerProvider
import com.gartatro.android.app.features.posting_new.posting_ui.impl.sharedplayerprovider.SharedVideoPlayerProviderImpl
import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.gesturescalingview.GestureScalingTextureViewAdapter
import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.gesturescalingview.GestureScalingTextureViewAdapterImpl
import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.storymediapreviewview.StoryMediaPreviewViewAdapter
import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.storymediapreviewview.StoryMediaPreviewViewAdapterImpl
import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.trimplaytextureview.TrimPlayerTextureViewAdapter
import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.trimplaytextureview.TrimPlayerTextureViewAdapterImpl
import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.videoedit.videocoverview.VideoCoverViewAdapter
import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.videoedit.videocoverview.VideoCoverViewAdapterImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.editvideo.adapter.EditVideoMediaViewAdapter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.editvideo.adapter.EditVideoMediaViewAdapterImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.editvideo.adapter.EditVideoPlayerTextureViewAdapter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.editvideo.adapter.EditVideoPlayerTextureViewAdapterImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.videoplayermanager.PostPreviewMediaPlayerManager
import com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.videoplayermanager.PostPreviewMediaPlayerManagerImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.gesture_detectors.GestureDetector
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.gesture_detectors.impl.GestureDetectorImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.image.ImageViewAdapter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.image.ImageViewAdapterImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video.PlayerDataSourceFabric
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video.PlayerDataSourceFabricImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video.TrimInfoAdapter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video.TrimInfoAdapterImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video.VideoPlayerManager
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video.VideoPlayerManagerImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video.VideoViewAdapter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video.VideoViewAdapterImpl
import com.gartatro.android.domain.media_processor.domain.AspectRatioSelector
import com.gartatro.android.domain.media_processor.domain.MediaEffectsApplicator
import com.gartatro.android.domain.media_processor.domain.MediaEffectsHelper
import com.gartatro.android.domain.media_processor.domain.impl.AspectRatioSelectorImpl
import com.gartatro.android.domain.media_processor.domain.impl.MediaEffectsApplicatorImpl
import com.gartatro.android.domain.media_processor.domain.impl.MediaEffectsHelperImpl

import dagger.Binds
import dagger.Module

/**
 * Contains abstract methods only. In each one, the parameter type is the implementation Dagger
 * builds and the return type is the key it satisfies.
 */
@Module
internal interface PostingWidgetsModule {

    @Binds
    fun provideTrimPlayerTextureViewAdapter(impl: TrimPlayerTextureViewAdapterImpl): TrimPlayerTextureViewAdapter

    /**
     * The domain-layer media_processor types are bound here so that any component including this
     * module can inject them by their interface.
     */
    @Binds
    fun provideMediaEffectsApplicator(impl: MediaEffectsApplicatorImpl): MediaEffectsApplicator

    @Binds
    fun provideMediaEffectsHelper(impl: MediaEffectsHelperImpl): MediaEffectsHelper

    @Binds
    fun provideVideoCoverViewAdapter(impl: VideoCoverViewAdapterImpl): VideoCoverViewAdapter

    @Binds
    fun provideTrimMediaViewAdapter(impl: EditVideoMediaViewAdapterImpl): EditVideoMediaViewAdapter

    /**
     * Unscoped, so two consumers of VideoPlayerManager receive two separate instances, unlike
     * SharedVideoPlayerProvider below.
     */
    @Binds
    fun provideVideoPlayerManager(iml: VideoPlayerManagerImpl): VideoPlayerManager

    @RootScope
    @Binds
    fun provideSharedVideoPlayerProvider(iml: SharedVideoPlayerProviderImpl): SharedVideoPlayerProvider

    @Binds
    fun providePlayerDataSourceFabric(impl: PlayerDataSourceFabricImpl): PlayerDataSourceFabric

    @Binds
    fun provideImageViewAdapter(impl: ImageViewAdapterImpl): ImageViewAdapter

    @Binds
    fun provideVideoViewAdapter(impl: VideoViewAdapterImpl): VideoViewAdapter

    @Binds
    fun provideAspectRatioSelector(impl: AspectRatioSelectorImpl): AspectRatioSelector

    @Binds
    fun provideGestureScalingTextureViewAdapter(impl: GestureScalingTextureViewAdapterImpl): GestureScalingTextureViewAdapter

    /**
     * Each injection of GestureDetector yields a new GestureDetectorImpl, so any state it keeps
     * belongs to that one consumer.
     */
    @Binds
    fun provideGestureDetector(impl: GestureDetectorImpl): GestureDetector

    @Binds
    fun provideEditVideoPlayerTextureViewAdapter(iml: EditVideoPlayerTextureViewAdapterImpl): EditVideoPlayerTextureViewAdapter

    @Binds
    fun provideStoryMediaPreviewViewAdapter(impl: StoryMediaPreviewViewAdapterImpl): StoryMediaPreviewViewAdapter

    @Binds
    fun providePostPreviewMediaPlayerManager(iml: PostPreviewMediaPlayerManagerImpl): PostPreviewMediaPlayerManager

    /**
     * Like the other unscoped bindings, TrimInfoAdapter is built anew for every consumer that
     * injects it.
     */
    @Binds
    fun provideTrimInfoAdapter(iml: TrimInfoAdapterImpl): TrimInfoAdapter
}
