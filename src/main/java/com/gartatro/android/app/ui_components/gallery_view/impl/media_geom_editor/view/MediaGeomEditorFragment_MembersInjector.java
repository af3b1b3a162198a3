/*
 * Sets the VideoPlayerManager field of a MediaGeomEditorFragment that already exists.
 * injectMembers pulls one manager from the stored provider and hands it to the static
 * injectVideoPlayerManager, which writes the field directly.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.view;

import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video.VideoPlayerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaGeomEditorFragment_MembersInjector implements MembersInjector<MediaGeomEditorFragment> {
  private final Provider<VideoPlayerManager> videoPlayerManagerProvider;

  public MediaGeomEditorFragment_MembersInjector(
      Provider<VideoPlayerManager> videoPlayerManagerProvider) {
    this.videoPlayerManagerProvider = videoPlayerManagerProvider;
  }

  public static MembersInjector<MediaGeomEditorFragment> create(
      Provider<VideoPlayerManager> videoPlayerManagerProvider) {
    return new MediaGeomEditorFragment_MembersInjector(videoPlayerManagerProvider);
  }

  @Override
  public void injectMembers(MediaGeomEditorFragment instance) {
    // Calling this again reads the provider again and overwrites the field with whatever it
    // returns.
    injectVideoPlayerManager(instance, videoPlayerManagerProvider.get());
  }

  /**
   * Static so the field can be set from a ready value without a provider; the assignment needs the
   * field to be visible from this package.
   */
  public static void injectVideoPlayerManager(MediaGeomEditorFragment instance,
      VideoPlayerManager videoPlayerManager) {
    instance.videoPlayerManager = videoPlayerManager;
  }
}
