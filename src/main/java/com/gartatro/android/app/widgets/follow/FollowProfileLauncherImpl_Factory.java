/*
 * Produces FollowProfileLauncherImpl objects from a Context provider. Each get() reads the context
 * anew and passes it to the launcher constructor via newInstance.
 */
package com.gartatro.android.app.widgets.follow;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowProfileLauncherImpl_Factory implements Factory<FollowProfileLauncherImpl> {
  private final Provider<Context> contextProvider;

  public FollowProfileLauncherImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FollowProfileLauncherImpl get() {
    return newInstance(contextProvider.get());
  }

  public static FollowProfileLauncherImpl_Factory create(Provider<Context> contextProvider) {
    return new FollowProfileLauncherImpl_Factory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context and want a launcher without going through
   * a provider.
   */
  public static FollowProfileLauncherImpl newInstance(Context context) {
    return new FollowProfileLauncherImpl(context);
  }
}
