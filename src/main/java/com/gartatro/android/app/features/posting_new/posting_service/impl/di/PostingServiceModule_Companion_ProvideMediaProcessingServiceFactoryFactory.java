/*
 * Supplies the MediaProcessingServiceFactory binding by taking a
 * MediaProcessingServiceImpl.Factory from a provider and passing it through
 * PostingServiceModule.Companion.provideMediaProcessingServiceFactory. get() resolves the provider
 * and hands off to the static method, which does the conversion and the null check.
 */
package com.gartatro.android.app.features.posting_new.posting_service.impl.di;

import com.gartatro.android.app.features.posting_new.posting_service.impl.domain.MediaProcessingServiceFactory;
import com.gartatro.android.app.features.posting_new.posting_service.impl.domain.MediaProcessingServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostingServiceModule_Companion_ProvideMediaProcessingServiceFactoryFactory implements Factory<MediaProcessingServiceFactory> {
  /**
   * Left unresolved until get(), so the impl factory is looked up only when the binding is
   * requested.
   */
  private final Provider<MediaProcessingServiceImpl.Factory> implProvider;

  public PostingServiceModule_Companion_ProvideMediaProcessingServiceFactoryFactory(
      Provider<MediaProcessingServiceImpl.Factory> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public MediaProcessingServiceFactory get() {
    return provideMediaProcessingServiceFactory(implProvider.get());
  }

  public static PostingServiceModule_Companion_ProvideMediaProcessingServiceFactoryFactory create(
      Provider<MediaProcessingServiceImpl.Factory> implProvider) {
    return new PostingServiceModule_Companion_ProvideMediaProcessingServiceFactoryFactory(implProvider);
  }

  public static MediaProcessingServiceFactory provideMediaProcessingServiceFactory(
      MediaProcessingServiceImpl.Factory impl) {
    // A null result from the module method throws a NullPointerException here, so it never reaches
    // an injection site.
    return Preconditions.checkNotNullFromProvides(PostingServiceModule.Companion.provideMediaProcessingServiceFactory(impl));
  }
}
