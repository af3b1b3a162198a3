/*
 * Adapts TermsAndConditionsPresenterImpl_Factory to the presenter's nested Factory interface, so
 * callers call create(openingReason) and receive a presenter whose repositories come from Dagger.
 */
package com.gartatro.android.app.features.termsandconditions;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TermsAndConditionsPresenterImpl_Factory_Impl implements TermsAndConditionsPresenterImpl.Factory {
  private final TermsAndConditionsPresenterImpl_Factory delegateFactory;

  TermsAndConditionsPresenterImpl_Factory_Impl(
      TermsAndConditionsPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TermsAndConditionsPresenterImpl create(String openingReason) {
    return delegateFactory.get(openingReason);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so every injection of the Factory interface receives
   * that same adapter object.
   */
  public static Provider<TermsAndConditionsPresenterImpl.Factory> create(
      TermsAndConditionsPresenterImpl_Factory delegateFactory) {
    return InstanceFactory.create(new TermsAndConditionsPresenterImpl_Factory_Impl(delegateFactory));
  }
}
