/*
 * Supplies SettingsNotificationDataReducerImpl objects, which need no dependencies, so the factory
 * holds no state.
 */
package com.gartatro.android.app.features.profile.settings.notifications.data_holder;

import dagger.internal.Factory;

public final class SettingsNotificationDataReducerImpl_Factory implements Factory<SettingsNotificationDataReducerImpl> {
  @Override
  public SettingsNotificationDataReducerImpl get() {
    return newInstance();
  }

  public static SettingsNotificationDataReducerImpl_Factory create() {
    // Always returns the one shared factory; InstanceHolder is initialised on first use, so that
    // instance is created lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static SettingsNotificationDataReducerImpl newInstance() {
    return new SettingsNotificationDataReducerImpl();
  }

  private static final class InstanceHolder {
    private static final SettingsNotificationDataReducerImpl_Factory INSTANCE = new SettingsNotificationDataReducerImpl_Factory();
  }
}
