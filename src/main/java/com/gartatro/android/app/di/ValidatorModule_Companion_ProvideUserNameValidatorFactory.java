/*
 * Supplies a UserNameValidator to Dagger. The factory stores one provider for an
 * AppContextProvider. Each get() reads that provider and passes the value to
 * ValidatorModule.Companion.provideUserNameValidator through the static provideUserNameValidator.
 * create() only wraps the provider in a new factory and reads nothing.
 */
package com.gartatro.android.app.di;

import com.gartatro.android.app.features.auth.UserNameValidator;
import com.gartatro.android.common.contextprovider.AppContextProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidatorModule_Companion_ProvideUserNameValidatorFactory implements Factory<UserNameValidator> {
  private final Provider<AppContextProvider> appContextProvider;

  public ValidatorModule_Companion_ProvideUserNameValidatorFactory(
      Provider<AppContextProvider> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public UserNameValidator get() {
    // Nothing is cached here, so every get() reads the provider again and calls the module method
    // again.
    return provideUserNameValidator(appContextProvider.get());
  }

  public static ValidatorModule_Companion_ProvideUserNameValidatorFactory create(
      Provider<AppContextProvider> appContextProvider) {
    return new ValidatorModule_Companion_ProvideUserNameValidatorFactory(appContextProvider);
  }

  public static UserNameValidator provideUserNameValidator(AppContextProvider appContextProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null validator is never handed out.
    return Preconditions.checkNotNullFromProvides(ValidatorModule.Companion.provideUserNameValidator(appContextProvider));
  }
}
