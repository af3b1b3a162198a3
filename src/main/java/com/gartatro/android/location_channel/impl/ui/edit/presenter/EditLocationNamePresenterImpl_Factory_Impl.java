/*
 * Adapts EditLocationNamePresenterImpl_Factory to the presenter's own Factory interface:
 * create(locationId, oldLocationName) passes both strings to the delegate's get, which adds the
 * injected dependencies.
 */
package com.gartatro.android.location_channel.impl.ui.edit.presenter;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EditLocationNamePresenterImpl_Factory_Impl implements EditLocationNamePresenterImpl.Factory {
  private final EditLocationNamePresenterImpl_Factory delegateFactory;

  EditLocationNamePresenterImpl_Factory_Impl(
      EditLocationNamePresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditLocationNamePresenterImpl create(String locationId, String oldLocationName) {
    return delegateFactory.get(locationId, oldLocationName);
  }

  /**
   * Wraps a new adapter in an InstanceFactory, whose provider returns that same adapter on every
   * get call.
   */
  public static Provider<EditLocationNamePresenterImpl.Factory> create(
      EditLocationNamePresenterImpl_Factory delegateFactory) {
    return InstanceFactory.create(new EditLocationNamePresenterImpl_Factory_Impl(delegateFactory));
  }
}
