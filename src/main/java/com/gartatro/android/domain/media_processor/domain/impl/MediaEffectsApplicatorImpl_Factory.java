/*
 * Supplies MediaEffectsApplicatorImpl objects through Dagger's Factory interface; with no inputs,
 * one shared factory serves every caller, while each get still returns a new object.
 */
package com.gartatro.android.domain.media_processor.domain.impl;

import dagger.internal.Factory;

public final class MediaEffectsApplicatorImpl_Factory implements Factory<MediaEffectsApplicatorImpl> {
  @Override
  public MediaEffectsApplicatorImpl get() {
    return newInstance();
  }

  public static MediaEffectsApplicatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaEffectsApplicatorImpl newInstance() {
    return new MediaEffectsApplicatorImpl();
  }

  /**
   * The JVM initializes INSTANCE once, on the first call to create, with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final MediaEffectsApplicatorImpl_Factory INSTANCE = new MediaEffectsApplicatorImpl_Factory();
  }
}
