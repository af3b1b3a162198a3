/*
 * Sets the presenter field of a PersonalFollowingChannelListFragment from a held provider.
 * injectMembers reads the provider once per call and passes the value to injectPresenter, which
 * writes the field directly, so that field must be visible to this package.
 */
package com.gartatro.android.app.features.profile.followinglist.channellist.personal.view;

import com.gartatro.android.app.features.profile.followinglist.channellist.personal.PersonalFollowingChannelListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalFollowingChannelListFragment_MembersInjector implements MembersInjector<PersonalFollowingChannelListFragment> {
  private final Provider<PersonalFollowingChannelListPresenter> presenterProvider;

  public PersonalFollowingChannelListFragment_MembersInjector(
      Provider<PersonalFollowingChannelListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersonalFollowingChannelListFragment> create(
      Provider<PersonalFollowingChannelListPresenter> presenterProvider) {
    return new PersonalFollowingChannelListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PersonalFollowingChannelListFragment instance) {
    // Calling injectMembers again asks the provider again, so the fragment may end up with a
    // different presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PersonalFollowingChannelListFragment instance,
      PersonalFollowingChannelListPresenter presenter) {
    // No null check: whatever arrives, null included, replaces the presenter already in the field.
    instance.presenter = presenter;
  }
}
