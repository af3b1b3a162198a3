/*
 * Supplies NotificationActionObserverImpl, which needs no dependencies.
 */
package com.gartatro.android.notification;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationActionObserverImpl_Factory implements Factory<NotificationActionObserverImpl> {
  @Override
  public NotificationActionObserverImpl get() {
    return newInstance();
  }

  public static NotificationActionObserverImpl_Factory create() {
    // The holder class is loaded on first use, so every call returns the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static NotificationActionObserverImpl newInstance() {
    // A new observer on every call.
    return new NotificationActionObserverImpl();
  }

  private static final class InstanceHolder {
    private static final NotificationActionObserverImpl_Factory INSTANCE = new NotificationActionObserverImpl_Factory();
  }
}
