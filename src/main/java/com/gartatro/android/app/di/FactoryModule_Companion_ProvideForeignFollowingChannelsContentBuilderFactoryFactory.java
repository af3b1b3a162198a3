/*
 * Supplies ForeignFollowingChannelsContentBuilderFactory by taking a
 * ForeignFollowingChannelsContentBuilderImpl.Factory from the stored provider and handing it to
 * FactoryModule.Companion. get() and the static method share the same null-checked call. Because
 * the factory carries a provider, create returns a new object each time rather than a shared one.
 */
package com.gartatro.android.app.di;

import com.gartatro.android.app.features.profile.followinglist.channellist.foreign.presenter.contentbuilder.ForeignFollowingChannelsContentBuilderFactory;
import com.gartatro.android.app.features.profile.followinglist.channellist.foreign.presenter.contentbuilder.ForeignFollowingChannelsContentBuilderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FactoryModule_Companion_ProvideForeignFollowingChannelsContentBuilderFactoryFactory implements Factory<ForeignFollowingChannelsContentBuilderFactory> {
  /**
   * Provider of the Impl factory, consulted on every get() rather than once at construction.
   */
  private final Provider<ForeignFollowingChannelsContentBuilderImpl.Factory> factoryProvider;

  public FactoryModule_Companion_ProvideForeignFollowingChannelsContentBuilderFactoryFactory(
      Provider<ForeignFollowingChannelsContentBuilderImpl.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ForeignFollowingChannelsContentBuilderFactory get() {
    // Order: resolve the Impl factory, then let the module method produce the value returned to
    // the caller.
    return provideForeignFollowingChannelsContentBuilderFactory(factoryProvider.get());
  }

  public static FactoryModule_Companion_ProvideForeignFollowingChannelsContentBuilderFactoryFactory create(
      Provider<ForeignFollowingChannelsContentBuilderImpl.Factory> factoryProvider) {
    // Each call yields a distinct factory bound to the provider passed in.
    return new FactoryModule_Companion_ProvideForeignFollowingChannelsContentBuilderFactoryFactory(factoryProvider);
  }

  public static ForeignFollowingChannelsContentBuilderFactory provideForeignFollowingChannelsContentBuilderFactory(
      ForeignFollowingChannelsContentBuilderImpl.Factory factory) {
    // The module receives the Impl factory and returns the consumer-facing factory type; a null
    // return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(FactoryModule.Companion.provideForeignFollowingChannelsContentBuilderFactory(factory));
  }
}
