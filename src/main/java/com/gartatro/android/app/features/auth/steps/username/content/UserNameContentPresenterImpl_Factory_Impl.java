/*
 * Exposes UserNameContentPresenterImpl_Factory through the UserNameContentPresenterImpl.Factory
 * interface, turning a create(RegistrationParams) call into a get call on the delegate.
 */
package com.gartatro.android.app.features.auth.steps.username.content;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UserNameContentPresenterImpl_Factory_Impl implements UserNameContentPresenterImpl.Factory {
  private final UserNameContentPresenterImpl_Factory delegateFactory;

  UserNameContentPresenterImpl_Factory_Impl(UserNameContentPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UserNameContentPresenterImpl create(RegistrationParams registrationParams) {
    return delegateFactory.get(registrationParams);
  }

  /**
   * The returned Provider always hands back the single adapter built here around the given
   * delegate.
   */
  public static Provider<UserNameContentPresenterImpl.Factory> create(
      UserNameContentPresenterImpl_Factory delegateFactory) {
    return InstanceFactory.create(new UserNameContentPresenterImpl_Factory_Impl(delegateFactory));
  }
}
