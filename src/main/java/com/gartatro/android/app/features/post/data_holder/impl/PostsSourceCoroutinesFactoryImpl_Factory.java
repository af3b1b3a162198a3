/*
 * Supplies the coroutines posts source factory, which takes a posts source factory from a
 * provider. get resolves that provider and forwards the result to newInstance, which calls the
 * constructor, and create is the static form of the constructor.
 */
package com.gartatro.android.app.features.post.data_holder.impl;

import com.gartatro.android.app.features.post.data_holder.PostsSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostsSourceCoroutinesFactoryImpl_Factory implements Factory<PostsSourceCoroutinesFactoryImpl> {
  private final Provider<PostsSourceFactory> postsSourceFactoryProvider;

  public PostsSourceCoroutinesFactoryImpl_Factory(
      Provider<PostsSourceFactory> postsSourceFactoryProvider) {
    this.postsSourceFactoryProvider = postsSourceFactoryProvider;
  }

  @Override
  public PostsSourceCoroutinesFactoryImpl get() {
    // Returns a new instance on each call, and this class caches neither it nor the posts source
    // factory it receives.
    return newInstance(postsSourceFactoryProvider.get());
  }

  public static PostsSourceCoroutinesFactoryImpl_Factory create(
      Provider<PostsSourceFactory> postsSourceFactoryProvider) {
    return new PostsSourceCoroutinesFactoryImpl_Factory(postsSourceFactoryProvider);
  }

  public static PostsSourceCoroutinesFactoryImpl newInstance(
      PostsSourceFactory postsSourceFactory) {
    return new PostsSourceCoroutinesFactoryImpl(postsSourceFactory);
  }
}
