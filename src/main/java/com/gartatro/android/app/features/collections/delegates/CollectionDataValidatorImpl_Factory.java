/*
 * Supplies CollectionDataValidatorImpl instances to Dagger; the validator needs no dependencies,
 * so one shared factory serves all callers while each get() builds a new validator.
 */
package com.gartatro.android.app.features.collections.delegates;

import dagger.internal.Factory;

public final class CollectionDataValidatorImpl_Factory implements Factory<CollectionDataValidatorImpl> {
  @Override
  public CollectionDataValidatorImpl get() {
    return newInstance();
  }

  public static CollectionDataValidatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CollectionDataValidatorImpl newInstance() {
    return new CollectionDataValidatorImpl();
  }

  /**
   * INSTANCE lives in a nested class so the JVM creates it once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final CollectionDataValidatorImpl_Factory INSTANCE = new CollectionDataValidatorImpl_Factory();
  }
}
