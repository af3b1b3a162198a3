/*
 * Adapts ProfileScreenPresenterImpl_Factory to the ProfileScreenPresenterImpl.Factory interface,
 * so callers can request a presenter with runtime params and a self-mode flag.
 */
package com.gartatro.android.app.features.profile.screen;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ProfileScreenPresenterImpl_Factory_Impl implements ProfileScreenPresenterImpl.Factory {
  private final ProfileScreenPresenterImpl_Factory delegateFactory;

  ProfileScreenPresenterImpl_Factory_Impl(ProfileScreenPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProfileScreenPresenterImpl create(ProfileScreenPresenterParams presenterParams,
      boolean isSelfMode) {
    // Passes both arguments through unchanged, while every injected dependency comes from the
    // delegate.
    return delegateFactory.get(presenterParams, isSelfMode);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so every get on the returned provider yields that
   * same adapter object.
   */
  public static Provider<ProfileScreenPresenterImpl.Factory> create(
      ProfileScreenPresenterImpl_Factory delegateFactory) {
    return InstanceFactory.create(new ProfileScreenPresenterImpl_Factory_Impl(delegateFactory));
  }
}
