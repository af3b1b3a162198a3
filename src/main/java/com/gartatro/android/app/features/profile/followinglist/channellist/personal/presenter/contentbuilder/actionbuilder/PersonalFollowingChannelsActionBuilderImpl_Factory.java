/*
 * Supplies PersonalFollowingChannelsActionBuilderImpl objects to Dagger through a no-argument
 * Factory; create always returns one shared factory, while each get builds a new action builder.
 */
package com.gartatro.android.app.features.profile.followinglist.channellist.personal.presenter.contentbuilder.actionbuilder;

import dagger.internal.Factory;

public final class PersonalFollowingChannelsActionBuilderImpl_Factory implements Factory<PersonalFollowingChannelsActionBuilderImpl> {
  @Override
  public PersonalFollowingChannelsActionBuilderImpl get() {
    return newInstance();
  }

  public static PersonalFollowingChannelsActionBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonalFollowingChannelsActionBuilderImpl newInstance(
      ) {
    return new PersonalFollowingChannelsActionBuilderImpl();
  }

  /**
   * Lazy holder: the shared factory is built once, the first time create reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final PersonalFollowingChannelsActionBuilderImpl_Factory INSTANCE = new PersonalFollowingChannelsActionBuilderImpl_Factory();
  }
}
