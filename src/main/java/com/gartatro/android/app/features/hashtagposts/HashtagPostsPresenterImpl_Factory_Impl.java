/*
 * Implements HashtagPostsPresenterImpl.Factory, the interface screens use to ask for a presenter
 * by hashtag name, by forwarding each request to HashtagPostsPresenterImpl_Factory.get.
 */
package com.gartatro.android.app.features.hashtagposts;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HashtagPostsPresenterImpl_Factory_Impl implements HashtagPostsPresenterImpl.Factory {
  private final HashtagPostsPresenterImpl_Factory delegateFactory;

  // Package-private, so outside code obtains this implementation only through the static create
  // method.
  HashtagPostsPresenterImpl_Factory_Impl(HashtagPostsPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HashtagPostsPresenterImpl create(String hashtagName) {
    return delegateFactory.get(hashtagName);
  }

  public static Provider<HashtagPostsPresenterImpl.Factory> create(
      HashtagPostsPresenterImpl_Factory delegateFactory) {
    // InstanceFactory returns this single wrapper from every get, so all injection sites share one
    // factory object while each create call still builds a new presenter.
    return InstanceFactory.create(new HashtagPostsPresenterImpl_Factory_Impl(delegateFactory));
  }
}
