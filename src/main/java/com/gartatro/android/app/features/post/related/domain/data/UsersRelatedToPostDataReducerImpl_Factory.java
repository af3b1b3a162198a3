/*
 * Supplies UsersRelatedToPostDataReducerImpl, which takes no dependencies, through Dagger's
 * Factory interface.
 */
package com.gartatro.android.app.features.post.related.domain.data;

import dagger.internal.Factory;

public final class UsersRelatedToPostDataReducerImpl_Factory implements Factory<UsersRelatedToPostDataReducerImpl> {
  @Override
  public UsersRelatedToPostDataReducerImpl get() {
    return newInstance();
  }

  /**
   * Returns one lazily created shared factory from InstanceHolder. It holds no state, and each
   * get() still builds a new reducer.
   */
  public static UsersRelatedToPostDataReducerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UsersRelatedToPostDataReducerImpl newInstance() {
    return new UsersRelatedToPostDataReducerImpl();
  }

  private static final class InstanceHolder {
    private static final UsersRelatedToPostDataReducerImpl_Factory INSTANCE = new UsersRelatedToPostDataReducerImpl_Factory();
  }
}
