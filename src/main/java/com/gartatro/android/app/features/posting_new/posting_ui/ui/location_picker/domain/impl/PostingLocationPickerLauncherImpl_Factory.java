/*
 * Builds PostingLocationPickerLauncherImpl for Dagger from an ActivityNavigator provider, in the
 * same three steps as the edit-post launcher factory: store the provider, resolve it in get(),
 * then construct in newInstance.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.domain.impl;

import com.gartatro.android.navigation.ActivityNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostingLocationPickerLauncherImpl_Factory implements Factory<PostingLocationPickerLauncherImpl> {
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  public PostingLocationPickerLauncherImpl_Factory(
      Provider<ActivityNavigator> activityNavigatorProvider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  @Override
  public PostingLocationPickerLauncherImpl get() {
    // The navigator is looked up on every call. Whether a new launcher shares it with earlier ones
    // depends on the navigator's binding.
    return newInstance(activityNavigatorProvider.get());
  }

  public static PostingLocationPickerLauncherImpl_Factory create(
      Provider<ActivityNavigator> activityNavigatorProvider) {
    return new PostingLocationPickerLauncherImpl_Factory(activityNavigatorProvider);
  }

  public static PostingLocationPickerLauncherImpl newInstance(
      ActivityNavigator activityNavigator) {
    return new PostingLocationPickerLauncherImpl(activityNavigator);
  }
}
