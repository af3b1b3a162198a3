/*
 * Holds the injected dependencies for TermsAndConditionsPresenterImpl while leaving openingReason
 * to be given by the caller when a presenter is made. It does not implement Dagger's Factory
 * because its get() needs that extra String argument; TermsAndConditionsPresenterImpl_Factory_Impl
 * wraps it to expose the presenter's own Factory interface. Each get() resolves both repository
 * providers and passes them, with the reason, to newInstance().
 */
package com.gartatro.android.app.features.termsandconditions;

import com.gartatro.android.app.features.termsandconditions.repository.PrivacyPolicyRepository;
import com.gartatro.android.app.features.termsandconditions.repository.TermsAndConditionsRepository;

import javax.inject.Provider;

public final class TermsAndConditionsPresenterImpl_Factory {
  private final Provider<PrivacyPolicyRepository> privacyPolicyRepositoryProvider;

  private final Provider<TermsAndConditionsRepository> termsAndConditionsRepositoryProvider;

  public TermsAndConditionsPresenterImpl_Factory(
      Provider<PrivacyPolicyRepository> privacyPolicyRepositoryProvider,
      Provider<TermsAndConditionsRepository> termsAndConditionsRepositoryProvider) {
    this.privacyPolicyRepositoryProvider = privacyPolicyRepositoryProvider;
    this.termsAndConditionsRepositoryProvider = termsAndConditionsRepositoryProvider;
  }

  /**
   * Both repositories are resolved first, privacy policy then terms; openingReason is forwarded as
   * is, with no check in this method.
   */
  public TermsAndConditionsPresenterImpl get(String openingReason) {
    return newInstance(privacyPolicyRepositoryProvider.get(), termsAndConditionsRepositoryProvider.get(), openingReason);
  }

  public static TermsAndConditionsPresenterImpl_Factory create(
      Provider<PrivacyPolicyRepository> privacyPolicyRepositoryProvider,
      Provider<TermsAndConditionsRepository> termsAndConditionsRepositoryProvider) {
    return new TermsAndConditionsPresenterImpl_Factory(privacyPolicyRepositoryProvider, termsAndConditionsRepositoryProvider);
  }

  public static TermsAndConditionsPresenterImpl newInstance(
      PrivacyPolicyRepository privacyPolicyRepository,
      TermsAndConditionsRepository termsAndConditionsRepository, String openingReason) {
    return new TermsAndConditionsPresenterImpl(privacyPolicyRepository, termsAndConditionsRepository, openingReason);
  }
}
