/*
 * Sets the presenter field of an AuthOptionsActivity: injectMembers pulls a presenter from the
 * stored provider and hands it to the static injectPresenter, which does the assignment.
 */
package com.gartatro.android.app.features.auth.options;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthOptionsActivity_MembersInjector
    implements MembersInjector<AuthOptionsActivity> {
  private final Provider<AuthOptionsPresenter> presenterProvider;

  public AuthOptionsActivity_MembersInjector(Provider<AuthOptionsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AuthOptionsActivity> create(
      Provider<AuthOptionsPresenter> presenterProvider) {
    return new AuthOptionsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AuthOptionsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AuthOptionsActivity instance,
      AuthOptionsPresenter presenter) {
    // Writes the field directly, so presenter must stay visible within this package and may not be
    // private.
    instance.presenter = presenter;
  }
}
