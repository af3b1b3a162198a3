/*
 * Builds PostingServiceSchedulersProviderImpl objects for Dagger. Each get() pulls a
 * SchedulersProvider from the stored Provider and hands it to newInstance, which runs the
 * constructor. Nothing is cached here, so each get() returns a fresh wrapper. Whether the inner
 * SchedulersProvider is shared depends on how that Provider is scoped.
 */
package com.gartatro.android.app.features.posting_new.posting_service.impl.utils;

import com.gartatro.android.common.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostingServiceSchedulersProviderImpl_Factory implements Factory<PostingServiceSchedulersProviderImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  public PostingServiceSchedulersProviderImpl_Factory(
      Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public PostingServiceSchedulersProviderImpl get() {
    // Resolves the dependency at call time rather than when the factory is constructed.
    return newInstance(schedulersProvider.get());
  }

  public static PostingServiceSchedulersProviderImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider) {
    return new PostingServiceSchedulersProviderImpl_Factory(schedulersProvider);
  }

  public static PostingServiceSchedulersProviderImpl newInstance(
      SchedulersProvider schedulersProvider) {
    return new PostingServiceSchedulersProviderImpl(schedulersProvider);
  }
}
