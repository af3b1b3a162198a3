/*
 * Fills the presenter field of PersonalStoryHistoryActivity: injectMembers takes one presenter
 * from the provider and hands it to the static injectPresenter, which callers can also use
 * directly with a presenter they already hold.
 */
package com.gartatro.android.app.features.storyhistory.personal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalStoryHistoryActivity_MembersInjector implements MembersInjector<PersonalStoryHistoryActivity> {
  private final Provider<PersonalStoryHistoryPresenter> presenterProvider;

  public PersonalStoryHistoryActivity_MembersInjector(
      Provider<PersonalStoryHistoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersonalStoryHistoryActivity> create(
      Provider<PersonalStoryHistoryPresenter> presenterProvider) {
    return new PersonalStoryHistoryActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PersonalStoryHistoryActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PersonalStoryHistoryActivity instance,
      PersonalStoryHistoryPresenter presenter) {
    // Assigns the field directly, so the activity's presenter field must stay visible in this
    // package; whatever value is passed, null included, is stored as is.
    instance.presenter = presenter;
  }
}
