/*
 * Supplies HomeFragmentsMediatorImpl to Dagger with no dependencies; create() returns one shared
 * factory from a lazily initialized holder class, while each get() builds a new mediator.
 */
package com.gartatro.android.app.features.home.common;

import dagger.internal.Factory;

public final class HomeFragmentsMediatorImpl_Factory implements Factory<HomeFragmentsMediatorImpl> {
  @Override
  public HomeFragmentsMediatorImpl get() {
    return newInstance();
  }

  public static HomeFragmentsMediatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeFragmentsMediatorImpl newInstance() {
    return new HomeFragmentsMediatorImpl();
  }

  /**
   * Loaded only when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final HomeFragmentsMediatorImpl_Factory INSTANCE = new HomeFragmentsMediatorImpl_Factory();
  }
}
