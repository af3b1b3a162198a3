/*
 * Fills the presenter and screen-parameter fields of a StoriesFragment from Dagger providers.
 * injectMembers takes one value from each provider when it is called and passes it to a static
 * setter, which assigns the fragment field directly, so those fields must be reachable from this
 * package.
 */
package com.gartatro.android.app.features.home.stories;

import com.gartatro.android.common.utils.ScreenParamsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoriesFragment_MembersInjector implements MembersInjector<StoriesFragment> {
  private final Provider<StoriesPresenter> presenterProvider;

  private final Provider<ScreenParamsProvider> screenParamsProvider;

  public StoriesFragment_MembersInjector(Provider<StoriesPresenter> presenterProvider,
      Provider<ScreenParamsProvider> screenParamsProvider) {
    this.presenterProvider = presenterProvider;
    this.screenParamsProvider = screenParamsProvider;
  }

  public static MembersInjector<StoriesFragment> create(
      Provider<StoriesPresenter> presenterProvider,
      Provider<ScreenParamsProvider> screenParamsProvider) {
    return new StoriesFragment_MembersInjector(presenterProvider, screenParamsProvider);
  }

  @Override
  public void injectMembers(StoriesFragment instance) {
    // Each injectMembers call asks the providers again, so whether a fragment receives the same
    // presenter as before depends on how that binding is provided.
    injectPresenter(instance, presenterProvider.get());
    injectScreenParamsProvider(instance, screenParamsProvider.get());
  }

  public static void injectPresenter(StoriesFragment instance, StoriesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectScreenParamsProvider(StoriesFragment instance,
      ScreenParamsProvider screenParamsProvider) {
    instance.screenParamsProvider = screenParamsProvider;
  }
}
