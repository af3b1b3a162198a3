/*
 * Provides MediaItemValidatorImpl objects with no dependencies. A single shared factory, created
 * lazily through the holder class, builds a new validator on every get.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.impl;

import dagger.internal.Factory;

public final class MediaItemValidatorImpl_Factory implements Factory<MediaItemValidatorImpl> {
  @Override
  public MediaItemValidatorImpl get() {
    return newInstance();
  }

  public static MediaItemValidatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaItemValidatorImpl newInstance() {
    return new MediaItemValidatorImpl();
  }

  private static final class InstanceHolder {
    private static final MediaItemValidatorImpl_Factory INSTANCE = new MediaItemValidatorImpl_Factory();
  }
}
