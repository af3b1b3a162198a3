/*
 * Supplies FollowerActionBuilderImpl for Dagger. The builder needs no dependencies, so one shared
 * factory object serves every request, while each get call still builds a new builder.
 */
package com.gartatro.android.app.features.profile.followers.presenter.contentbuilder.impl;

import dagger.internal.Factory;

public final class FollowerActionBuilderImpl_Factory implements Factory<FollowerActionBuilderImpl> {
  @Override
  public FollowerActionBuilderImpl get() {
    return newInstance();
  }

  public static FollowerActionBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FollowerActionBuilderImpl newInstance() {
    return new FollowerActionBuilderImpl();
  }

  /**
   * Lazy holder: INSTANCE is built when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final FollowerActionBuilderImpl_Factory INSTANCE = new FollowerActionBuilderImpl_Factory();
  }
}
