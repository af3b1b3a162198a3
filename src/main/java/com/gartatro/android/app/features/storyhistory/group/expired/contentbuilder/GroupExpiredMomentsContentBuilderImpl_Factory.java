/*
 * Supplies GroupExpiredMomentsContentBuilderImpl objects, which take no dependencies. create
 * always returns the one factory held in InstanceHolder, which the JVM initializes on first
 * access. get and newInstance build a new content builder on every call.
 */
package com.gartatro.android.app.features.storyhistory.group.expired.contentbuilder;

import dagger.internal.Factory;

public final class GroupExpiredMomentsContentBuilderImpl_Factory implements Factory<GroupExpiredMomentsContentBuilderImpl> {
  @Override
  public GroupExpiredMomentsContentBuilderImpl get() {
    return newInstance();
  }

  public static GroupExpiredMomentsContentBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupExpiredMomentsContentBuilderImpl newInstance() {
    return new GroupExpiredMomentsContentBuilderImpl();
  }

  private static final class InstanceHolder {
    private static final GroupExpiredMomentsContentBuilderImpl_Factory INSTANCE = new GroupExpiredMomentsContentBuilderImpl_Factory();
  }
}
