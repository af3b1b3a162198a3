/*
 * Fills the presenter field of an existing NotificationRequestsViewImpl rather than constructing
 * the view; injectMembers resolves the presenter from the stored Provider and delegates to
 * injectPresenter.
 */
package com.gartatro.android.app.features.notification.requests;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationRequestsViewImpl_MembersInjector implements MembersInjector<NotificationRequestsViewImpl> {
  private final Provider<NotificationRequestsPresenter> presenterProvider;

  public NotificationRequestsViewImpl_MembersInjector(
      Provider<NotificationRequestsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationRequestsViewImpl> create(
      Provider<NotificationRequestsPresenter> presenterProvider) {
    return new NotificationRequestsViewImpl_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NotificationRequestsViewImpl instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NotificationRequestsViewImpl instance,
      NotificationRequestsPresenter presenter) {
    // Direct field write, so the field cannot be private for this to compile; calling it again
    // replaces any earlier presenter.
    instance.presenter = presenter;
  }
}
