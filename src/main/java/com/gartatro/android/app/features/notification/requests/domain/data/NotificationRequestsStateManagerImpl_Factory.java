/*
 * Produces NotificationRequestsStateManagerImpl objects through its no-argument constructor; the
 * factory holds no state, so one shared object serves every caller.
 */
package com.gartatro.android.app.features.notification.requests.domain.data;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationRequestsStateManagerImpl_Factory implements Factory<NotificationRequestsStateManagerImpl> {
  @Override
  public NotificationRequestsStateManagerImpl get() {
    return newInstance();
  }

  public static NotificationRequestsStateManagerImpl_Factory create() {
    // Hands back the holder's INSTANCE, created once when InstanceHolder is first initialised, so
    // every create call shares one factory.
    return InstanceHolder.INSTANCE;
  }

  public static NotificationRequestsStateManagerImpl newInstance() {
    return new NotificationRequestsStateManagerImpl();
  }

  private static final class InstanceHolder {
    private static final NotificationRequestsStateManagerImpl_Factory INSTANCE = new NotificationRequestsStateManagerImpl_Factory();
  }
}
