/*
 * Provider-based factory for the notification view store factory. It pairs a StoreFactory provider
 * with an intent executor provider typed by the interface. Each get() takes one value from each
 * provider, in that order, and passes them to newInstance. create() wraps the constructor, and
 * newInstance serves callers that already hold both values, such as the component, which passes
 * the executor implementation.
 */
package com.gartatro.android.app.features.profile.settings.notifications.mvi.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsNotificationViewStoreFactoryImpl_Factory implements Factory<SettingsNotificationViewStoreFactoryImpl> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<SettingsNotificationViewIntentExecutor> settingsNotificationViewIntentExecutorProvider;

  public SettingsNotificationViewStoreFactoryImpl_Factory(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<SettingsNotificationViewIntentExecutor> settingsNotificationViewIntentExecutorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.settingsNotificationViewIntentExecutorProvider = settingsNotificationViewIntentExecutorProvider;
  }

  @Override
  public SettingsNotificationViewStoreFactoryImpl get() {
    // A new store factory is built on every call. The executor is new each time only if its
    // provider creates one per get().
    return newInstance(storeFactoryProvider.get(), settingsNotificationViewIntentExecutorProvider.get());
  }

  public static SettingsNotificationViewStoreFactoryImpl_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<SettingsNotificationViewIntentExecutor> settingsNotificationViewIntentExecutorProvider) {
    return new SettingsNotificationViewStoreFactoryImpl_Factory(storeFactoryProvider, settingsNotificationViewIntentExecutorProvider);
  }

  public static SettingsNotificationViewStoreFactoryImpl newInstance(StoreFactory storeFactory,
      SettingsNotificationViewIntentExecutor settingsNotificationViewIntentExecutor) {
    return new SettingsNotificationViewStoreFactoryImpl(storeFactory, settingsNotificationViewIntentExecutor);
  }
}
