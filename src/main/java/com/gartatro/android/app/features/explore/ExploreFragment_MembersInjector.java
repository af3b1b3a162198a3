/*
 * Injects the presenter into ExploreFragment by writing it straight into the fragment's presenter
 * field, so that field must stay reachable from this package.
 */
package com.gartatro.android.app.features.explore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExploreFragment_MembersInjector implements MembersInjector<ExploreFragment> {
  private final Provider<ExploreContentPresenter> presenterProvider;

  public ExploreFragment_MembersInjector(Provider<ExploreContentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExploreFragment> create(
      Provider<ExploreContentPresenter> presenterProvider) {
    return new ExploreFragment_MembersInjector(presenterProvider);
  }

  /**
   * Pulls a value from the provider on every call and overwrites whatever presenter the fragment
   * held before.
   */
  @Override
  public void injectMembers(ExploreFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ExploreFragment instance,
      ExploreContentPresenter presenter) {
    instance.presenter = presenter;
  }
}
