/*
 * Supplies CommentsHeaderBottomSheetItemMapper objects to Dagger. With no dependencies, one shared
 * factory serves all requests, though get builds a new mapper on each call.
 */
package com.gartatro.android.comments.impl.domain.impl.actions_builder;

import dagger.internal.Factory;

public final class CommentsHeaderBottomSheetItemMapper_Factory implements Factory<CommentsHeaderBottomSheetItemMapper> {
  @Override
  public CommentsHeaderBottomSheetItemMapper get() {
    return newInstance();
  }

  public static CommentsHeaderBottomSheetItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommentsHeaderBottomSheetItemMapper newInstance() {
    return new CommentsHeaderBottomSheetItemMapper();
  }

  /**
   * The JVM initializes this holder once, on the first read of INSTANCE by create.
   */
  private static final class InstanceHolder {
    private static final CommentsHeaderBottomSheetItemMapper_Factory INSTANCE = new CommentsHeaderBottomSheetItemMapper_Factory();
  }
}
