/*
 * Supplies PersonalExpiredMomentsContentBuilderImpl through a stateless Dagger Factory. create
 * always returns one shared factory, while get and newInstance make a new builder on each call
 * with no dependencies.
 */
package com.gartatro.android.app.features.storyhistory.personal.expired.contentbuilder;

import dagger.internal.Factory;

public final class PersonalExpiredMomentsContentBuilderImpl_Factory implements Factory<PersonalExpiredMomentsContentBuilderImpl> {
  @Override
  public PersonalExpiredMomentsContentBuilderImpl get() {
    return newInstance();
  }

  public static PersonalExpiredMomentsContentBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonalExpiredMomentsContentBuilderImpl newInstance() {
    return new PersonalExpiredMomentsContentBuilderImpl();
  }

  /**
   * INSTANCE is initialized on the first access from create.
   */
  private static final class InstanceHolder {
    private static final PersonalExpiredMomentsContentBuilderImpl_Factory INSTANCE = new PersonalExpiredMomentsContentBuilderImpl_Factory();
  }
}
