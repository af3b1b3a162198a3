/*
 * Supplies NotificationAPI from ApiModule.Companion.provideNotificationAPI() through a stateless
 * Dagger factory. NotificationStateRepositoryImpl_Factory takes this same API type as its input.
 */
package com.gartatro.android.app.di;

import com.gartatro.android.app.features.notification.data.impl.rest.NotificationAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_Companion_ProvideNotificationAPIFactory implements Factory<NotificationAPI> {
  @Override
  public NotificationAPI get() {
    return provideNotificationAPI();
  }

  public static ApiModule_Companion_ProvideNotificationAPIFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationAPI provideNotificationAPI() {
    // A null result is rejected here with a NullPointerException, so a repository given this API
    // never gets null from this path.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideNotificationAPI());
  }

  private static final class InstanceHolder {
    private static final ApiModule_Companion_ProvideNotificationAPIFactory INSTANCE = new ApiModule_Companion_ProvideNotificationAPIFactory();
  }
}
