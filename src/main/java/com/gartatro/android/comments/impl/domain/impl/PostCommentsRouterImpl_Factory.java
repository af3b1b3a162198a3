/*
 * Supplies PostCommentsRouterImpl objects to Dagger, wiring each one to a PostCommentsNavigator
 * taken from the provider passed to create.
 */
package com.gartatro.android.comments.impl.domain.impl;

import com.gartatro.android.comments.impl.domain.PostCommentsNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostCommentsRouterImpl_Factory implements Factory<PostCommentsRouterImpl> {
  /**
   * The provider is held rather than resolved up front, so the navigator is looked up only when a
   * router is requested, not when the factory is built.
   */
  private final Provider<PostCommentsNavigator> postCommentsNavigatorProvider;

  public PostCommentsRouterImpl_Factory(
      Provider<PostCommentsNavigator> postCommentsNavigatorProvider) {
    this.postCommentsNavigatorProvider = postCommentsNavigatorProvider;
  }

  @Override
  public PostCommentsRouterImpl get() {
    return newInstance(postCommentsNavigatorProvider.get());
  }

  public static PostCommentsRouterImpl_Factory create(
      Provider<PostCommentsNavigator> postCommentsNavigatorProvider) {
    return new PostCommentsRouterImpl_Factory(postCommentsNavigatorProvider);
  }

  public static PostCommentsRouterImpl newInstance(PostCommentsNavigator postCommentsNavigator) {
    return new PostCommentsRouterImpl(postCommentsNavigator);
  }
}
