/*
 * Makes PostActionsAPI injectable by forwarding to ApiModule.Companion.providePostActionsAPI()
 * through a Dagger factory that takes no inputs.
 */
package com.gartatro.android.app.di;

import com.gartatro.android.app.features.posteditor.api.PostActionsAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_Companion_ProvidePostActionsAPIFactory implements Factory<PostActionsAPI> {
  @Override
  public PostActionsAPI get() {
    return providePostActionsAPI();
  }

  /**
   * This returns the one factory held by InstanceHolder. The factory keeps no state, so sharing it
   * among all callers does not change what they get.
   */
  public static ApiModule_Companion_ProvidePostActionsAPIFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PostActionsAPI providePostActionsAPI() {
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.providePostActionsAPI());
  }

  private static final class InstanceHolder {
    private static final ApiModule_Companion_ProvidePostActionsAPIFactory INSTANCE = new ApiModule_Companion_ProvidePostActionsAPIFactory();
  }
}
