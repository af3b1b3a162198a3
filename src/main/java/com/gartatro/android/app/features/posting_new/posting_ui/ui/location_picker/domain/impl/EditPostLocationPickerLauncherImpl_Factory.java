/*
 * Builds EditPostLocationPickerLauncherImpl for Dagger around an ActivityNavigator. The navigator
 * provider stays unresolved until get(), which feeds it to newInstance. create and the constructor
 * only store it.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.domain.impl;

import com.gartatro.android.navigation.ActivityNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPostLocationPickerLauncherImpl_Factory implements Factory<EditPostLocationPickerLauncherImpl> {
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  public EditPostLocationPickerLauncherImpl_Factory(
      Provider<ActivityNavigator> activityNavigatorProvider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  @Override
  public EditPostLocationPickerLauncherImpl get() {
    return newInstance(activityNavigatorProvider.get());
  }

  public static EditPostLocationPickerLauncherImpl_Factory create(
      Provider<ActivityNavigator> activityNavigatorProvider) {
    return new EditPostLocationPickerLauncherImpl_Factory(activityNavigatorProvider);
  }

  /**
   * Lets code that already has an ActivityNavigator build the launcher without going through a
   * Provider. get() uses the same method, so both paths construct the launcher identically.
   */
  public static EditPostLocationPickerLauncherImpl newInstance(
      ActivityNavigator activityNavigator) {
    return new EditPostLocationPickerLauncherImpl(activityNavigator);
  }
}
