/*
 * Creates SavePostRepositoryImpl instances backed by PostActionsAPI. The constructor and create()
 * only keep the provider, and get() resolves it and constructs the repository.
 */
package com.gartatro.android.app.features.post.data.post_actions;

import com.gartatro.android.app.features.posteditor.api.PostActionsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavePostRepositoryImpl_Factory implements Factory<SavePostRepositoryImpl> {
  private final Provider<PostActionsAPI> serviceProvider;

  public SavePostRepositoryImpl_Factory(Provider<PostActionsAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SavePostRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Equivalent to calling the constructor. Neither path calls the provider, so creating the
   * factory does not touch the service at all.
   */
  public static SavePostRepositoryImpl_Factory create(Provider<PostActionsAPI> serviceProvider) {
    return new SavePostRepositoryImpl_Factory(serviceProvider);
  }

  public static SavePostRepositoryImpl newInstance(PostActionsAPI service) {
    return new SavePostRepositoryImpl(service);
  }
}
