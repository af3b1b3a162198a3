/*
 * Makes a fresh SuggestionsContentBuilderImpl on each get with no dependencies; create returns a
 * single factory instance.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.impl;

import dagger.internal.Factory;

public final class SuggestionsContentBuilderImpl_Factory implements Factory<SuggestionsContentBuilderImpl> {
  @Override
  public SuggestionsContentBuilderImpl get() {
    return newInstance();
  }

  public static SuggestionsContentBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SuggestionsContentBuilderImpl newInstance() {
    return new SuggestionsContentBuilderImpl();
  }

  /**
   * The JVM initialises this holder when create first reads it, and every later create call reuses
   * the same factory.
   */
  private static final class InstanceHolder {
    private static final SuggestionsContentBuilderImpl_Factory INSTANCE = new SuggestionsContentBuilderImpl_Factory();
  }
}
