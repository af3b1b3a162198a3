/*
 * Fills the three dependency fields of an ExoPlayerDownloadService that was created outside this
 * class. injectMembers resolves each provider and assigns the result. The static inject methods
 * let the factory set one field at a time from values it already holds. The fields are assigned
 * directly, so they must stay visible within this package.
 */
package com.gartatro.video_player.impl.helpers.download_helper;

import com.gartatro.video_player.impl.wrappers.playersources.ExoPlayerCacheProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExoPlayerDownloadService_MembersInjector implements MembersInjector<ExoPlayerDownloadService> {
  private final Provider<ExoPlayerDownloadManagerProvider> downloadManagerProvider;

  private final Provider<ExoPlayerCacheProvider> cacheProvider;

  private final Provider<ExoPlayerSchedulerProvider> schedulerProvider;

  public ExoPlayerDownloadService_MembersInjector(
      Provider<ExoPlayerDownloadManagerProvider> downloadManagerProvider,
      Provider<ExoPlayerCacheProvider> cacheProvider,
      Provider<ExoPlayerSchedulerProvider> schedulerProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Returns the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<ExoPlayerDownloadService> create(
      Provider<ExoPlayerDownloadManagerProvider> downloadManagerProvider,
      Provider<ExoPlayerCacheProvider> cacheProvider,
      Provider<ExoPlayerSchedulerProvider> schedulerProvider) {
    return new ExoPlayerDownloadService_MembersInjector(downloadManagerProvider, cacheProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(ExoPlayerDownloadService instance) {
    // Fields are set in the order download manager, cache, scheduler; if a provider throws, the
    // fields after it stay unset.
    injectDownloadManagerProvider(instance, downloadManagerProvider.get());
    injectCacheProvider(instance, cacheProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  public static void injectDownloadManagerProvider(ExoPlayerDownloadService instance,
      ExoPlayerDownloadManagerProvider downloadManagerProvider) {
    // Overwrites whatever the field held, so a second injectMembers call replaces all three
    // values.
    instance.downloadManagerProvider = downloadManagerProvider;
  }

  public static void injectCacheProvider(ExoPlayerDownloadService instance,
      ExoPlayerCacheProvider cacheProvider) {
    instance.cacheProvider = cacheProvider;
  }

  public static void injectSchedulerProvider(ExoPlayerDownloadService instance,
      ExoPlayerSchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
