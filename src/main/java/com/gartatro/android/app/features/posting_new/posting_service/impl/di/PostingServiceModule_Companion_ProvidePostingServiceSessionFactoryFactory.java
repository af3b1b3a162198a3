/*
 * Supplies the PostingServiceSessionFactory binding by taking a PostingServiceSessionImpl.Factory
 * from a provider and passing it through
 * PostingServiceModule.Companion.providePostingServiceSessionFactory. get() resolves the provider
 * and hands off to the static method, which does the conversion and the null check.
 */
package com.gartatro.android.app.features.posting_new.posting_service.impl.di;

import com.gartatro.android.app.features.posting_new.posting_service.impl.domain.PostingServiceSessionFactory;
import com.gartatro.android.app.features.posting_new.posting_service.impl.domain.PostingServiceSessionImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostingServiceModule_Companion_ProvidePostingServiceSessionFactoryFactory implements Factory<PostingServiceSessionFactory> {
  private final Provider<PostingServiceSessionImpl.Factory> implProvider;

  public PostingServiceModule_Companion_ProvidePostingServiceSessionFactoryFactory(
      Provider<PostingServiceSessionImpl.Factory> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public PostingServiceSessionFactory get() {
    // The provider is queried on every call, so whether the same impl factory comes back depends
    // on how that provider is scoped.
    return providePostingServiceSessionFactory(implProvider.get());
  }

  public static PostingServiceModule_Companion_ProvidePostingServiceSessionFactoryFactory create(
      Provider<PostingServiceSessionImpl.Factory> implProvider) {
    return new PostingServiceModule_Companion_ProvidePostingServiceSessionFactoryFactory(implProvider);
  }

  public static PostingServiceSessionFactory providePostingServiceSessionFactory(
      PostingServiceSessionImpl.Factory impl) {
    // A null result from the module method throws a NullPointerException here, so it never reaches
    // an injection site.
    return Preconditions.checkNotNullFromProvides(PostingServiceModule.Companion.providePostingServiceSessionFactory(impl));
  }
}
