/*
 * Sets the presenter field of an EmailPasswordFragment. injectMembers resolves presenterProvider
 * and delegates to the static injectPresenter, which can also be called directly with a presenter
 * that is already built.
 */
package com.gartatro.android.app.features.auth.steps.emailpassword;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailPasswordFragment_MembersInjector implements MembersInjector<EmailPasswordFragment> {
  private final Provider<EmailPasswordPresenter> presenterProvider;

  public EmailPasswordFragment_MembersInjector(
      Provider<EmailPasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EmailPasswordFragment> create(
      Provider<EmailPasswordPresenter> presenterProvider) {
    return new EmailPasswordFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EmailPasswordFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EmailPasswordFragment instance,
      EmailPasswordPresenter presenter) {
    // Writes the field directly, so presenter must be non-private and visible from this package;
    // any value already there is overwritten.
    instance.presenter = presenter;
  }
}
