/*
 * Supplies AspectRatioSelectorImpl objects through Dagger's Factory interface; with no inputs, one
 * shared factory serves every caller, and each get builds a new object.
 */
package com.gartatro.android.domain.media_processor.domain.impl;

import dagger.internal.Factory;

public final class AspectRatioSelectorImpl_Factory implements Factory<AspectRatioSelectorImpl> {
  @Override
  public AspectRatioSelectorImpl get() {
    return newInstance();
  }

  public static AspectRatioSelectorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AspectRatioSelectorImpl newInstance() {
    return new AspectRatioSelectorImpl();
  }

  /**
   * The JVM initializes INSTANCE once, on the first call to create, with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final AspectRatioSelectorImpl_Factory INSTANCE = new AspectRatioSelectorImpl_Factory();
  }
}
