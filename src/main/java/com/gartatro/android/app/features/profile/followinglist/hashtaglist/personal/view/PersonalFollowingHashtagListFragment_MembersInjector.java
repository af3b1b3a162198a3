/*
 * Sets the presenter field of a PersonalFollowingHashtagListFragment after the fragment is built,
 * not through its constructor. injectMembers takes a presenter from the provider and passes it to
 * injectPresenter, which writes the field directly; the fragment must be injected before it reads
 * presenter.
 */
package com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal.view;

import com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal.PersonalFollowingHashtagListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalFollowingHashtagListFragment_MembersInjector implements MembersInjector<PersonalFollowingHashtagListFragment> {
  private final Provider<PersonalFollowingHashtagListPresenter> presenterProvider;

  public PersonalFollowingHashtagListFragment_MembersInjector(
      Provider<PersonalFollowingHashtagListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersonalFollowingHashtagListFragment> create(
      Provider<PersonalFollowingHashtagListPresenter> presenterProvider) {
    return new PersonalFollowingHashtagListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PersonalFollowingHashtagListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PersonalFollowingHashtagListFragment instance,
      PersonalFollowingHashtagListPresenter presenter) {
    // The field is written from another class, so it cannot be private in the fragment; a second
    // call replaces the earlier presenter.
    instance.presenter = presenter;
  }
}
