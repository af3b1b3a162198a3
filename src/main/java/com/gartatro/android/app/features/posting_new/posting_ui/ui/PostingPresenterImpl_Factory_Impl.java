/*
 * Adapts the delegate factory to the PostingPresenterImpl.Factory interface, so callers supply
 * only the channel key and role type and the delegate fills in the rest.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui;

import com.gartatro.android.app.common_models.ChannelKey;
import com.gartatro.android.app.features.posting_new.posting_service.model.PostRoleType;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PostingPresenterImpl_Factory_Impl implements PostingPresenterImpl.Factory {
  private final PostingPresenterImpl_Factory delegateFactory;

  PostingPresenterImpl_Factory_Impl(PostingPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PostingPresenterImpl create(ChannelKey channelKey, PostRoleType roleType) {
    return delegateFactory.get(channelKey, roleType);
  }

  /**
   * Overloads the instance create by its parameter list; the InstanceFactory returns this one
   * adapter on every get, so every injection point shares it.
   */
  public static Provider<PostingPresenterImpl.Factory> create(
      PostingPresenterImpl_Factory delegateFactory) {
    return InstanceFactory.create(new PostingPresenterImpl_Factory_Impl(delegateFactory));
  }
}
