/*
 * Creates LikeRepositoryImpl instances on demand from a Provider of PostActionsAPI. get() resolves
 * the provider and hands construction to newInstance.
 */
package com.gartatro.android.app.features.post.data.post_actions;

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
    // Every call builds a separate repository. Whether repositories share a service depends
    // entirely on what the provider returns.
    return newInstance(serviceProvider.get());
  }

  public static LikeRepositoryImpl_Factory create(Provider<PostActionsAPI> serviceProvider) {
    return new LikeRepositoryImpl_Factory(serviceProvider);
  }

  public static LikeRepositoryImpl newInstance(PostActionsAPI service) {
    return new LikeRepositoryImpl(service);
  }
}
