/*
 * Supplies MobilePasswordPresenterImpl instances through Dagger's Factory interface from three
 * parts: a password validator, a phone-number validator and a mobile-phone uniqueness repository.
 * The constructor only keeps the providers, and get resolves one value from each and hands them to
 * newInstance, which calls the presenter constructor. create mirrors the constructor, and
 * newInstance builds a presenter from dependencies the caller has already resolved.
 */
package com.gartatro.android.app.features.auth.steps.mobilepassword;

import com.gartatro.android.app.features.auth.repository.CheckMobilePhoneUniquenessRepository;
import com.gartatro.android.app.features.identity.validation.phone.PhoneNumberValidator;
import com.gartatro.android.app.features.password.validation.PasswordValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobilePasswordPresenterImpl_Factory implements Factory<MobilePasswordPresenterImpl> {
  private final Provider<PasswordValidator> passwordValidatorProvider;

  private final Provider<PhoneNumberValidator> phoneNumberValidatorProvider;

  /**
   * Typed as CheckMobilePhoneUniquenessRepository despite the shorter name, and passed as the
   * third constructor argument.
   */
  private final Provider<CheckMobilePhoneUniquenessRepository> phoneUniquenessRepositoryProvider;

  public MobilePasswordPresenterImpl_Factory(
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<PhoneNumberValidator> phoneNumberValidatorProvider,
      Provider<CheckMobilePhoneUniquenessRepository> phoneUniquenessRepositoryProvider) {
    this.passwordValidatorProvider = passwordValidatorProvider;
    this.phoneNumberValidatorProvider = phoneNumberValidatorProvider;
    this.phoneUniquenessRepositoryProvider = phoneUniquenessRepositoryProvider;
  }

  /**
   * Resolves the providers in the order password validator, phone-number validator, uniqueness
   * repository. Each call yields a new presenter, and an exception from any provider propagates
   * and prevents construction.
   */
  @Override
  public MobilePasswordPresenterImpl get() {
    return newInstance(passwordValidatorProvider.get(), phoneNumberValidatorProvider.get(), phoneUniquenessRepositoryProvider.get());
  }

  public static MobilePasswordPresenterImpl_Factory create(
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<PhoneNumberValidator> phoneNumberValidatorProvider,
      Provider<CheckMobilePhoneUniquenessRepository> phoneUniquenessRepositoryProvider) {
    return new MobilePasswordPresenterImpl_Factory(passwordValidatorProvider, phoneNumberValidatorProvider, phoneUniquenessRepositoryProvider);
  }

  /**
   * The parameter order must match the MobilePasswordPresenterImpl constructor, which receives the
   * values exactly as given.
   */
  public static MobilePasswordPresenterImpl newInstance(PasswordValidator passwordValidator,
      PhoneNumberValidator phoneNumberValidator,
      CheckMobilePhoneUniquenessRepository phoneUniquenessRepository) {
    return new MobilePasswordPresenterImpl(passwordValidator, phoneNumberValidator, phoneUniquenessRepository);
  }
}
