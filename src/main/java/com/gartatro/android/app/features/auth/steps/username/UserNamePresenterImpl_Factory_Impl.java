/*
 * Adapts UserNamePresenterImpl_Factory to the UserNamePresenterImpl.Factory interface. Callers
 * that hold only the interface can pass email, password and social network type and get a
 * presenter back.
 */
package com.gartatro.android.app.features.auth.steps.username;

import com.gartatro.android.app.features.auth.steps.username.content.SocialNetworkType;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UserNamePresenterImpl_Factory_Impl implements UserNamePresenterImpl.Factory {
  private final UserNamePresenterImpl_Factory delegateFactory;

  UserNamePresenterImpl_Factory_Impl(UserNamePresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UserNamePresenterImpl create(String email, String password,
      SocialNetworkType socialNetworkType) {
    return delegateFactory.get(email, password, socialNetworkType);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so every get on the returned Provider yields that
   * same adapter object.
   */
  public static Provider<UserNamePresenterImpl.Factory> create(
      UserNamePresenterImpl_Factory delegateFactory) {
    return InstanceFactory.create(new UserNamePresenterImpl_Factory_Impl(delegateFactory));
  }
}
