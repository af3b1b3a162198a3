/*
 * Supplies SinglePostContentBuilderImpl objects through Dagger's Factory interface. It needs no
 * dependencies, so create always returns one holder-initialised factory, while every get builds a
 * new builder.
 */
package com.gartatro.android.app.features.post_single;

import dagger.internal.Factory;

public final class SinglePostContentBuilderImpl_Factory implements Factory<SinglePostContentBuilderImpl> {
  @Override
  public SinglePostContentBuilderImpl get() {
    return newInstance();
  }

  public static SinglePostContentBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SinglePostContentBuilderImpl newInstance() {
    return new SinglePostContentBuilderImpl();
  }

  private static final class InstanceHolder {
    private static final SinglePostContentBuilderImpl_Factory INSTANCE = new SinglePostContentBuilderImpl_Factory();
  }
}
