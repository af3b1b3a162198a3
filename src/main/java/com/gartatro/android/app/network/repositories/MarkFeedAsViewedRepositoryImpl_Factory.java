/*
 * Creates MarkFeedAsViewedRepositoryImpl objects from a FeedsAPI provider. DaggerNetworkComponent
 * wires this factory to the ApiModule FeedsAPI factory and wraps it in DoubleCheck.
 */
package com.gartatro.android.app.network.repositories;

import com.gartatro.android.app.network.api.FeedsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MarkFeedAsViewedRepositoryImpl_Factory implements Factory<MarkFeedAsViewedRepositoryImpl> {
  private final Provider<FeedsAPI> serviceProvider;

  public MarkFeedAsViewedRepositoryImpl_Factory(Provider<FeedsAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MarkFeedAsViewedRepositoryImpl get() {
    // There is no caching at this level: each call pulls a service and constructs a new
    // repository, and reuse comes only from the wrapping provider.
    return newInstance(serviceProvider.get());
  }

  public static MarkFeedAsViewedRepositoryImpl_Factory create(Provider<FeedsAPI> serviceProvider) {
    return new MarkFeedAsViewedRepositoryImpl_Factory(serviceProvider);
  }

  public static MarkFeedAsViewedRepositoryImpl newInstance(FeedsAPI service) {
    return new MarkFeedAsViewedRepositoryImpl(service);
  }
}
