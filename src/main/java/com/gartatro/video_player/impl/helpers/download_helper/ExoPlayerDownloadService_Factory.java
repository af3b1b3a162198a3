/*
 * Builds ExoPlayerDownloadService for Dagger by field injection rather than constructor injection.
 * newInstance() calls the no-argument constructor, then get() fills downloadManagerProvider,
 * cacheProvider and schedulerProvider through the static setters of
 * ExoPlayerDownloadService_MembersInjector. An object made by newInstance() alone still has those
 * three fields unset.
 */
package com.gartatro.video_player.impl.helpers.download_helper;

import com.gartatro.video_player.impl.wrappers.playersources.ExoPlayerCacheProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExoPlayerDownloadService_Factory implements Factory<ExoPlayerDownloadService> {
  private final Provider<ExoPlayerDownloadManagerProvider> downloadManagerProvider;

  private final Provider<ExoPlayerCacheProvider> cacheProvider;

  private final Provider<ExoPlayerSchedulerProvider> schedulerProvider;

  public ExoPlayerDownloadService_Factory(
      Provider<ExoPlayerDownloadManagerProvider> downloadManagerProvider,
      Provider<ExoPlayerCacheProvider> cacheProvider,
      Provider<ExoPlayerSchedulerProvider> schedulerProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ExoPlayerDownloadService get() {
    // The object exists before its dependencies are set, so its constructor cannot use any of
    // them.
    ExoPlayerDownloadService instance = newInstance();
    // Each field is filled from a fresh get() on its provider, in this fixed order.
    ExoPlayerDownloadService_MembersInjector.injectDownloadManagerProvider(instance, downloadManagerProvider.get());
    ExoPlayerDownloadService_MembersInjector.injectCacheProvider(instance, cacheProvider.get());
    ExoPlayerDownloadService_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    return instance;
  }

  public static ExoPlayerDownloadService_Factory create(
      Provider<ExoPlayerDownloadManagerProvider> downloadManagerProvider,
      Provider<ExoPlayerCacheProvider> cacheProvider,
      Provider<ExoPlayerSchedulerProvider> schedulerProvider) {
    return new ExoPlayerDownloadService_Factory(downloadManagerProvider, cacheProvider, schedulerProvider);
  }

  /**
   * Returns the object without its dependencies; callers must inject them before use.
   */
  public static ExoPlayerDownloadService newInstance() {
    return new ExoPlayerDownloadService();
  }
}
