/*
 * Adapts WelcomePresenterImpl_Factory to the WelcomePresenterImpl.Factory interface, so callers
 * supply only the deferred-action list and the delegate resolves every other dependency.
 */
package com.gartatro.android.app.features.welcome;

import com.gartatro.android.app.deferredaction.database.DeferredActionDataEntry;

import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WelcomePresenterImpl_Factory_Impl implements WelcomePresenterImpl.Factory {
  private final WelcomePresenterImpl_Factory delegateFactory;

  WelcomePresenterImpl_Factory_Impl(WelcomePresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WelcomePresenterImpl create(List<DeferredActionDataEntry> deferredActionsList) {
    // Forwards the list unchanged, and each call yields a new presenter from the delegate.
    return delegateFactory.get(deferredActionsList);
  }

  public static Provider<WelcomePresenterImpl.Factory> create(
      WelcomePresenterImpl_Factory delegateFactory) {
    // InstanceFactory always returns this one adapter, so every injection of
    // WelcomePresenterImpl.Factory shares it and the delegate it wraps.
    return InstanceFactory.create(new WelcomePresenterImpl_Factory_Impl(delegateFactory));
  }
}
