/*
 * Provides UsersRelatedToPostAPI by calling ApiModule.Companion and refusing null. The factory has
 * no fields, so a single lazily created instance is reused.
 */
package com.gartatro.android.app.di;

import com.gartatro.android.app.features.post.related.UsersRelatedToPostAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_Companion_ProvideUsersRelatedToPostAPIFactory implements Factory<UsersRelatedToPostAPI> {
  @Override
  public UsersRelatedToPostAPI get() {
    return provideUsersRelatedToPostAPI();
  }

  public static ApiModule_Companion_ProvideUsersRelatedToPostAPIFactory create() {
    // Touching InstanceHolder.INSTANCE triggers one thread-safe initialisation; later calls just
    // read the field.
    return InstanceHolder.INSTANCE;
  }

  public static UsersRelatedToPostAPI provideUsersRelatedToPostAPI() {
    // The module method is called again on every request, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideUsersRelatedToPostAPI());
  }

  private static final class InstanceHolder {
    private static final ApiModule_Companion_ProvideUsersRelatedToPostAPIFactory INSTANCE = new ApiModule_Companion_ProvideUsersRelatedToPostAPIFactory();
  }
}
