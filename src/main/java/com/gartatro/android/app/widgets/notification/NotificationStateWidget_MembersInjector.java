/*
 * Fills the presenterImpl field of an existing NotificationStateWidget. When injectMembers runs,
 * it pulls a NotificationStatePresenter from the stored provider.
 */
package com.gartatro.android.app.widgets.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationStateWidget_MembersInjector implements MembersInjector<NotificationStateWidget> {
  private final Provider<NotificationStatePresenter> presenterImplProvider;

  public NotificationStateWidget_MembersInjector(
      Provider<NotificationStatePresenter> presenterImplProvider) {
    this.presenterImplProvider = presenterImplProvider;
  }

  public static MembersInjector<NotificationStateWidget> create(
      Provider<NotificationStatePresenter> presenterImplProvider) {
    return new NotificationStateWidget_MembersInjector(presenterImplProvider);
  }

  @Override
  public void injectMembers(NotificationStateWidget instance) {
    injectPresenterImpl(instance, presenterImplProvider.get());
  }

  /**
   * Takes the NotificationStatePresenter interface type, so callers can assign any implementation
   * directly. The field must not be private for this write to compile.
   */
  public static void injectPresenterImpl(NotificationStateWidget instance,
      NotificationStatePresenter presenterImpl) {
    instance.presenterImpl = presenterImpl;
  }
}
