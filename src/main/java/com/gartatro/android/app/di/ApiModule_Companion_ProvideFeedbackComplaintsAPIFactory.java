/*
 * Serves FeedbackComplaintsAPI to Dagger by calling
 * ApiModule.Companion.provideFeedbackComplaintsAPI(). create() hands out one shared factory, and
 * get() forwards to the static provider method.
 */
package com.gartatro.android.app.di;

import com.gartatro.android.app.features.profile.FeedbackComplaintsAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_Companion_ProvideFeedbackComplaintsAPIFactory implements Factory<FeedbackComplaintsAPI> {
  @Override
  public FeedbackComplaintsAPI get() {
    return provideFeedbackComplaintsAPI();
  }

  public static ApiModule_Companion_ProvideFeedbackComplaintsAPIFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedbackComplaintsAPI provideFeedbackComplaintsAPI() {
    // Whether each call yields a new API object depends on the module method. This wrapper adds
    // only the non-null check, which throws when the module returns null.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideFeedbackComplaintsAPI());
  }

  private static final class InstanceHolder {
    private static final ApiModule_Companion_ProvideFeedbackComplaintsAPIFactory INSTANCE = new ApiModule_Companion_ProvideFeedbackComplaintsAPIFactory();
  }
}
