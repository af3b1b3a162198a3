/*
 * Builds GetGartatroPostRepositoryImpl objects for Dagger from a stored provider of PostsAPI,
 * which is resolved only when an instance is requested.
 */
package com.gartatro.android.app.features.home.channels.channelfeed;

import com.gartatro.android.app.features.post.PostsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class GetGartatroPostRepositoryImpl_Factory implements Factory<GetGartatroPostRepositoryImpl> {
  private final Provider<PostsAPI> serviceProvider;

  public GetGartatroPostRepositoryImpl_Factory(Provider<PostsAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetGartatroPostRepositoryImpl get() {
    // Each call asks the provider again and constructs a new repository, so this factory keeps no
    // instance between calls.
    return newInstance(serviceProvider.get());
  }

  public static GetGartatroPostRepositoryImpl_Factory create(Provider<PostsAPI> serviceProvider) {
    return new GetGartatroPostRepositoryImpl_Factory(serviceProvider);
  }

  public static GetGartatroPostRepositoryImpl newInstance(PostsAPI service) {
    return new GetGartatroPostRepositoryImpl(service);
  }
}
