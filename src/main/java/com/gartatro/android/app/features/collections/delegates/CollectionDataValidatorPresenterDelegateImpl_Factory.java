/*
 * Builds CollectionDataValidatorPresenterDelegateImpl objects for Dagger by resolving a
 * CollectionDataValidator from the held provider at each get() call and passing it to the
 * constructor through newInstance.
 */
package com.gartatro.android.app.features.collections.delegates;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionDataValidatorPresenterDelegateImpl_Factory implements Factory<CollectionDataValidatorPresenterDelegateImpl> {
  private final Provider<CollectionDataValidator> dataValidatorProvider;

  public CollectionDataValidatorPresenterDelegateImpl_Factory(
      Provider<CollectionDataValidator> dataValidatorProvider) {
    this.dataValidatorProvider = dataValidatorProvider;
  }

  @Override
  public CollectionDataValidatorPresenterDelegateImpl get() {
    // Each call asks the provider again, so whether presenters share one validator depends on how
    // that provider is scoped.
    return newInstance(dataValidatorProvider.get());
  }

  public static CollectionDataValidatorPresenterDelegateImpl_Factory create(
      Provider<CollectionDataValidator> dataValidatorProvider) {
    return new CollectionDataValidatorPresenterDelegateImpl_Factory(dataValidatorProvider);
  }

  public static CollectionDataValidatorPresenterDelegateImpl newInstance(
      CollectionDataValidator dataValidator) {
    return new CollectionDataValidatorPresenterDelegateImpl(dataValidator);
  }
}
