/*
 * Sets the galleryResultMonitor field of an existing MediaLibraryLauncherImpl from a provider of
 * GalleryResultBus. The launcher is created elsewhere, and this injector only fills that one field
 * when injectMembers is called.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.impl;

import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.GalleryResultBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaLibraryLauncherImpl_MembersInjector implements MembersInjector<MediaLibraryLauncherImpl> {
  private final Provider<GalleryResultBus> galleryResultMonitorProvider;

  public MediaLibraryLauncherImpl_MembersInjector(
      Provider<GalleryResultBus> galleryResultMonitorProvider) {
    this.galleryResultMonitorProvider = galleryResultMonitorProvider;
  }

  public static MembersInjector<MediaLibraryLauncherImpl> create(
      Provider<GalleryResultBus> galleryResultMonitorProvider) {
    return new MediaLibraryLauncherImpl_MembersInjector(galleryResultMonitorProvider);
  }

  /**
   * Each call asks the provider for a value, so two injected launchers receive the same bus only
   * if that binding is scoped.
   */
  @Override
  public void injectMembers(MediaLibraryLauncherImpl instance) {
    injectGalleryResultMonitor(instance, galleryResultMonitorProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null bus passed here is stored as is.
   */
  public static void injectGalleryResultMonitor(MediaLibraryLauncherImpl instance,
      GalleryResultBus galleryResultMonitor) {
    instance.galleryResultMonitor = galleryResultMonitor;
  }
}
