/*
 * Produces a ChildFragmentRefreshPublisher from a ChildFragmentRefreshMediator through
 * MediatorsModule.Companion, mirroring the monitor factory that consumes the same mediator type.
 * get() fetches the mediator, hands it to the module and null-checks the result.
 */
package com.gartatro.android.app.di;

import com.gartatro.android.app.features.home.stories.helpers.ChildFragmentRefreshMediator;
import com.gartatro.android.app.features.home.stories.helpers.ChildFragmentRefreshPublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediatorsModule_Companion_ProvideChildFragmentRefreshPublisherFactory implements Factory<ChildFragmentRefreshPublisher> {
  /**
   * Kept as a Provider so that the scoping of the mediator is decided by whatever binding supplies
   * it, not by this class.
   */
  private final Provider<ChildFragmentRefreshMediator> childFragmentRefreshMediatorProvider;

  public MediatorsModule_Companion_ProvideChildFragmentRefreshPublisherFactory(
      Provider<ChildFragmentRefreshMediator> childFragmentRefreshMediatorProvider) {
    this.childFragmentRefreshMediatorProvider = childFragmentRefreshMediatorProvider;
  }

  @Override
  public ChildFragmentRefreshPublisher get() {
    return provideChildFragmentRefreshPublisher(childFragmentRefreshMediatorProvider.get());
  }

  public static MediatorsModule_Companion_ProvideChildFragmentRefreshPublisherFactory create(
      Provider<ChildFragmentRefreshMediator> childFragmentRefreshMediatorProvider) {
    return new MediatorsModule_Companion_ProvideChildFragmentRefreshPublisherFactory(childFragmentRefreshMediatorProvider);
  }

  /**
   * Static so that code holding a mediator can obtain a publisher without a factory; it throws
   * NullPointerException on a null module result.
   */
  public static ChildFragmentRefreshPublisher provideChildFragmentRefreshPublisher(
      ChildFragmentRefreshMediator childFragmentRefreshMediator) {
    return Preconditions.checkNotNullFromProvides(MediatorsModule.Companion.provideChildFragmentRefreshPublisher(childFragmentRefreshMediator));
  }
}
