/*
 * Hands Dagger a shared factory for ChildFragmentRefreshMediatorImpl that needs no dependencies;
 * each get call builds a fresh mediator through newInstance.
 */
package com.gartatro.android.app.features.home.stories.helpers;

import dagger.internal.Factory;

public final class ChildFragmentRefreshMediatorImpl_Factory implements Factory<ChildFragmentRefreshMediatorImpl> {
  @Override
  public ChildFragmentRefreshMediatorImpl get() {
    return newInstance();
  }

  public static ChildFragmentRefreshMediatorImpl_Factory create() {
    // The holder class is initialised on first use, so the single factory is created lazily and
    // then shared by all callers.
    return InstanceHolder.INSTANCE;
  }

  public static ChildFragmentRefreshMediatorImpl newInstance() {
    return new ChildFragmentRefreshMediatorImpl();
  }

  private static final class InstanceHolder {
    private static final ChildFragmentRefreshMediatorImpl_Factory INSTANCE = new ChildFragmentRefreshMediatorImpl_Factory();
  }
}
