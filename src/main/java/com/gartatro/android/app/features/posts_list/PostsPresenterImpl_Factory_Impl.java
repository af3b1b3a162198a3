/*
 * Adapts PostsPresenterImpl_Factory to the PostsPresenterImpl.Factory interface. Each create call
 * forwards its config and paging flag unchanged to the delegate's get.
 */
package com.gartatro.android.app.features.posts_list;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PostsPresenterImpl_Factory_Impl implements PostsPresenterImpl.Factory {
  private final PostsPresenterImpl_Factory delegateFactory;

  PostsPresenterImpl_Factory_Impl(PostsPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PostsPresenterImpl create(PostsPresenterFactoryConfig config, boolean enablePaging) {
    return delegateFactory.get(config, enablePaging);
  }

  public static Provider<PostsPresenterImpl.Factory> create(PostsPresenterImpl_Factory delegateFactory) {
    // InstanceFactory wraps a single adapter, so the returned provider hands out that same adapter
    // on every call.
    return InstanceFactory.create(new PostsPresenterImpl_Factory_Impl(delegateFactory));
  }
}
