package com.gartatro.android.app.features.home.channels.channelactions.repository.user;

import com.gartatro.android.app.features.profile.FeedbackComplaintsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates ComplaintRepositoryImpl objects for Dagger, backing each with a FeedbackComplaintsAPI.
 * Only a Provider is held, and it is asked for the API once per get() call, so every call returns
 * a new repository while the API it receives depends on the Provider.
 */
public final class ComplaintRepositoryImpl_Factory implements Factory<ComplaintRepositoryImpl> {
  private final Provider<FeedbackComplaintsAPI> serviceProvider;

  public ComplaintRepositoryImpl_Factory(Provider<FeedbackComplaintsAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ComplaintRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static ComplaintRepositoryImpl_Factory create(
      Provider<FeedbackComplaintsAPI> serviceProvider) {
    return new ComplaintRepositoryImpl_Factory(serviceProvider);
  }

  /**
   * Builds the repository straight from a ready API object, bypassing the Provider.
   */
  public static ComplaintRepositoryImpl newInstance(FeedbackComplaintsAPI service) {
    return new ComplaintRepositoryImpl(service);
  }
}
