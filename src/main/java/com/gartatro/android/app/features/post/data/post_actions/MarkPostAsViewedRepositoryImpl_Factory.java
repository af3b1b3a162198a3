/*
 * Supplies MarkPostAsViewedRepositoryImpl objects backed by PostActionsAPI. The service provider
 * is held from construction and read lazily in get(), so building the factory never touches the
 * service itself.
 */
package com.gartatro.android.app.features.post.data.post_actions;

import com.gartatro.android.app.features.posteditor.api.PostActionsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkPostAsViewedRepositoryImpl_Factory implements Factory<MarkPostAsViewedRepositoryImpl> {
  private final Provider<PostActionsAPI> serviceProvider;

  public MarkPostAsViewedRepositoryImpl_Factory(Provider<PostActionsAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MarkPostAsViewedRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static MarkPostAsViewedRepositoryImpl_Factory create(
      Provider<PostActionsAPI> serviceProvider) {
    return new MarkPostAsViewedRepositoryImpl_Factory(serviceProvider);
  }

  /**
   * Performs the same construction get() uses, exposed statically so a caller with a ready
   * PostActionsAPI can build the repository directly.
   */
  public static MarkPostAsViewedRepositoryImpl newInstance(PostActionsAPI service) {
    return new MarkPostAsViewedRepositoryImpl(service);
  }
}
