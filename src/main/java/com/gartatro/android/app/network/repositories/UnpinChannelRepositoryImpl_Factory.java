/*
 * Creates UnpinChannelRepositoryImpl objects from a FeedsAPI provider through newInstance.
 * DaggerNetworkComponent builds this factory over the ApiModule FeedsAPI factory and caches its
 * first result with DoubleCheck. Within that component, get therefore runs at most once per
 * component instance.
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
public final class UnpinChannelRepositoryImpl_Factory implements Factory<UnpinChannelRepositoryImpl> {
  private final Provider<FeedsAPI> apiProvider;

  public UnpinChannelRepositoryImpl_Factory(Provider<FeedsAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UnpinChannelRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static UnpinChannelRepositoryImpl_Factory create(Provider<FeedsAPI> apiProvider) {
    return new UnpinChannelRepositoryImpl_Factory(apiProvider);
  }

  public static UnpinChannelRepositoryImpl newInstance(FeedsAPI api) {
    return new UnpinChannelRepositoryImpl(api);
  }
}
