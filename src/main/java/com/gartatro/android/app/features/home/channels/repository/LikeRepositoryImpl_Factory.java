/*
 * Builds LikeRepositoryImpl for Dagger from a PostActionsAPI provider; create() wraps the
 * provider, and each get() pulls a service from it and passes it to newInstance, so a fresh
 * repository is returned per call.
 */
package com.gartatro.android.app.features.home.channels.repository;

import com.gartatro.android.app.features.posteditor.api.PostActionsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikeRepositoryImpl_Factory implements Factory<LikeRepositoryImpl> {
  private final Provider<PostActionsAPI> serviceProvider;

  public LikeRepositoryImpl_Factory(Provider<PostActionsAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LikeRepositoryImpl get() {
    // A service is requested on every get() and never stored, so each new repository wraps
    // whatever the provider returns at that moment.
    return newInstance(serviceProvider.get());
  }

  public static LikeRepositoryImpl_Factory create(Provider<PostActionsAPI> serviceProvider) {
    return new LikeRepositoryImpl_Factory(serviceProvider);
  }

  public static LikeRepositoryImpl newInstance(PostActionsAPI service) {
    return new LikeRepositoryImpl(service);
  }
}
