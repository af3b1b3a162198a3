/*
 * Creates NotificationRequestsPresenterImpl with a notification state manager, a repository that
 * marks invitations read, and a list presenter delegate. Three Providers are captured once; each
 * get call resolves them in that order and constructs a fresh presenter through newInstance.
 */
package com.gartatro.android.app.features.notification.requests;

import com.gartatro.android.app.deferredaction.notification.NotificationStateManager;
import com.gartatro.android.app.features.notification.domain.data.MarkInvitationsReadRepository;
import com.gartatro.android.app.features.notification.requests.domain.data.NotificationRequestsListPresenterDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRequestsPresenterImpl_Factory implements Factory<NotificationRequestsPresenterImpl> {
  private final Provider<NotificationStateManager> notificationStateManagerProvider;

  private final Provider<MarkInvitationsReadRepository> markInvitationsReadRepositoryProvider;

  private final Provider<NotificationRequestsListPresenterDelegate> listPresenterDelegateProvider;

  public NotificationRequestsPresenterImpl_Factory(
      Provider<NotificationStateManager> notificationStateManagerProvider,
      Provider<MarkInvitationsReadRepository> markInvitationsReadRepositoryProvider,
      Provider<NotificationRequestsListPresenterDelegate> listPresenterDelegateProvider) {
    this.notificationStateManagerProvider = notificationStateManagerProvider;
    this.markInvitationsReadRepositoryProvider = markInvitationsReadRepositoryProvider;
    // The fields are final and all three are assigned here, so a factory built through create or
    // this constructor is ready at once and never rebinds its sources.
    this.listPresenterDelegateProvider = listPresenterDelegateProvider;
  }

  @Override
  public NotificationRequestsPresenterImpl get() {
    // Because the presenter is constructed anew on every call, two callers of this factory receive
    // separate presenters; anything they share comes only from what the providers return.
    return newInstance(notificationStateManagerProvider.get(), markInvitationsReadRepositoryProvider.get(), listPresenterDelegateProvider.get());
  }

  public static NotificationRequestsPresenterImpl_Factory create(
      Provider<NotificationStateManager> notificationStateManagerProvider,
      Provider<MarkInvitationsReadRepository> markInvitationsReadRepositoryProvider,
      Provider<NotificationRequestsListPresenterDelegate> listPresenterDelegateProvider) {
    return new NotificationRequestsPresenterImpl_Factory(notificationStateManagerProvider, markInvitationsReadRepositoryProvider, listPresenterDelegateProvider);
  }

  public static NotificationRequestsPresenterImpl newInstance(
      NotificationStateManager notificationStateManager,
      MarkInvitationsReadRepository markInvitationsReadRepository,
      NotificationRequestsListPresenterDelegate listPresenterDelegate) {
    // Arguments go straight to the constructor; this method itself adds no null checks before the
    // constructor runs.
    return new NotificationRequestsPresenterImpl(notificationStateManager, markInvitationsReadRepository, listPresenterDelegate);
  }
}
