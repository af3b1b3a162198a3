/*
 * Builds PostPreviewMediaPlayerManagerImpl objects from two providers, one for the shared video
 * player provider and one for Rx schedulers. The factory only stores the providers, so nothing is
 * resolved until get runs. get pulls a value from each provider and passes both to newInstance,
 * which calls the constructor. create wraps providers for deferred use, and newInstance builds
 * directly from values already in hand.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.videoplayermanager;

import com.gartatro.android.app.features.posting_new.posting_ui.impl.sharedplayerprovider.SharedVideoPlayerProvider;
import com.gartatro.android.common.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostPreviewMediaPlayerManagerImpl_Factory implements Factory<PostPreviewMediaPlayerManagerImpl> {
  private final Provider<SharedVideoPlayerProvider> sharedVideoPlayerProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public PostPreviewMediaPlayerManagerImpl_Factory(
      Provider<SharedVideoPlayerProvider> sharedVideoPlayerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.sharedVideoPlayerProvider = sharedVideoPlayerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public PostPreviewMediaPlayerManagerImpl get() {
    // Both providers are queried again on every call, in constructor argument order; whether two
    // managers share the same dependency objects depends on how those providers are bound.
    return newInstance(sharedVideoPlayerProvider.get(), schedulersProvider.get());
  }

  public static PostPreviewMediaPlayerManagerImpl_Factory create(
      Provider<SharedVideoPlayerProvider> sharedVideoPlayerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new PostPreviewMediaPlayerManagerImpl_Factory(sharedVideoPlayerProvider, schedulersProvider);
  }

  public static PostPreviewMediaPlayerManagerImpl newInstance(
      SharedVideoPlayerProvider sharedVideoPlayerProvider,
      SchedulersProvider schedulersProvider) {
    return new PostPreviewMediaPlayerManagerImpl(sharedVideoPlayerProvider, schedulersProvider);
  }
}
