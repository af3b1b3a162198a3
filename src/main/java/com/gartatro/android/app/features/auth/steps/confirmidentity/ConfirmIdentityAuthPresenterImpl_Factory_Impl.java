/*
 * Adapts ConfirmIdentityAuthPresenterImpl_Factory to the ConfirmIdentityAuthPresenterImpl.Factory
 * interface by forwarding create(identifier) unchanged to delegateFactory.get, and exposes the
 * adapter as a Provider.
 */
package com.gartatro.android.app.features.auth.steps.confirmidentity;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ConfirmIdentityAuthPresenterImpl_Factory_Impl implements ConfirmIdentityAuthPresenterImpl.Factory {
  private final ConfirmIdentityAuthPresenterImpl_Factory delegateFactory;

  ConfirmIdentityAuthPresenterImpl_Factory_Impl(
      ConfirmIdentityAuthPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ConfirmIdentityAuthPresenterImpl create(String identifier) {
    return delegateFactory.get(identifier);
  }

  /**
   * Wraps a single adapter in an InstanceFactory, so every get on the returned Provider hands back
   * that same adapter instance.
   */
  public static Provider<ConfirmIdentityAuthPresenterImpl.Factory> create(
      ConfirmIdentityAuthPresenterImpl_Factory delegateFactory) {
    return InstanceFactory.create(new ConfirmIdentityAuthPresenterImpl_Factory_Impl(delegateFactory));
  }
}
