/*
 * Hands out new PersonalFollowingHashtagsActionBuilderImpl objects through one shared factory
 * instance. The builder takes no constructor arguments, so get needs no providers and just
 * delegates to newInstance.
 */
package com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal.presenter.contentbuilder.actionbuilder;

import dagger.internal.Factory;

public final class PersonalFollowingHashtagsActionBuilderImpl_Factory implements Factory<PersonalFollowingHashtagsActionBuilderImpl> {
  @Override
  public PersonalFollowingHashtagsActionBuilderImpl get() {
    return newInstance();
  }

  public static PersonalFollowingHashtagsActionBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonalFollowingHashtagsActionBuilderImpl newInstance() {
    return new PersonalFollowingHashtagsActionBuilderImpl();
  }

  /**
   * INSTANCE is created when create first reads it.
   */
  private static final class InstanceHolder {
    private static final PersonalFollowingHashtagsActionBuilderImpl_Factory INSTANCE = new PersonalFollowingHashtagsActionBuilderImpl_Factory();
  }
}
