/*
 * Adapts PostingServiceSessionImpl_Factory to the PostingServiceSessionImpl.Factory interface.
 * Each create() call forwards to the delegate's get() and so builds a new session.
 */
package com.gartatro.android.app.features.posting_new.posting_service.impl.domain;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PostingServiceSessionImpl_Factory_Impl implements PostingServiceSessionImpl.Factory {
  private final PostingServiceSessionImpl_Factory delegateFactory;

  PostingServiceSessionImpl_Factory_Impl(PostingServiceSessionImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PostingServiceSessionImpl create() {
    return delegateFactory.get();
  }

  public static Provider<PostingServiceSessionImpl.Factory> create(
      PostingServiceSessionImpl_Factory delegateFactory) {
    // InstanceFactory holds this single adapter, so every get() on the returned Provider yields
    // the same adapter object.
    return InstanceFactory.create(new PostingServiceSessionImpl_Factory_Impl(delegateFactory));
  }
}
