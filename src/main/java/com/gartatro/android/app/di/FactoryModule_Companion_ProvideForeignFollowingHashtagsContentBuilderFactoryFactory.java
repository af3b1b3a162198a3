/*
 * Supplies a ForeignFollowingHashtagsContentBuilderFactory to Dagger. It pulls a
 * ForeignFollowingHashtagsContentBuilderImpl.Factory from its provider and hands it to the provide
 * method of FactoryModule.Companion. The static create and provide methods let callers build the
 * factory or the value without an instance.
 */
package com.gartatro.android.app.di;

import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.presenter.contentbuilder.ForeignFollowingHashtagsContentBuilderFactory;
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.presenter.contentbuilder.ForeignFollowingHashtagsContentBuilderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FactoryModule_Companion_ProvideForeignFollowingHashtagsContentBuilderFactoryFactory implements Factory<ForeignFollowingHashtagsContentBuilderFactory> {
  /**
   * Held as a Provider rather than an instance, so the dependency is resolved only when get()
   * runs, once per call.
   */
  private final Provider<ForeignFollowingHashtagsContentBuilderImpl.Factory> factoryProvider;

  public FactoryModule_Companion_ProvideForeignFollowingHashtagsContentBuilderFactoryFactory(
      Provider<ForeignFollowingHashtagsContentBuilderImpl.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ForeignFollowingHashtagsContentBuilderFactory get() {
    // Nothing is cached here: each get() asks the provider again and runs the module method again,
    // and a null result becomes a NullPointerException in the precondition below.
    return provideForeignFollowingHashtagsContentBuilderFactory(factoryProvider.get());
  }

  public static FactoryModule_Companion_ProvideForeignFollowingHashtagsContentBuilderFactoryFactory create(
      Provider<ForeignFollowingHashtagsContentBuilderImpl.Factory> factoryProvider) {
    return new FactoryModule_Companion_ProvideForeignFollowingHashtagsContentBuilderFactoryFactory(factoryProvider);
  }

  public static ForeignFollowingHashtagsContentBuilderFactory provideForeignFollowingHashtagsContentBuilderFactory(
      ForeignFollowingHashtagsContentBuilderImpl.Factory factory) {
    return Preconditions.checkNotNullFromProvides(FactoryModule.Companion.provideForeignFollowingHashtagsContentBuilderFactory(factory));
  }
}
