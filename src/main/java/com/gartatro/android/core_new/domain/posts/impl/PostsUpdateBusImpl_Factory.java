/*
 * Supplies PostsUpdateBusImpl objects for Dagger: create() returns the one factory kept in
 * InstanceHolder, and get() calls newInstance(), which builds a new bus each time it runs.
 */
package com.gartatro.android.core_new.domain.posts.impl;

import dagger.internal.Factory;

public final class PostsUpdateBusImpl_Factory implements Factory<PostsUpdateBusImpl> {
  @Override
  public PostsUpdateBusImpl get() {
    return newInstance();
  }

  public static PostsUpdateBusImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PostsUpdateBusImpl newInstance() {
    return new PostsUpdateBusImpl();
  }

  private static final class InstanceHolder {
    private static final PostsUpdateBusImpl_Factory INSTANCE = new PostsUpdateBusImpl_Factory();
  }
}
