/*
 * Supplies StorySelectionContentBuilderImpl, which needs no dependencies. create returns one
 * shared factory from a lazily loaded holder class, while get and newInstance build a new builder
 * on every call.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.presenter;

import dagger.internal.Factory;

public final class StorySelectionContentBuilderImpl_Factory implements Factory<StorySelectionContentBuilderImpl> {
  @Override
  public StorySelectionContentBuilderImpl get() {
    return newInstance();
  }

  public static StorySelectionContentBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StorySelectionContentBuilderImpl newInstance() {
    return new StorySelectionContentBuilderImpl();
  }

  /**
   * The JVM loads this holder class only when create first reads INSTANCE, which gives a lazy
   * singleton without locks.
   */
  private static final class InstanceHolder {
    private static final StorySelectionContentBuilderImpl_Factory INSTANCE = new StorySelectionContentBuilderImpl_Factory();
  }
}
