/*
 * Builds PostingNetworkRepositoryImpl from four dependencies: an app context provider, the posts
 * API, the media API and the concrete application schedulers provider. The providers are captured
 * at construction and resolved only inside get, which passes them in the fixed order the
 * repository constructor expects. Each get call yields a new repository, and create likewise
 * returns a new factory on every call.
 */
package com.gartatro.android.app.features.posting_new.repository;

import com.gartatro.android.app.application.GartatroApplicationMobileSchedulersProvider;
import com.gartatro.android.app.features.media.MediaAPI;
import com.gartatro.android.app.features.post.PostsAPI;
import com.gartatro.android.common.contextprovider.AppContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Depends on the concrete GartatroApplicationMobileSchedulersProvider, not the SchedulersProvider
 * interface the video factories use, so a binding for the interface alone does not satisfy it.
 */
public final class PostingNetworkRepositoryImpl_Factory
    implements Factory<PostingNetworkRepositoryImpl> {
  private final Provider<AppContextProvider> applicationContextProvider;

  private final Provider<PostsAPI> postsApiProvider;

  private final Provider<MediaAPI> mediaAPIProvider;

  private final Provider<GartatroApplicationMobileSchedulersProvider> schedulersProvider;

  public PostingNetworkRepositoryImpl_Factory(
      Provider<AppContextProvider> applicationContextProvider,
      Provider<PostsAPI> postsApiProvider, Provider<MediaAPI> mediaAPIProvider,
      Provider<GartatroApplicationMobileSchedulersProvider> schedulersProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.postsApiProvider = postsApiProvider;
    this.mediaAPIProvider = mediaAPIProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public PostingNetworkRepositoryImpl get() {
    // All four providers are called on every get, in the order context, posts API, media API,
    // schedulers. If any provider throws, the call ends before the repository constructor runs.
    return newInstance(applicationContextProvider.get(), postsApiProvider.get(), mediaAPIProvider.get(), schedulersProvider.get());
  }

  public static PostingNetworkRepositoryImpl_Factory create(
      Provider<AppContextProvider> applicationContextProvider,
      Provider<PostsAPI> postsApiProvider, Provider<MediaAPI> mediaAPIProvider,
      Provider<GartatroApplicationMobileSchedulersProvider> schedulersProvider) {
    return new PostingNetworkRepositoryImpl_Factory(applicationContextProvider, postsApiProvider, mediaAPIProvider, schedulersProvider);
  }

  /**
   * The two API parameters have distinct types, so swapping them would fail to compile. The
   * context and schedulers arguments are likewise fixed by type.
   */
  public static PostingNetworkRepositoryImpl newInstance(AppContextProvider applicationContextProvider,
      PostsAPI postsApi, MediaAPI mediaApi,
      GartatroApplicationMobileSchedulersProvider schedulersProvider) {
    return new PostingNetworkRepositoryImpl(applicationContextProvider, postsApi, mediaApi, schedulersProvider);
  }
}
