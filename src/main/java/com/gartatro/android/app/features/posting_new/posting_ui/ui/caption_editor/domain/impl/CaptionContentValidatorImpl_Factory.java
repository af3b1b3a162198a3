/*
 * Makes a new CaptionContentValidatorImpl on each get with no dependencies, while create hands out
 * one shared factory.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.impl;

import dagger.internal.Factory;

public final class CaptionContentValidatorImpl_Factory implements Factory<CaptionContentValidatorImpl> {
  @Override
  public CaptionContentValidatorImpl get() {
    return newInstance();
  }

  public static CaptionContentValidatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CaptionContentValidatorImpl newInstance() {
    return new CaptionContentValidatorImpl();
  }

  /**
   * The JVM initialises this holder on first use in create, so the single factory is built lazily
   * and just once.
   */
  private static final class InstanceHolder {
    private static final CaptionContentValidatorImpl_Factory INSTANCE = new CaptionContentValidatorImpl_Factory();
  }
}
