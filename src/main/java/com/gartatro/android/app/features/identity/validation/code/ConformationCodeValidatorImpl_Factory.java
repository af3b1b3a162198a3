/*
 * Provides ConformationCodeValidatorImpl to Dagger from one shared factory with no inputs; get
 * never caches, so each request yields a new validator.
 */
package com.gartatro.android.app.features.identity.validation.code;

import dagger.internal.Factory;

public final class ConformationCodeValidatorImpl_Factory implements Factory<ConformationCodeValidatorImpl> {
  @Override
  public ConformationCodeValidatorImpl get() {
    return newInstance();
  }

  public static ConformationCodeValidatorImpl_Factory create() {
    // Every call returns the same lazily initialised holder instance.
    return InstanceHolder.INSTANCE;
  }

  public static ConformationCodeValidatorImpl newInstance() {
    return new ConformationCodeValidatorImpl();
  }

  private static final class InstanceHolder {
    private static final ConformationCodeValidatorImpl_Factory INSTANCE = new ConformationCodeValidatorImpl_Factory();
  }
}
