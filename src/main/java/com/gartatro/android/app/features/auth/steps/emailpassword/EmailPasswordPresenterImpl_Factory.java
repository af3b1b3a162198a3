/*
 * Supplies EmailPasswordPresenterImpl instances through Dagger's Factory interface from three
 * parts: a password validator, an email validator and an email-uniqueness repository. The
 * constructor only stores the three providers, and nothing is resolved until get is called, which
 * pulls one value from each and passes them to newInstance. create is an equivalent entry point to
 * the constructor, and newInstance lets callers build a presenter from dependencies they already
 * hold.
 */
package com.gartatro.android.app.features.auth.steps.emailpassword;

import com.gartatro.android.app.features.auth.repository.CheckEmailUniquenessRepository;
import com.gartatro.android.app.features.identity.validation.email.EmailValidator;
import com.gartatro.android.app.features.password.validation.PasswordValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailPasswordPresenterImpl_Factory implements Factory<EmailPasswordPresenterImpl> {
  private final Provider<PasswordValidator> passwordValidatorProvider;

  private final Provider<EmailValidator> emailValidatorProvider;

  private final Provider<CheckEmailUniquenessRepository> checkEmailUniquenessRepositoryProvider;

  public EmailPasswordPresenterImpl_Factory(
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<CheckEmailUniquenessRepository> checkEmailUniquenessRepositoryProvider) {
    this.passwordValidatorProvider = passwordValidatorProvider;
    this.emailValidatorProvider = emailValidatorProvider;
    this.checkEmailUniquenessRepositoryProvider = checkEmailUniquenessRepositoryProvider;
  }

  /**
   * Resolves the providers in argument order: password validator, email validator, then uniqueness
   * repository. Each call constructs a new presenter.
   */
  @Override
  public EmailPasswordPresenterImpl get() {
    return newInstance(passwordValidatorProvider.get(), emailValidatorProvider.get(), checkEmailUniquenessRepositoryProvider.get());
  }

  public static EmailPasswordPresenterImpl_Factory create(
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<CheckEmailUniquenessRepository> checkEmailUniquenessRepositoryProvider) {
    return new EmailPasswordPresenterImpl_Factory(passwordValidatorProvider, emailValidatorProvider, checkEmailUniquenessRepositoryProvider);
  }

  /**
   * Performs no checks of its own, and the three values go straight to the constructor in this
   * order.
   */
  public static EmailPasswordPresenterImpl newInstance(PasswordValidator passwordValidator,
      EmailValidator emailValidator,
      CheckEmailUniquenessRepository checkEmailUniquenessRepository) {
    return new EmailPasswordPresenterImpl(passwordValidator, emailValidator, checkEmailUniquenessRepository);
  }
}
