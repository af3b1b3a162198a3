/*
 * Injects a ViewZoomEventProcessor into a ProfileActivity field after the activity exists, because
 * Android creates activities itself and constructor injection is not available for them.
 */
package com.gartatro.android.app.features.profile.screen;

import com.gartatro.android.common.utils.ViewZoomEventProcessor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<ViewZoomEventProcessor> viewZoomEventProcessorProvider;

  public ProfileActivity_MembersInjector(
      Provider<ViewZoomEventProcessor> viewZoomEventProcessorProvider) {
    this.viewZoomEventProcessorProvider = viewZoomEventProcessorProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<ViewZoomEventProcessor> viewZoomEventProcessorProvider) {
    return new ProfileActivity_MembersInjector(viewZoomEventProcessorProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    injectViewZoomEventProcessor(instance, viewZoomEventProcessorProvider.get());
  }

  /**
   * Sets the field without needing a provider, but it writes the field directly, so
   * viewZoomEventProcessor must stay visible from this package.
   */
  public static void injectViewZoomEventProcessor(ProfileActivity instance,
      ViewZoomEventProcessor viewZoomEventProcessor) {
    instance.viewZoomEventProcessor = viewZoomEventProcessor;
  }
}
