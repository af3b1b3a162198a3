/*
 * Supplies UnLikeRepositoryImpl objects built from PostActionsAPI, which is looked up through a
 * stored provider each time get() runs.
 */
package com.gartatro.android.app.features.post.data.post_actions;

import com.gartatro.android.app.features.posteditor.api.PostActionsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnLikeRepositoryImpl_Factory implements Factory<UnLikeRepositoryImpl> {
  private final Provider<PostActionsAPI> serviceProvider;

  public UnLikeRepositoryImpl_Factory(Provider<PostActionsAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UnLikeRepositoryImpl get() {
    // Returns a fresh repository per call. A null provider passed to the constructor is not
    // rejected up front and only surfaces here as a NullPointerException.
    return newInstance(serviceProvider.get());
  }

  public static UnLikeRepositoryImpl_Factory create(Provider<PostActionsAPI> serviceProvider) {
    return new UnLikeRepositoryImpl_Factory(serviceProvider);
  }

  public static UnLikeRepositoryImpl newInstance(PostActionsAPI service) {
    return new UnLikeRepositoryImpl(service);
  }
}
