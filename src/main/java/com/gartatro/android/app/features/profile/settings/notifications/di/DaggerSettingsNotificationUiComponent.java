/*
 * Wires the notification settings screens to their dependencies. Callers obtain a Builder, pass
 * the one external dependency set, call build(), then call inject on a fragment. Each inject call
 * makes a new view store factory. That factory gets a StoreFactory from the module's companion and
 * a new intent executor, and the executor gets its dispatchers provider and notification source
 * factory from the dependency set. Nothing is cached here, so two fragments, or two injections of
 * the same fragment, never share a store factory or executor.
 */
package com.gartatro.android.app.features.profile.settings.notifications.di;

import com.gartatro.android.app.features.profile.settings.notifications.SettingsNotificationFragment;
import com.gartatro.android.app.features.profile.settings.notifications.SettingsNotificationFragment_MembersInjector;
import com.gartatro.android.app.features.profile.settings.notifications.SettingsNotificationModeFragment;
import com.gartatro.android.app.features.profile.settings.notifications.SettingsNotificationModeFragment_MembersInjector;
import com.gartatro.android.app.features.profile.settings.notifications.mvi.store.SettingsNotificationViewIntentExecutorImpl;
import com.gartatro.android.app.features.profile.settings.notifications.mvi.store.SettingsNotificationViewStoreFactoryImpl;

import dagger.internal.Preconditions;

public final class DaggerSettingsNotificationUiComponent implements SettingsNotificationUiComponent {
  private final SettingsNotificationUiFeatureDependenies settingsNotificationUiFeatureDependenies;

  private final DaggerSettingsNotificationUiComponent settingsNotificationUiComponent = this;

  private DaggerSettingsNotificationUiComponent(
      SettingsNotificationUiFeatureDependenies settingsNotificationUiFeatureDependeniesParam) {

    this.settingsNotificationUiFeatureDependenies = settingsNotificationUiFeatureDependeniesParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SettingsNotificationViewIntentExecutorImpl
      getSettingsNotificationViewIntentExecutorImpl() {
    // If either dependency getter returns null, checkNotNullFromComponent throws a
    // NullPointerException here, at injection time rather than at build time.
    return new SettingsNotificationViewIntentExecutorImpl(
        Preconditions.checkNotNullFromComponent(
            settingsNotificationUiFeatureDependenies.getDispatchersProvider()),
        Preconditions.checkNotNullFromComponent(
            settingsNotificationUiFeatureDependenies.getSettingsNotificationSourceFactory()));
  }

  private SettingsNotificationViewStoreFactoryImpl getSettingsNotificationViewStoreFactoryImpl() {
    // Called once per injection, so the executor built below belongs to this store factory alone.
    return new SettingsNotificationViewStoreFactoryImpl(
        SettingsNotificationUiModule_Companion_ProvideStoreFactoryFactory.provideStoreFactory(),
        getSettingsNotificationViewIntentExecutorImpl());
  }

  @Override
  public void inject(SettingsNotificationFragment fragment) {
    injectSettingsNotificationFragment(fragment);
  }

  @Override
  public void inject(SettingsNotificationModeFragment fragment) {
    injectSettingsNotificationModeFragment(fragment);
  }

  private SettingsNotificationFragment injectSettingsNotificationFragment(
      SettingsNotificationFragment instance) {
    // The members injector assigns the fragment's store factory field; the fragment must be
    // injected before it reads that field.
    SettingsNotificationFragment_MembersInjector.injectSettingsNotificationsStoreFactory(
        instance, getSettingsNotificationViewStoreFactoryImpl());
    return instance;
  }

  private SettingsNotificationModeFragment injectSettingsNotificationModeFragment(
      SettingsNotificationModeFragment instance) {
    SettingsNotificationModeFragment_MembersInjector.injectSettingsNotificationsStoreFactory(
        instance, getSettingsNotificationViewStoreFactoryImpl());
    return instance;
  }

  public static final class Builder {
    private SettingsNotificationUiFeatureDependenies
        settingsNotificationUiFeatureDependeniesBuilderCheckNotNull;

    private Builder() {}

    public Builder settingsNotificationUiFeatureDependenies(
        SettingsNotificationUiFeatureDependenies settingsNotificationUiFeatureDependenies) {
      // A null argument throws a NullPointerException right away, so a bad value fails at this
      // setter and is never stored.
      this.settingsNotificationUiFeatureDependeniesBuilderCheckNotNull =
          Preconditions.checkNotNull(settingsNotificationUiFeatureDependenies);
      return this;
    }

    public SettingsNotificationUiComponent build() {
      // If the setter was never called, the field is still null and this throws an
      // IllegalStateException naming the missing type instead of building a component that would
      // fail later.
      Preconditions.checkBuilderRequirement(
          settingsNotificationUiFeatureDependeniesBuilderCheckNotNull,
          SettingsNotificationUiFeatureDependenies.class);
      return new DaggerSettingsNotificationUiComponent(
          settingsNotificationUiFeatureDependeniesBuilderCheckNotNull);
    }
  }
}
