/*
 * Hands out GartatroConfigDataReducerImpl objects that need no inputs; every get() builds a fresh
 * one, while create() returns a single shared factory.
 */
package com.gartatro.gartatro_config.provider.data_holder;

import dagger.internal.Factory;

public final class GartatroConfigDataReducerImpl_Factory implements Factory<GartatroConfigDataReducerImpl> {
  @Override
  public GartatroConfigDataReducerImpl get() {
    return newInstance();
  }

  public static GartatroConfigDataReducerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GartatroConfigDataReducerImpl newInstance() {
    return new GartatroConfigDataReducerImpl();
  }

  /**
   * Holder-class idiom: the JVM creates INSTANCE lazily and thread-safely the first time create()
   * touches this class.
   */
  private static final class InstanceHolder {
    private static final GartatroConfigDataReducerImpl_Factory INSTANCE = new GartatroConfigDataReducerImpl_Factory();
  }
}
