/*
 * Adapts ForeignMomentInGroupPresenterImpl_Factory to the
 * ForeignMomentInGroupPresenterImpl.Factory interface. Code that needs a presenter per moment
 * calls create(momentId) and gets a fresh one from delegateFactory.get.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment_in_group;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ForeignMomentInGroupPresenterImpl_Factory_Impl implements ForeignMomentInGroupPresenterImpl.Factory {
  private final ForeignMomentInGroupPresenterImpl_Factory delegateFactory;

  ForeignMomentInGroupPresenterImpl_Factory_Impl(
      ForeignMomentInGroupPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ForeignMomentInGroupPresenterImpl create(String momentId) {
    return delegateFactory.get(momentId);
  }

  /**
   * InstanceFactory wraps the single adapter, so every get on the returned Provider yields that
   * same object.
   */
  public static Provider<ForeignMomentInGroupPresenterImpl.Factory> create(
      ForeignMomentInGroupPresenterImpl_Factory delegateFactory) {
    return InstanceFactory.create(new ForeignMomentInGroupPresenterImpl_Factory_Impl(delegateFactory));
  }
}
