/*
 * Supplies CurrentLocaleProviderImpl objects. create returns one lazily built shared factory
 * through the holder class, while get and newInstance construct a new instance on every call,
 * leaving any caching to the caller.
 */
package com.gartatro.android.app.ui_components.country_selector.impl.data;

import dagger.internal.Factory;

public final class CurrentLocaleProviderImpl_Factory implements Factory<CurrentLocaleProviderImpl> {
  @Override
  public CurrentLocaleProviderImpl get() {
    return newInstance();
  }

  public static CurrentLocaleProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CurrentLocaleProviderImpl newInstance() {
    return new CurrentLocaleProviderImpl();
  }

  private static final class InstanceHolder {
    private static final CurrentLocaleProviderImpl_Factory INSTANCE = new CurrentLocaleProviderImpl_Factory();
  }
}
