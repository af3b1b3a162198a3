/*
 * Supplies PersonalizedTimelineRepositoryImpl to Dagger from a SuggestionsAPI provider; create()
 * stores the provider, and each get() fetches a service and builds a new repository through
 * newInstance.
 */
package com.gartatro.android.app.features.home.channels.repository;

import com.gartatro.android.app.features.home.channels.SuggestionsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalizedTimelineRepositoryImpl_Factory implements Factory<PersonalizedTimelineRepositoryImpl> {
  private final Provider<SuggestionsAPI> serviceProvider;

  public PersonalizedTimelineRepositoryImpl_Factory(Provider<SuggestionsAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PersonalizedTimelineRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static PersonalizedTimelineRepositoryImpl_Factory create(
      Provider<SuggestionsAPI> serviceProvider) {
    return new PersonalizedTimelineRepositoryImpl_Factory(serviceProvider);
  }

  /**
   * Direct construction path that skips the provider and takes a service the caller already holds;
   * get() routes through it, so both paths build the repository the same way.
   */
  public static PersonalizedTimelineRepositoryImpl newInstance(SuggestionsAPI service) {
    return new PersonalizedTimelineRepositoryImpl(service);
  }
}
