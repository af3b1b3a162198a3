/*
 * Supplies DeletePostRepositoryImpl instances from a stored Provider of PostActionsAPI, and pulls
 * the service only when get() is called.
 */
package com.gartatro.android.app.features.post.data.post_actions;

import com.gartatro.android.app.features.posteditor.api.PostActionsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeletePostRepositoryImpl_Factory implements Factory<DeletePostRepositoryImpl> {
  private final Provider<PostActionsAPI> serviceProvider;

  public DeletePostRepositoryImpl_Factory(Provider<PostActionsAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DeletePostRepositoryImpl get() {
    // The provider is resolved on each call, so a new repository is built every time. A null
    // provider stored by the constructor fails here with a NullPointerException.
    return newInstance(serviceProvider.get());
  }

  public static DeletePostRepositoryImpl_Factory create(
      Provider<PostActionsAPI> serviceProvider) {
    return new DeletePostRepositoryImpl_Factory(serviceProvider);
  }

  public static DeletePostRepositoryImpl newInstance(PostActionsAPI service) {
    return new DeletePostRepositoryImpl(service);
  }
}
