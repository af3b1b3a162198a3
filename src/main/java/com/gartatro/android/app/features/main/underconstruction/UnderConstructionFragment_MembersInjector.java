/*
 * Injects two fields of UnderConstructionFragment, notificationStateManager and presenter, from
 * Dagger Providers. injectMembers resolves each provider and delegates to a static setter that
 * assigns the field directly, which requires both fields to be non-private and reachable from this
 * package.
 */
package com.gartatro.android.app.features.main.underconstruction;

import com.gartatro.android.app.deferredaction.notification.NotificationStateManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnderConstructionFragment_MembersInjector implements MembersInjector<UnderConstructionFragment> {
  private final Provider<NotificationStateManager> notificationStateManagerProvider;

  private final Provider<UnderConstructionPresenter> presenterProvider;

  public UnderConstructionFragment_MembersInjector(
      Provider<NotificationStateManager> notificationStateManagerProvider,
      Provider<UnderConstructionPresenter> presenterProvider) {
    this.notificationStateManagerProvider = notificationStateManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UnderConstructionFragment> create(
      Provider<NotificationStateManager> notificationStateManagerProvider,
      Provider<UnderConstructionPresenter> presenterProvider) {
    return new UnderConstructionFragment_MembersInjector(notificationStateManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UnderConstructionFragment instance) {
    // The notification state manager is set before the presenter; each call resolves its provider
    // anew, so repeated injection may hand over different objects depending on the binding.
    injectNotificationStateManager(instance, notificationStateManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectNotificationStateManager(UnderConstructionFragment instance,
      NotificationStateManager notificationStateManager) {
    // Overwrites any value already in the field; no null check is made.
    instance.notificationStateManager = notificationStateManager;
  }

  public static void injectPresenter(UnderConstructionFragment instance,
      UnderConstructionPresenter presenter) {
    instance.presenter = presenter;
  }
}
