/*
 * Supplies SettingsNotificationSourceFactoryImpl objects that combine three parts of the settings
 * notification data layer: a reducer, a mediator and a state manager, each requested by interface
 * type. get() pulls one value from each of the three stored providers, in the order reducer,
 * mediator, state manager, and passes them to newInstance, which only calls the constructor. Every
 * get() asks each provider anew. So whether the source factory shares its reducer or state manager
 * with the local mediator built by another factory depends on how those providers are scoped, not
 * on this class.
 */
package com.gartatro.android.app.features.profile.settings.notifications.data_holder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsNotificationSourceFactoryImpl_Factory implements Factory<SettingsNotificationSourceFactoryImpl> {
  private final Provider<SettingsNotificationDataReducer> settingsNotificationDataReducerProvider;

  private final Provider<SettingsNotificationDataMediator> settingsNotificationDataMediatorProvider;

  private final Provider<SettingsNotificationDataStateManager> settingsNotificationDataStateManagerProvider;

  public SettingsNotificationSourceFactoryImpl_Factory(
      Provider<SettingsNotificationDataReducer> settingsNotificationDataReducerProvider,
      Provider<SettingsNotificationDataMediator> settingsNotificationDataMediatorProvider,
      Provider<SettingsNotificationDataStateManager> settingsNotificationDataStateManagerProvider) {
    this.settingsNotificationDataReducerProvider = settingsNotificationDataReducerProvider;
    this.settingsNotificationDataMediatorProvider = settingsNotificationDataMediatorProvider;
    this.settingsNotificationDataStateManagerProvider = settingsNotificationDataStateManagerProvider;
  }

  @Override
  public SettingsNotificationSourceFactoryImpl get() {
    // The three arguments have distinct types, so the order reducer, mediator, state manager is
    // type-checked against newInstance and cannot be swapped by accident.
    return newInstance(settingsNotificationDataReducerProvider.get(), settingsNotificationDataMediatorProvider.get(), settingsNotificationDataStateManagerProvider.get());
  }

  public static SettingsNotificationSourceFactoryImpl_Factory create(
      Provider<SettingsNotificationDataReducer> settingsNotificationDataReducerProvider,
      Provider<SettingsNotificationDataMediator> settingsNotificationDataMediatorProvider,
      Provider<SettingsNotificationDataStateManager> settingsNotificationDataStateManagerProvider) {
    return new SettingsNotificationSourceFactoryImpl_Factory(settingsNotificationDataReducerProvider, settingsNotificationDataMediatorProvider, settingsNotificationDataStateManagerProvider);
  }

  public static SettingsNotificationSourceFactoryImpl newInstance(
      SettingsNotificationDataReducer settingsNotificationDataReducer,
      SettingsNotificationDataMediator settingsNotificationDataMediator,
      SettingsNotificationDataStateManager settingsNotificationDataStateManager) {
    return new SettingsNotificationSourceFactoryImpl(settingsNotificationDataReducer, settingsNotificationDataMediator, settingsNotificationDataStateManager);
  }
}
