/*
 * Builds ExoPlayerNetworkDownloadHelperImpl objects for Dagger from a Context and an
 * ExoPlayerDownloadService. Because downloadServiceProvider is typically backed by
 * ExoPlayerDownloadService_Factory, each get() can yield a download service whose fields are
 * already injected. newInstance calls the constructor directly.
 */
package com.gartatro.video_player.impl.helpers.download_helper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExoPlayerNetworkDownloadHelperImpl_Factory implements Factory<ExoPlayerNetworkDownloadHelperImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ExoPlayerDownloadService> downloadServiceProvider;

  public ExoPlayerNetworkDownloadHelperImpl_Factory(Provider<Context> contextProvider,
      Provider<ExoPlayerDownloadService> downloadServiceProvider) {
    this.contextProvider = contextProvider;
    this.downloadServiceProvider = downloadServiceProvider;
  }

  @Override
  public ExoPlayerNetworkDownloadHelperImpl get() {
    // Both dependencies are resolved on each call, and a new helper is built each time.
    return newInstance(contextProvider.get(), downloadServiceProvider.get());
  }

  public static ExoPlayerNetworkDownloadHelperImpl_Factory create(Provider<Context> contextProvider,
      Provider<ExoPlayerDownloadService> downloadServiceProvider) {
    return new ExoPlayerNetworkDownloadHelperImpl_Factory(contextProvider, downloadServiceProvider);
  }

  /**
   * Builds the helper from values the caller already holds, with no provider lookup.
   */
  public static ExoPlayerNetworkDownloadHelperImpl newInstance(Context context,
      ExoPlayerDownloadService downloadService) {
    return new ExoPlayerNetworkDownloadHelperImpl(context, downloadService);
  }
}
