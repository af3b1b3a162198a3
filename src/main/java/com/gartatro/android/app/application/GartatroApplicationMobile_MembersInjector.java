/*
 * Fills the five injected fields of an already built GartatroApplicationMobile. Each field has a
 * Provider, passed in through create or the constructor. injectMembers asks every provider for a
 * value and hands it to the matching static inject method, which assigns the field directly. The
 * static methods also let a caller set one field alone with a value it already has.
 */
package com.gartatro.android.app.application;

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences;
import com.gartatro.android.app.deferredaction.notification.NotificationStateManager;
import com.gartatro.android.app.features.post.GartatroPostDbRepository;
import com.gartatro.android.app.notifications.ForegroundServiceRepository;
import com.gartatro.android.app.notifications.NotificationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GartatroApplicationMobile_MembersInjector implements MembersInjector<GartatroApplicationMobile> {
  private final Provider<GartatroPostDbRepository> gartatroPostDbRepositoryProvider;

  private final Provider<ForegroundServiceRepository> foregroundServiceRepositoryProvider;

  private final Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider;

  private final Provider<NotificationStateManager> notificationManagerProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  /**
   * Only the providers are kept here; no value is fetched until injectMembers runs.
   */
  public GartatroApplicationMobile_MembersInjector(
      Provider<GartatroPostDbRepository> gartatroPostDbRepositoryProvider,
      Provider<ForegroundServiceRepository> foregroundServiceRepositoryProvider,
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider,
      Provider<NotificationStateManager> notificationManagerProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.gartatroPostDbRepositoryProvider = gartatroPostDbRepositoryProvider;
    this.foregroundServiceRepositoryProvider = foregroundServiceRepositoryProvider;
    this.userInfoSharedPreferencesProvider = userInfoSharedPreferencesProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  /**
   * Same as calling the constructor, but the result is returned as the MembersInjector interface.
   */
  public static MembersInjector<GartatroApplicationMobile> create(
      Provider<GartatroPostDbRepository> gartatroPostDbRepositoryProvider,
      Provider<ForegroundServiceRepository> foregroundServiceRepositoryProvider,
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider,
      Provider<NotificationStateManager> notificationManagerProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new GartatroApplicationMobile_MembersInjector(gartatroPostDbRepositoryProvider, foregroundServiceRepositoryProvider, userInfoSharedPreferencesProvider, notificationManagerProvider, notificationRepositoryProvider);
  }

  @Override
  public void injectMembers(GartatroApplicationMobile instance) {
    // Fields are set in declaration order, each from its own get() call on every injection, so the
    // instance receives whatever each provider returns at that moment. If a provider throws, the
    // fields before it are already set and the ones after it stay unset.
    injectGartatroPostDbRepository(instance, gartatroPostDbRepositoryProvider.get());
    injectForegroundServiceRepository(instance, foregroundServiceRepositoryProvider.get());
    injectUserInfoSharedPreferences(instance, userInfoSharedPreferencesProvider.get());
    // The NotificationStateManager provider feeds the field named notificationManager.
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectNotificationRepository(instance, notificationRepositoryProvider.get());
  }

  public static void injectGartatroPostDbRepository(GartatroApplicationMobile instance,
      GartatroPostDbRepository gartatroPostDbRepository) {
    // These are plain field writes, so each target field must be visible from this package rather
    // than private.
    instance.gartatroPostDbRepository = gartatroPostDbRepository;
  }

  public static void injectForegroundServiceRepository(GartatroApplicationMobile instance,
      ForegroundServiceRepository foregroundServiceRepository) {
    instance.foregroundServiceRepository = foregroundServiceRepository;
  }

  public static void injectUserInfoSharedPreferences(GartatroApplicationMobile instance,
      UserInfoSharedPreferences userInfoSharedPreferences) {
    instance.userInfoSharedPreferences = userInfoSharedPreferences;
  }

  public static void injectNotificationManager(GartatroApplicationMobile instance,
      NotificationStateManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectNotificationRepository(GartatroApplicationMobile instance,
      NotificationRepository notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }
}
