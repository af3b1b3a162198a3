/*
 * Sets the presenter factory on an activity that already exists, rather than passing it to a
 * constructor. injectMembers() pulls one factory from the provider and hands it to the static
 * injectUsersRelatedToPostPresenterFactory(), which assigns it to the activity's field.
 */
package com.gartatro.android.app.features.post.related.view;

import com.gartatro.android.app.features.post.related.UsersRelatedToPostPresenterFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsersRelatedToPostListActivity_MembersInjector implements MembersInjector<UsersRelatedToPostListActivity> {
  private final Provider<UsersRelatedToPostPresenterFactory> usersRelatedToPostPresenterFactoryProvider;

  public UsersRelatedToPostListActivity_MembersInjector(
      Provider<UsersRelatedToPostPresenterFactory> usersRelatedToPostPresenterFactoryProvider) {
    this.usersRelatedToPostPresenterFactoryProvider = usersRelatedToPostPresenterFactoryProvider;
  }

  public static MembersInjector<UsersRelatedToPostListActivity> create(
      Provider<UsersRelatedToPostPresenterFactory> usersRelatedToPostPresenterFactoryProvider) {
    return new UsersRelatedToPostListActivity_MembersInjector(usersRelatedToPostPresenterFactoryProvider);
  }

  @Override
  public void injectMembers(UsersRelatedToPostListActivity instance) {
    injectUsersRelatedToPostPresenterFactory(instance, usersRelatedToPostPresenterFactoryProvider.get());
  }

  public static void injectUsersRelatedToPostPresenterFactory(
      UsersRelatedToPostListActivity instance,
      UsersRelatedToPostPresenterFactory usersRelatedToPostPresenterFactory) {
    // The field is written directly from another class, so it cannot be private and must stay
    // visible within this package. Calling injectMembers() again replaces the field with whatever
    // the provider returns then.
    instance.usersRelatedToPostPresenterFactory = usersRelatedToPostPresenterFactory;
  }
}
