/*
 * Sets the fragment's video player manager field through Dagger's MembersInjector contract.
 * injectMembers asks the held provider for a value and hands it to the static setter, which writes
 * the field directly.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl;

import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video.VideoPlayerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostGalleryFragment_MembersInjector implements MembersInjector<PostGalleryFragment> {
  private final Provider<VideoPlayerManager> videoPlayerManagerProvider;

  public PostGalleryFragment_MembersInjector(
      Provider<VideoPlayerManager> videoPlayerManagerProvider) {
    this.videoPlayerManagerProvider = videoPlayerManagerProvider;
  }

  public static MembersInjector<PostGalleryFragment> create(
      Provider<VideoPlayerManager> videoPlayerManagerProvider) {
    return new PostGalleryFragment_MembersInjector(videoPlayerManagerProvider);
  }

  @Override
  public void injectMembers(PostGalleryFragment instance) {
    // The provider is asked again on every injectMembers call, so the provider's own scoping
    // decides whether fragments share one manager.
    injectVideoPlayerManager(instance, videoPlayerManagerProvider.get());
  }

  public static void injectVideoPlayerManager(PostGalleryFragment instance,
      VideoPlayerManager videoPlayerManager) {
    instance.videoPlayerManager = videoPlayerManager;
  }
}
