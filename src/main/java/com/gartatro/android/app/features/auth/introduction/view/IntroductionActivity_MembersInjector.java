/*
 * Sets the presenter field of an IntroductionActivity from a Provider. injectMembers asks the
 * provider for a presenter and passes it to the static injectPresenter, which can also be called
 * directly with a presenter already in hand.
 */
package com.gartatro.android.app.features.auth.introduction.view;

import com.gartatro.android.app.features.auth.introduction.IntroductionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroductionActivity_MembersInjector implements MembersInjector<IntroductionActivity> {
  private final Provider<IntroductionPresenter> presenterProvider;

  public IntroductionActivity_MembersInjector(Provider<IntroductionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IntroductionActivity> create(
      Provider<IntroductionPresenter> presenterProvider) {
    return new IntroductionActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IntroductionActivity instance) {
    // The provider is asked once per injection, and whether repeated injections share one
    // presenter depends only on what that provider returns.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(IntroductionActivity instance,
      IntroductionPresenter presenter) {
    instance.presenter = presenter;
  }
}
