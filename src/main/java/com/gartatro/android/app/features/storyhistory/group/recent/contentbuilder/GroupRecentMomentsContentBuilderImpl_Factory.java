/*
 * Supplies GroupRecentMomentsContentBuilderImpl to Dagger through a stateless Factory: get
 * delegates to newInstance, which builds a new builder with no arguments on every call.
 */
package com.gartatro.android.app.features.storyhistory.group.recent.contentbuilder;

import dagger.internal.Factory;

public final class GroupRecentMomentsContentBuilderImpl_Factory implements Factory<GroupRecentMomentsContentBuilderImpl> {
  @Override
  public GroupRecentMomentsContentBuilderImpl get() {
    return newInstance();
  }

  public static GroupRecentMomentsContentBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupRecentMomentsContentBuilderImpl newInstance() {
    return new GroupRecentMomentsContentBuilderImpl();
  }

  /**
   * Creates the one shared factory the first time create reads INSTANCE, through JVM class
   * initialization, so the factory is never built if create is never called.
   */
  private static final class InstanceHolder {
    private static final GroupRecentMomentsContentBuilderImpl_Factory INSTANCE = new GroupRecentMomentsContentBuilderImpl_Factory();
  }
}
