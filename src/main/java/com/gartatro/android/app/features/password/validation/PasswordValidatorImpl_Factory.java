/*
 * Supplies PasswordValidatorImpl objects, built with no arguments, through one shared factory held
 * in InstanceHolder.
 */
package com.gartatro.android.app.features.password.validation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordValidatorImpl_Factory implements Factory<PasswordValidatorImpl> {
  @Override
  public PasswordValidatorImpl get() {
    return newInstance();
  }

  public static PasswordValidatorImpl_Factory create() {
    // The holder idiom defers building INSTANCE until this first call and relies on JVM class
    // initialisation running exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static PasswordValidatorImpl newInstance() {
    return new PasswordValidatorImpl();
  }

  private static final class InstanceHolder {
    private static final PasswordValidatorImpl_Factory INSTANCE = new PasswordValidatorImpl_Factory();
  }
}
