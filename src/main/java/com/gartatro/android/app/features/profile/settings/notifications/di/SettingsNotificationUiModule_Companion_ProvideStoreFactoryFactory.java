/*
 * Supplies the StoreFactory from the module's companion and throws a NullPointerException if that
 * call returns null. get() and the static provideStoreFactory() take the same path. create()
 * returns one shared instance held by InstanceHolder.
 */
package com.gartatro.android.app.features.profile.settings.notifications.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsNotificationUiModule_Companion_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  @Override
  public StoreFactory get() {
    return provideStoreFactory();
  }

  public static SettingsNotificationUiModule_Companion_ProvideStoreFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoreFactory provideStoreFactory() {
    return Preconditions.checkNotNullFromProvides(SettingsNotificationUiModule.Companion.provideStoreFactory());
  }

  /**
   * The JVM initializes this holder class on first access, so INSTANCE is made lazily and only
   * once, even across threads.
   */
  private static final class InstanceHolder {
    private static final SettingsNotificationUiModule_Companion_ProvideStoreFactoryFactory INSTANCE = new SettingsNotificationUiModule_Companion_ProvideStoreFactoryFactory();
  }
}
