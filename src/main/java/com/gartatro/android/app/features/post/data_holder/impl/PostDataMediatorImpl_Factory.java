/*
 * Supplies post data mediators that combine a remote mediator and a local mediator, each taken
 * from its own provider. get resolves the remote provider before the local one and hands both to
 * newInstance. create is a static alternative to the constructor and keeps the same argument
 * order.
 */
package com.gartatro.android.app.features.post.data_holder.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostDataMediatorImpl_Factory implements Factory<PostDataMediatorImpl> {
  private final Provider<PostDataRemoteMediator> postDataRemoteMediatorProvider;

  private final Provider<PostDataLocalMediator> postDataLocalMediatorProvider;

  public PostDataMediatorImpl_Factory(
      Provider<PostDataRemoteMediator> postDataRemoteMediatorProvider,
      Provider<PostDataLocalMediator> postDataLocalMediatorProvider) {
    this.postDataRemoteMediatorProvider = postDataRemoteMediatorProvider;
    this.postDataLocalMediatorProvider = postDataLocalMediatorProvider;
  }

  @Override
  public PostDataMediatorImpl get() {
    // No instance is cached here, so every call builds a fresh mediator from whatever the two
    // providers return at that moment.
    return newInstance(postDataRemoteMediatorProvider.get(), postDataLocalMediatorProvider.get());
  }

  public static PostDataMediatorImpl_Factory create(
      Provider<PostDataRemoteMediator> postDataRemoteMediatorProvider,
      Provider<PostDataLocalMediator> postDataLocalMediatorProvider) {
    return new PostDataMediatorImpl_Factory(postDataRemoteMediatorProvider, postDataLocalMediatorProvider);
  }

  public static PostDataMediatorImpl newInstance(PostDataRemoteMediator postDataRemoteMediator,
      PostDataLocalMediator postDataLocalMediator) {
    return new PostDataMediatorImpl(postDataRemoteMediator, postDataLocalMediator);
  }
}
