/*
 * Supplies PrivacyPolicyRepositoryImpl to Dagger, constructing it from a PrivacyPolicyAPI resolved
 * from apiProvider on each get(); create() builds the factory from the provider and newInstance()
 * builds the repository from an API already in hand.
 */
package com.gartatro.android.app.features.termsandconditions.repository;

import com.gartatro.android.app.features.termsandconditions.api.PrivacyPolicyAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyPolicyRepositoryImpl_Factory implements Factory<PrivacyPolicyRepositoryImpl> {
  private final Provider<PrivacyPolicyAPI> apiProvider;

  public PrivacyPolicyRepositoryImpl_Factory(Provider<PrivacyPolicyAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PrivacyPolicyRepositoryImpl get() {
    // Nothing is cached here, so repeated get() calls return distinct repositories.
    return newInstance(apiProvider.get());
  }

  public static PrivacyPolicyRepositoryImpl_Factory create(
      Provider<PrivacyPolicyAPI> apiProvider) {
    return new PrivacyPolicyRepositoryImpl_Factory(apiProvider);
  }

  public static PrivacyPolicyRepositoryImpl newInstance(PrivacyPolicyAPI api) {
    return new PrivacyPolicyRepositoryImpl(api);
  }
}
