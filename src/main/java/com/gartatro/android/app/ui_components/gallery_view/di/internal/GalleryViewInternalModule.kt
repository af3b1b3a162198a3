/*
 * Holds the component-private bindings for the gallery view: content builders for the gallery and
 * album selector, media processor services, the image and video adapters behind the geometry
 * editor's scale view, and its gesture detector. Every entry is an abstract @Binds method, so the
 * module never creates objects itself. Dagger resolves each implementation class when its
 * interface is requested. Because the module is internal, it stays hidden from other compilation
 * modules.
 */
package com.gartatro.android.app.ui_components.gallery_view.di.internal

import com.gartatro.android.app.ui_components.gallery_view.impl.album_selector.presenter.AlbumSelectorContentBuilder
import com.gartatro.android.app.ui_components.gallery_view.impl.album_selector.presenter.AlbumSelectorContentBuilderImpl
import com.gartatro.android.app.ui_components.gallery_view.impl.gallery.presenter.GalleryContentBuilder
import com.gartatro.android.app.ui_components.gallery_view.impl.gallery.presenter.GalleryContentBuilderImpl
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.gesture_detectors.GestureDetector
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.gesture_detectors.impl.GestureDetectorImpl
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.image.ImageViewAdapter
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.image.ImageViewAdapterImpl
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video.PlayerDataSourceFabric
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video.PlayerDataSourceFabricImpl
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video.TrimInfoAdapter
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video.TrimInfoAdapterImpl
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video.VideoPlayerManager
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video.VideoPlayerManagerImpl
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video.VideoViewAdapter
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video.VideoViewAdapterImpl
import com.gartatro.android.domain.media_processor.domain.AspectRatioSelector
import com.gartatro.android.domain.media_processor.domain.MediaEffectsApplicator
import com.gartatro.android.domain.media_processor.domain.impl.AspectRatioSelectorImpl
import com.gartatro.android.domain.media_processor.domain.impl.MediaEffectsApplicatorImpl
import dagger.Binds
import dagger.Module

@Module
internal interface GalleryViewInternalModule {

  @Binds
  fun provideGalleryContentBuilder(impl: GalleryContentBuilderImpl): GalleryContentBuilder

  @Binds
  fun provideAlbumSelectorContentBuilder(impl: AlbumSelectorContentBuilderImpl): AlbumSelectorContentBuilder

  /**
   * The media processor services come from the domain package but are bound here, so this
   * component can supply them to its own consumers.
   */
  @Binds
  fun provideMediaEffectsApplicator(impl: MediaEffectsApplicatorImpl): MediaEffectsApplicator

  @Binds
  fun provideImageViewAdapter(impl: ImageViewAdapterImpl): ImageViewAdapter

  /**
   * Dagger checks at compile time that every requested interface has a binding, so removing one of
   * these breaks the build if anything in the graph still asks for it.
   */
  @Binds
  fun provideVideoPlayerManager(impl: VideoPlayerManagerImpl): VideoPlayerManager

  @Binds
  fun providePlayerDataSourceFabric(impl: PlayerDataSourceFabricImpl): PlayerDataSourceFabric

  @Binds
  fun provideVideoViewAdapter(impl: VideoViewAdapterImpl): VideoViewAdapter

  @Binds
  fun provideAspectRatioSelector(impl: AspectRatioSelectorImpl): AspectRatioSelector

  @Binds
  fun provideTrimInfoAdapter(impl: TrimInfoAdapterImpl): TrimInfoAdapter

  /**
   * GestureDetector here is the project interface from the scale view package, not the Android
   * framework class of the same name.
   */
  @Binds
  fun provideGestureDetector(impl: GestureDetectorImpl): GestureDetector

}
