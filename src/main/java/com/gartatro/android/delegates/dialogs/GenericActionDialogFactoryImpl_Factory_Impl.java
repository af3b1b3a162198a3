/*
 * Adapts the plain factory to the GenericActionDialogFactoryImpl.Factory interface, so callers
 * supply the Context only when they create the object. Each create call returns a new dialog
 * factory built by the delegate.
 */
package com.gartatro.android.delegates.dialogs;

import android.content.Context;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class GenericActionDialogFactoryImpl_Factory_Impl implements GenericActionDialogFactoryImpl.Factory {
  private final GenericActionDialogFactoryImpl_Factory delegateFactory;

  GenericActionDialogFactoryImpl_Factory_Impl(GenericActionDialogFactoryImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GenericActionDialogFactoryImpl create(Context context) {
    return delegateFactory.get(context);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so every get on the returned Provider hands back that
   * same adapter.
   */
  public static Provider<GenericActionDialogFactoryImpl.Factory> create(
      GenericActionDialogFactoryImpl_Factory delegateFactory) {
    return InstanceFactory.create(new GenericActionDialogFactoryImpl_Factory_Impl(delegateFactory));
  }
}
