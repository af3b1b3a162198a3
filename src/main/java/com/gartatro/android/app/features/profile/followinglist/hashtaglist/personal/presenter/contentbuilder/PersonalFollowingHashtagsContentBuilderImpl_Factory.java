/*
 * Produces PersonalFollowingHashtagsContentBuilderImpl objects for Dagger, each holding a
 * PersonalFollowingHashtagsActionBuilder. create keeps the action builder provider, get asks it
 * for a builder, and newInstance passes that builder to the content builder's constructor.
 */
package com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal.presenter.contentbuilder;

import com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal.presenter.contentbuilder.actionbuilder.PersonalFollowingHashtagsActionBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalFollowingHashtagsContentBuilderImpl_Factory implements Factory<PersonalFollowingHashtagsContentBuilderImpl> {
  private final Provider<PersonalFollowingHashtagsActionBuilder> personalFollowingHashtagsActionBuilderProvider;

  public PersonalFollowingHashtagsContentBuilderImpl_Factory(
      Provider<PersonalFollowingHashtagsActionBuilder> personalFollowingHashtagsActionBuilderProvider) {
    this.personalFollowingHashtagsActionBuilderProvider = personalFollowingHashtagsActionBuilderProvider;
  }

  @Override
  public PersonalFollowingHashtagsContentBuilderImpl get() {
    // The action builder is requested on every call, so two content builders share one action
    // builder only if the provider returns the same object; a provider that constructs each time
    // gives every content builder its own.
    return newInstance(personalFollowingHashtagsActionBuilderProvider.get());
  }

  public static PersonalFollowingHashtagsContentBuilderImpl_Factory create(
      Provider<PersonalFollowingHashtagsActionBuilder> personalFollowingHashtagsActionBuilderProvider) {
    return new PersonalFollowingHashtagsContentBuilderImpl_Factory(personalFollowingHashtagsActionBuilderProvider);
  }

  public static PersonalFollowingHashtagsContentBuilderImpl newInstance(
      PersonalFollowingHashtagsActionBuilder personalFollowingHashtagsActionBuilder) {
    return new PersonalFollowingHashtagsContentBuilderImpl(personalFollowingHashtagsActionBuilder);
  }
}
