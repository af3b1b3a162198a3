/*
 * Sets the videoPlayerManager field of PostMediaPreviewFragment: injectMembers takes a
 * PostPreviewMediaPlayerManager from the provider and stores it through injectVideoPlayerManager.
 * The static injectVideoPlayerManager can also be called directly with a manager that is already
 * built. The field stays unset until one of them runs.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview;

import com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.videoplayermanager.PostPreviewMediaPlayerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostMediaPreviewFragment_MembersInjector implements MembersInjector<PostMediaPreviewFragment> {
  private final Provider<PostPreviewMediaPlayerManager> videoPlayerManagerProvider;

  public PostMediaPreviewFragment_MembersInjector(
      Provider<PostPreviewMediaPlayerManager> videoPlayerManagerProvider) {
    this.videoPlayerManagerProvider = videoPlayerManagerProvider;
  }

  public static MembersInjector<PostMediaPreviewFragment> create(
      Provider<PostPreviewMediaPlayerManager> videoPlayerManagerProvider) {
    return new PostMediaPreviewFragment_MembersInjector(videoPlayerManagerProvider);
  }

  @Override
  public void injectMembers(PostMediaPreviewFragment instance) {
    injectVideoPlayerManager(instance, videoPlayerManagerProvider.get());
  }

  public static void injectVideoPlayerManager(PostMediaPreviewFragment instance,
      PostPreviewMediaPlayerManager videoPlayerManager) {
    // Plain field assignment, so videoPlayerManager must be visible within this package, and any
    // earlier value is overwritten.
    instance.videoPlayerManager = videoPlayerManager;
  }
}
