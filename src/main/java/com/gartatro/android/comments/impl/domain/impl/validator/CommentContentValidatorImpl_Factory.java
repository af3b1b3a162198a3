/*
 * Supplies CommentContentValidatorImpl objects through one shared factory instance; each get call
 * builds a new validator, which takes no constructor arguments.
 */
package com.gartatro.android.comments.impl.domain.impl.validator;

import dagger.internal.Factory;

public final class CommentContentValidatorImpl_Factory implements Factory<CommentContentValidatorImpl> {
  @Override
  public CommentContentValidatorImpl get() {
    return newInstance();
  }

  public static CommentContentValidatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommentContentValidatorImpl newInstance() {
    return new CommentContentValidatorImpl();
  }

  /**
   * The holder class delays building the shared factory until create first reads INSTANCE, relying
   * on lazy class initialization in the JVM.
   */
  private static final class InstanceHolder {
    private static final CommentContentValidatorImpl_Factory INSTANCE = new CommentContentValidatorImpl_Factory();
  }
}
