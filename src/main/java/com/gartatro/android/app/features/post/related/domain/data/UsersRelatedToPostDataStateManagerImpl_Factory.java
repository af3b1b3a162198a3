/*
 * Supplies UsersRelatedToPostDataStateManagerImpl, which takes no dependencies, through Dagger's
 * Factory interface.
 */
package com.gartatro.android.app.features.post.related.domain.data;

import dagger.internal.Factory;

public final class UsersRelatedToPostDataStateManagerImpl_Factory implements Factory<UsersRelatedToPostDataStateManagerImpl> {
  @Override
  public UsersRelatedToPostDataStateManagerImpl get() {
    return newInstance();
  }

  /**
   * Returns one lazily created shared factory from InstanceHolder. It holds no state, and each
   * get() still builds a new state manager.
   */
  public static UsersRelatedToPostDataStateManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UsersRelatedToPostDataStateManagerImpl newInstance() {
    return new UsersRelatedToPostDataStateManagerImpl();
  }

  private static final class InstanceHolder {
    private static final UsersRelatedToPostDataStateManagerImpl_Factory INSTANCE = new UsersRelatedToPostDataStateManagerImpl_Factory();
  }
}
