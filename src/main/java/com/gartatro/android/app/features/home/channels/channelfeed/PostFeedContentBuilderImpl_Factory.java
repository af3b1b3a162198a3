/*
 * Creates PostFeedContentBuilderImpl, which needs no dependencies, so one shared factory object
 * serves every caller.
 */
package com.gartatro.android.app.features.home.channels.channelfeed;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class PostFeedContentBuilderImpl_Factory implements Factory<PostFeedContentBuilderImpl> {
  @Override
  public PostFeedContentBuilderImpl get() {
    return newInstance();
  }

  public static PostFeedContentBuilderImpl_Factory create() {
    // Returns the single holder instance; the nested class is loaded on first use, so the factory
    // is built lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static PostFeedContentBuilderImpl newInstance() {
    return new PostFeedContentBuilderImpl();
  }

  private static final class InstanceHolder {
    private static final PostFeedContentBuilderImpl_Factory INSTANCE = new PostFeedContentBuilderImpl_Factory();
  }
}
