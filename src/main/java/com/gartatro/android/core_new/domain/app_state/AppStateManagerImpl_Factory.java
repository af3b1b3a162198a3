/*
 * Supplies AppStateManagerImpl objects to Dagger through one shared, stateless factory that
 * create() hands back, while get() and newInstance() build a new manager on every call.
 */
package com.gartatro.android.core_new.domain.app_state;

import dagger.internal.Factory;

public final class AppStateManagerImpl_Factory implements Factory<AppStateManagerImpl> {
  @Override
  public AppStateManagerImpl get() {
    return newInstance();
  }

  public static AppStateManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppStateManagerImpl newInstance() {
    return new AppStateManagerImpl();
  }

  private static final class InstanceHolder {
    private static final AppStateManagerImpl_Factory INSTANCE = new AppStateManagerImpl_Factory();
  }
}
