/*
 * Creates GetPostByIdRepositoryImpl objects for Dagger. get takes a PostActionsAPI from the stored
 * provider and hands it to newInstance, which calls the constructor. Each get makes a new
 * repository, and the API type it uses is the same one the delete and update repository factories
 * take.
 */
package com.gartatro.android.app.features.postdetailsview.repository;

import com.gartatro.android.app.features.posteditor.api.PostActionsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPostByIdRepositoryImpl_Factory implements Factory<GetPostByIdRepositoryImpl> {
  private final Provider<PostActionsAPI> serviceProvider;

  public GetPostByIdRepositoryImpl_Factory(Provider<PostActionsAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetPostByIdRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static GetPostByIdRepositoryImpl_Factory create(
      Provider<PostActionsAPI> serviceProvider) {
    return new GetPostByIdRepositoryImpl_Factory(serviceProvider);
  }

  public static GetPostByIdRepositoryImpl newInstance(PostActionsAPI service) {
    return new GetPostByIdRepositoryImpl(service);
  }
}
