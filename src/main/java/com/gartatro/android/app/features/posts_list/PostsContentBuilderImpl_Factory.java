/*
 * Supplies PostsContentBuilderImpl, which has no dependencies, through one lazily created, shared
 * factory. Every get or newInstance call still constructs a new builder.
 */
package com.gartatro.android.app.features.posts_list;

import dagger.internal.Factory;

public final class PostsContentBuilderImpl_Factory
    implements Factory<PostsContentBuilderImpl> {
  @Override
  public PostsContentBuilderImpl get() {
    return newInstance();
  }

  public static PostsContentBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PostsContentBuilderImpl newInstance() {
    return new PostsContentBuilderImpl();
  }

  /**
   * This is a lazy holder: the JVM initializes INSTANCE once, on first use of create, using
   * thread-safe class initialization.
   */
  private static final class InstanceHolder {
    private static final PostsContentBuilderImpl_Factory INSTANCE = new PostsContentBuilderImpl_Factory();
  }
}
