/*
 * Adapts SinglePostPresenterImpl_Factory to the SinglePostPresenterImpl.Factory interface: create
 * forwards postId and source to the wrapped factory's get. The static create wraps a new adapter
 * in a Provider that always returns that same adapter.
 */
package com.gartatro.android.app.features.post_single;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SinglePostPresenterImpl_Factory_Impl implements SinglePostPresenterImpl.Factory {
  private final SinglePostPresenterImpl_Factory delegateFactory;

  SinglePostPresenterImpl_Factory_Impl(SinglePostPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SinglePostPresenterImpl create(String postId, SinglePostOpeningSource source) {
    return delegateFactory.get(postId, source);
  }

  public static Provider<SinglePostPresenterImpl.Factory> create(
      SinglePostPresenterImpl_Factory delegateFactory) {
    return InstanceFactory.create(new SinglePostPresenterImpl_Factory_Impl(delegateFactory));
  }
}
