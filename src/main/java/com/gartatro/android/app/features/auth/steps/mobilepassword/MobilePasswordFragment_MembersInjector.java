/*
 * Sets the presenter field of a MobilePasswordFragment. injectMembers resolves presenterProvider
 * and delegates to the static injectPresenter, which can also be called directly with a presenter
 * that is already built.
 */
package com.gartatro.android.app.features.auth.steps.mobilepassword;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobilePasswordFragment_MembersInjector implements MembersInjector<MobilePasswordFragment> {
  private final Provider<MobilePasswordPresenter> presenterProvider;

  public MobilePasswordFragment_MembersInjector(
      Provider<MobilePasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MobilePasswordFragment> create(
      Provider<MobilePasswordPresenter> presenterProvider) {
    return new MobilePasswordFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MobilePasswordFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MobilePasswordFragment instance,
      MobilePasswordPresenter presenter) {
    // Assigns the field directly, so presenter must be non-private and visible from this package;
    // any earlier value is replaced.
    instance.presenter = presenter;
  }
}
