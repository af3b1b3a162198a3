/*
 * Implements ForeignMomentPresenterImpl.Factory by forwarding create(momentId) to
 * ForeignMomentPresenterImpl_Factory.get, which adds the injected services before construction.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ForeignMomentPresenterImpl_Factory_Impl implements ForeignMomentPresenterImpl.Factory {
  private final ForeignMomentPresenterImpl_Factory delegateFactory;

  ForeignMomentPresenterImpl_Factory_Impl(ForeignMomentPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ForeignMomentPresenterImpl create(String momentId) {
    return delegateFactory.get(momentId);
  }

  public static Provider<ForeignMomentPresenterImpl.Factory> create(
      ForeignMomentPresenterImpl_Factory delegateFactory) {
    // InstanceFactory makes the returned Provider hand back this single adapter on every get, so
    // callers share one adapter around the delegate.
    return InstanceFactory.create(new ForeignMomentPresenterImpl_Factory_Impl(delegateFactory));
  }
}
