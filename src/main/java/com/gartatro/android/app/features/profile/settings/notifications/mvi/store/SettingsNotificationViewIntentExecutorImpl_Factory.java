/*
 * Provider-based factory for the notification intent executor. It keeps one provider for each
 * constructor argument, and each get() asks both providers for a value and hands the pair to
 * newInstance. create() is a static wrapper around the constructor. newInstance serves callers
 * that already hold the two values. The component in the di package calls the executor constructor
 * directly and does not use this factory.
 */
package com.gartatro.android.app.features.profile.settings.notifications.mvi.store;

import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationSourceFactory;
import com.gartatro.android.common.coroutines.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsNotificationViewIntentExecutorImpl_Factory implements Factory<SettingsNotificationViewIntentExecutorImpl> {
  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<SettingsNotificationSourceFactory> settingsNotificationSourceFactoryProvider;

  public SettingsNotificationViewIntentExecutorImpl_Factory(
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<SettingsNotificationSourceFactory> settingsNotificationSourceFactoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.settingsNotificationSourceFactoryProvider = settingsNotificationSourceFactoryProvider;
  }

  @Override
  public SettingsNotificationViewIntentExecutorImpl get() {
    // The dispatchers provider is asked first, then the source factory provider. Whether repeated
    // get() calls share instances depends only on what those providers return.
    return newInstance(dispatcherProvider.get(), settingsNotificationSourceFactoryProvider.get());
  }

  public static SettingsNotificationViewIntentExecutorImpl_Factory create(
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<SettingsNotificationSourceFactory> settingsNotificationSourceFactoryProvider) {
    return new SettingsNotificationViewIntentExecutorImpl_Factory(dispatcherProvider, settingsNotificationSourceFactoryProvider);
  }

  public static SettingsNotificationViewIntentExecutorImpl newInstance(
      DispatchersProvider dispatcher,
      SettingsNotificationSourceFactory settingsNotificationSourceFactory) {
    // No null checks are made here, so null arguments reach the executor constructor unchanged.
    return new SettingsNotificationViewIntentExecutorImpl(dispatcher, settingsNotificationSourceFactory);
  }
}
