/*
 * Adapts AuthPresenterImpl_Factory to the AuthPresenterImpl.Factory interface. A caller asks for a
 * presenter by passing an IdentityType to create(), which forwards it to the wrapped factory's
 * get().
 */
package com.gartatro.android.app.features.auth;

import com.gartatro.android.app.features.identity.validation.IdentityType;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AuthPresenterImpl_Factory_Impl implements AuthPresenterImpl.Factory {
  private final AuthPresenterImpl_Factory delegateFactory;

  AuthPresenterImpl_Factory_Impl(AuthPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AuthPresenterImpl create(IdentityType identityType) {
    return delegateFactory.get(identityType);
  }

  /**
   * InstanceFactory.create wraps the single adapter in a Provider that returns that same object on
   * every get().
   */
  public static Provider<AuthPresenterImpl.Factory> create(
      AuthPresenterImpl_Factory delegateFactory) {
    return InstanceFactory.create(new AuthPresenterImpl_Factory_Impl(delegateFactory));
  }
}
