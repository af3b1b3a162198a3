/*
 * Dagger factory for DispatchersProviderImpl, which needs no dependencies. create() always returns
 * one shared factory, while get() builds a new DispatchersProviderImpl on every call.
 */
package com.gartatro.android.common.coroutines;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DispatchersProviderImpl_Factory implements Factory<DispatchersProviderImpl> {
  @Override
  public DispatchersProviderImpl get() {
    return newInstance();
  }

  public static DispatchersProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DispatchersProviderImpl newInstance() {
    return new DispatchersProviderImpl();
  }

  // The JVM initialises INSTANCE lazily and thread-safely the first time create() touches this
  // holder.
  private static final class InstanceHolder {
    private static final DispatchersProviderImpl_Factory INSTANCE = new DispatchersProviderImpl_Factory();
  }
}
