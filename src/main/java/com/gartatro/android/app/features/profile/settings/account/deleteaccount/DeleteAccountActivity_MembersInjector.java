/*
 * Fills the two injectable fields of a DeleteAccountActivity, its notification state manager and
 * its presenter, from Dagger providers stored at construction. injectMembers takes one value from
 * each provider per call, the notification state manager first and then the presenter, and hands
 * them to static setters that write the fields directly. Those setters can also be called alone
 * with values that are already at hand.
 */
package com.gartatro.android.app.features.profile.settings.account.deleteaccount;

import com.gartatro.android.app.deferredaction.notification.NotificationStateManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteAccountActivity_MembersInjector
    implements MembersInjector<DeleteAccountActivity> {
  private final Provider<NotificationStateManager> notificationStateManagerProvider;

  private final Provider<DeleteAccountPresenter> presenterProvider;

  public DeleteAccountActivity_MembersInjector(
      Provider<NotificationStateManager> notificationStateManagerProvider,
      Provider<DeleteAccountPresenter> presenterProvider) {
    this.notificationStateManagerProvider = notificationStateManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeleteAccountActivity> create(
      Provider<NotificationStateManager> notificationStateManagerProvider,
      Provider<DeleteAccountPresenter> presenterProvider) {
    return new DeleteAccountActivity_MembersInjector(
        notificationStateManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DeleteAccountActivity instance) {
    injectNotificationStateManager(instance, notificationStateManagerProvider.get());
    // Each injectMembers call asks both providers again, so injecting the same activity twice can
    // assign different instances, depending on how the providers are scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectNotificationStateManager(
      DeleteAccountActivity instance, NotificationStateManager notificationStateManager) {
    instance.notificationStateManager = notificationStateManager;
  }

  public static void injectPresenter(
      DeleteAccountActivity instance, DeleteAccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
