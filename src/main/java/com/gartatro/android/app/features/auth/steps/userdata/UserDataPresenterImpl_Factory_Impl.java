/*
 * Adapts UserDataPresenterImpl_Factory to the UserDataPresenterImpl.Factory interface.
 * create(identifier, identityType, password) forwards all three values unchanged to
 * delegateFactory.get, which supplies the injected services.
 */
package com.gartatro.android.app.features.auth.steps.userdata;

import com.gartatro.android.app.features.identity.validation.IdentityType;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UserDataPresenterImpl_Factory_Impl implements UserDataPresenterImpl.Factory {
  private final UserDataPresenterImpl_Factory delegateFactory;

  UserDataPresenterImpl_Factory_Impl(UserDataPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UserDataPresenterImpl create(String identifier, IdentityType identityType,
      String password) {
    return delegateFactory.get(identifier, identityType, password);
  }

  /**
   * Returns an InstanceFactory around a single adapter, so each caller of the Provider receives
   * that same adapter.
   */
  public static Provider<UserDataPresenterImpl.Factory> create(
      UserDataPresenterImpl_Factory delegateFactory) {
    return InstanceFactory.create(new UserDataPresenterImpl_Factory_Impl(delegateFactory));
  }
}
