/*
 * Supplies PersonalRecentMomentsContentBuilderImpl objects to Dagger; the builder takes no
 * dependencies, so get() calls newInstance(), which constructs a fresh builder on each call.
 */
package com.gartatro.android.app.features.storyhistory.personal.recent.contentbuilder;

import dagger.internal.Factory;

public final class PersonalRecentMomentsContentBuilderImpl_Factory implements Factory<PersonalRecentMomentsContentBuilderImpl> {
  @Override
  public PersonalRecentMomentsContentBuilderImpl get() {
    return newInstance();
  }

  public static PersonalRecentMomentsContentBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonalRecentMomentsContentBuilderImpl newInstance() {
    return new PersonalRecentMomentsContentBuilderImpl();
  }

  /**
   * The JVM initializes INSTANCE only when create() first touches this holder class, so one shared
   * stateless factory exists without any locking.
   */
  private static final class InstanceHolder {
    private static final PersonalRecentMomentsContentBuilderImpl_Factory INSTANCE = new PersonalRecentMomentsContentBuilderImpl_Factory();
  }
}
