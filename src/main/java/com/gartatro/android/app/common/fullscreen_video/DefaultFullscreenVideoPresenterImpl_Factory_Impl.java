/*
 * Implements DefaultFullscreenVideoPresenterImpl.Factory by forwarding each create(videoUrl) to
 * the delegate factory. The static create wraps one such object in InstanceFactory, so every get()
 * on that Provider returns the same factory object.
 */
package com.gartatro.android.app.common.fullscreen_video;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DefaultFullscreenVideoPresenterImpl_Factory_Impl implements DefaultFullscreenVideoPresenterImpl.Factory {
  private final DefaultFullscreenVideoPresenterImpl_Factory delegateFactory;

  DefaultFullscreenVideoPresenterImpl_Factory_Impl(
      DefaultFullscreenVideoPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultFullscreenVideoPresenterImpl create(String videoUrl) {
    return delegateFactory.get(videoUrl);
  }

  public static Provider<DefaultFullscreenVideoPresenterImpl.Factory> create(
      DefaultFullscreenVideoPresenterImpl_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultFullscreenVideoPresenterImpl_Factory_Impl(delegateFactory));
  }
}
