/*
 * Gives Dagger a way to construct PostGridContentBuilderImpl, which has no dependencies. One
 * factory instance is shared through create(), and every get() returns a newly constructed
 * builder.
 */
package com.gartatro.android.content_builders;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostGridContentBuilderImpl_Factory implements Factory<PostGridContentBuilderImpl> {
  @Override
  public PostGridContentBuilderImpl get() {
    return newInstance();
  }

  public static PostGridContentBuilderImpl_Factory create() {
    // Returns the same object on every call, since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static PostGridContentBuilderImpl newInstance() {
    return new PostGridContentBuilderImpl();
  }

  private static final class InstanceHolder {
    private static final PostGridContentBuilderImpl_Factory INSTANCE = new PostGridContentBuilderImpl_Factory();
  }
}
