/*
 * Turns a FollowingGroupListContentBuilderImpl.Factory into the
 * FollowingGroupListContentBuilderFactory type that consumers request. get() resolves the Impl
 * factory from the stored provider and passes it to FactoryModule.Companion. The module's return
 * value must be non-null. One factory object exists per provider handed to create.
 */
package com.gartatro.android.app.di;

import com.gartatro.android.app.features.profile.followinglist.grouplist.presenter.contentbuilder.FollowingGroupListContentBuilderImpl;
import com.gartatro.android.app.features.profile.followinglist.grouplist.presenter.contentbuilder.di.FollowingGroupListContentBuilderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FactoryModule_Companion_ProvideFollowingGroupListContentBuilderFactoryFactory implements Factory<FollowingGroupListContentBuilderFactory> {
  /**
   * Resolved on every get(), so each request for the content-builder factory triggers a new lookup
   * of the Impl factory.
   */
  private final Provider<FollowingGroupListContentBuilderImpl.Factory> factoryProvider;

  public FactoryModule_Companion_ProvideFollowingGroupListContentBuilderFactoryFactory(
      Provider<FollowingGroupListContentBuilderImpl.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public FollowingGroupListContentBuilderFactory get() {
    // The Impl factory is obtained first; FactoryModule.Companion then returns the value given to
    // the caller.
    return provideFollowingGroupListContentBuilderFactory(factoryProvider.get());
  }

  public static FactoryModule_Companion_ProvideFollowingGroupListContentBuilderFactoryFactory create(
      Provider<FollowingGroupListContentBuilderImpl.Factory> factoryProvider) {
    // Not shared like the dependency-free factories: each call allocates a new factory wrapping
    // the given provider.
    return new FactoryModule_Companion_ProvideFollowingGroupListContentBuilderFactoryFactory(factoryProvider);
  }

  public static FollowingGroupListContentBuilderFactory provideFollowingGroupListContentBuilderFactory(
      FollowingGroupListContentBuilderImpl.Factory factory) {
    // Callers already holding the Impl factory can use this statically; a null from the module
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(FactoryModule.Companion.provideFollowingGroupListContentBuilderFactory(factory));
  }
}
