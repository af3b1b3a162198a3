/*
 * Gives Dagger a single shared factory for EmailValidatorImpl; get delegates to newInstance, which
 * builds a new validator with no arguments each time.
 */
package com.gartatro.android.app.features.identity.validation.email;

import dagger.internal.Factory;

public final class EmailValidatorImpl_Factory implements Factory<EmailValidatorImpl> {
  @Override
  public EmailValidatorImpl get() {
    return newInstance();
  }

  public static EmailValidatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmailValidatorImpl newInstance() {
    return new EmailValidatorImpl();
  }

  private static final class InstanceHolder {
    /**
     * Initialised once, when InstanceHolder is first touched by create.
     */
    private static final EmailValidatorImpl_Factory INSTANCE = new EmailValidatorImpl_Factory();
  }
}
