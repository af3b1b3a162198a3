/*
 * Supplies NotificationRequestsDataPageRepositoryImpl instances, wiring each one to a
 * GetInvitationsRepository taken from a provider at the moment the page repository is built.
 */
package com.gartatro.android.app.features.notification.requests.domain.data;

import com.gartatro.android.app.features.notification.domain.data.GetInvitationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationRequestsDataPageRepositoryImpl_Factory implements Factory<NotificationRequestsDataPageRepositoryImpl> {
  // Holds the provider rather than a repository, so the invitations repository is only resolved
  // when get runs.
  private final Provider<GetInvitationsRepository> invitationsRepositoryProvider;

  public NotificationRequestsDataPageRepositoryImpl_Factory(
      Provider<GetInvitationsRepository> invitationsRepositoryProvider) {
    this.invitationsRepositoryProvider = invitationsRepositoryProvider;
  }

  @Override
  public NotificationRequestsDataPageRepositoryImpl get() {
    // No caching: every get builds a new page repository around whatever the provider returns at
    // that moment.
    return newInstance(invitationsRepositoryProvider.get());
  }

  public static NotificationRequestsDataPageRepositoryImpl_Factory create(
      Provider<GetInvitationsRepository> invitationsRepositoryProvider) {
    return new NotificationRequestsDataPageRepositoryImpl_Factory(invitationsRepositoryProvider);
  }

  public static NotificationRequestsDataPageRepositoryImpl newInstance(
      GetInvitationsRepository invitationsRepository) {
    return new NotificationRequestsDataPageRepositoryImpl(invitationsRepository);
  }
}
