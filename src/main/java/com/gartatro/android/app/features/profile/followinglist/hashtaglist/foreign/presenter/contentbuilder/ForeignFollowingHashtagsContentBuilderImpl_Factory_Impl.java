/*
 * Implements ForeignFollowingHashtagsContentBuilderImpl.Factory by forwarding each create(userId)
 * call to the wrapped delegate's get, which adds the injected action builder.
 */
package com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.presenter.contentbuilder;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ForeignFollowingHashtagsContentBuilderImpl_Factory_Impl implements ForeignFollowingHashtagsContentBuilderImpl.Factory {
  private final ForeignFollowingHashtagsContentBuilderImpl_Factory delegateFactory;

  ForeignFollowingHashtagsContentBuilderImpl_Factory_Impl(
      ForeignFollowingHashtagsContentBuilderImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ForeignFollowingHashtagsContentBuilderImpl create(String userId) {
    return delegateFactory.get(userId);
  }

  /**
   * InstanceFactory makes this Provider hand back the single adapter created here on every get;
   * the adapter keeps only delegateFactory, so sharing it carries no per-call state.
   */
  public static Provider<ForeignFollowingHashtagsContentBuilderImpl.Factory> create(
      ForeignFollowingHashtagsContentBuilderImpl_Factory delegateFactory) {
    return InstanceFactory.create(new ForeignFollowingHashtagsContentBuilderImpl_Factory_Impl(delegateFactory));
  }
}
