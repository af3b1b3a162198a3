/*
 * Supplies ContextProviderImpl objects for the Dagger graph. create returns one shared factory,
 * held in a nested class so it is built on first use, while each get or newInstance call
 * constructs a new instance.
 */
package com.gartatro.android.app.ui_components.country_selector.impl.data;

import dagger.internal.Factory;

public final class ContextProviderImpl_Factory implements Factory<ContextProviderImpl> {
  @Override
  public ContextProviderImpl get() {
    return newInstance();
  }

  public static ContextProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContextProviderImpl newInstance() {
    return new ContextProviderImpl();
  }

  private static final class InstanceHolder {
    private static final ContextProviderImpl_Factory INSTANCE = new ContextProviderImpl_Factory();
  }
}
