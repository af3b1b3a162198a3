/*
 * Supplies PostCommentsDataReducerImpl objects to Dagger. Since the reducer has no dependencies,
 * it is exposed through create as a single shared factory.
 */
package com.gartatro.android.comments.impl.domain.impl.data_holder;

import dagger.internal.Factory;

public final class PostCommentsDataReducerImpl_Factory implements Factory<PostCommentsDataReducerImpl> {
  @Override
  public PostCommentsDataReducerImpl get() {
    return newInstance();
  }

  public static PostCommentsDataReducerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PostCommentsDataReducerImpl newInstance() {
    return new PostCommentsDataReducerImpl();
  }

  /**
   * The holder is loaded on first access from create, so the factory instance is made lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final PostCommentsDataReducerImpl_Factory INSTANCE = new PostCommentsDataReducerImpl_Factory();
  }
}
