/*
 * Supplies SettingsNotificationLocalDataMediatorImpl objects built from a data reducer and a data
 * state manager, both requested by interface type. get() draws one value from each stored
 * provider, reducer first, and passes them to newInstance, which only calls the constructor. Since
 * a Factory is also a Provider, this class can serve as the provider of the concrete local
 * mediator that SettingsNotificationDataMediatorImpl_Factory requests.
 */
package com.gartatro.android.app.features.profile.settings.notifications.data_holder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsNotificationLocalDataMediatorImpl_Factory implements Factory<SettingsNotificationLocalDataMediatorImpl> {
  private final Provider<SettingsNotificationDataReducer> reducerProvider;

  private final Provider<SettingsNotificationDataStateManager> stateManagerProvider;

  public SettingsNotificationLocalDataMediatorImpl_Factory(
      Provider<SettingsNotificationDataReducer> reducerProvider,
      Provider<SettingsNotificationDataStateManager> stateManagerProvider) {
    this.reducerProvider = reducerProvider;
    this.stateManagerProvider = stateManagerProvider;
  }

  @Override
  public SettingsNotificationLocalDataMediatorImpl get() {
    // Both providers are asked anew on each call, so every local mediator gets its own fetch of a
    // reducer and a state manager.
    return newInstance(reducerProvider.get(), stateManagerProvider.get());
  }

  public static SettingsNotificationLocalDataMediatorImpl_Factory create(
      Provider<SettingsNotificationDataReducer> reducerProvider,
      Provider<SettingsNotificationDataStateManager> stateManagerProvider) {
    return new SettingsNotificationLocalDataMediatorImpl_Factory(reducerProvider, stateManagerProvider);
  }

  public static SettingsNotificationLocalDataMediatorImpl newInstance(
      SettingsNotificationDataReducer reducer, SettingsNotificationDataStateManager stateManager) {
    return new SettingsNotificationLocalDataMediatorImpl(reducer, stateManager);
  }
}
