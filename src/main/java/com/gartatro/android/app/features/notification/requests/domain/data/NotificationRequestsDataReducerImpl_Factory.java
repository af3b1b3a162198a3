/*
 * Produces NotificationRequestsDataReducerImpl objects, which take no dependencies, so one shared
 * factory object serves all callers.
 */
package com.gartatro.android.app.features.notification.requests.domain.data;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationRequestsDataReducerImpl_Factory implements Factory<NotificationRequestsDataReducerImpl> {
  @Override
  public NotificationRequestsDataReducerImpl get() {
    return newInstance();
  }

  public static NotificationRequestsDataReducerImpl_Factory create() {
    // Returns the single INSTANCE from InstanceHolder instead of allocating a factory; the holder
    // class is initialised, and INSTANCE built, on the first call.
    return InstanceHolder.INSTANCE;
  }

  public static NotificationRequestsDataReducerImpl newInstance() {
    return new NotificationRequestsDataReducerImpl();
  }

  private static final class InstanceHolder {
    private static final NotificationRequestsDataReducerImpl_Factory INSTANCE = new NotificationRequestsDataReducerImpl_Factory();
  }
}
