/*
 * Supplies NotificationRequestsContentBuilderImpl objects through Dagger's Factory interface:
 * create stores a Provider of the content mapper, and get resolves it and hands the result to
 * newInstance.
 */
package com.gartatro.android.app.features.notification.requests;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRequestsContentBuilderImpl_Factory implements Factory<NotificationRequestsContentBuilderImpl> {
  private final Provider<NotificationRequestsContentMapper> invitationsContentMapperProvider;

  public NotificationRequestsContentBuilderImpl_Factory(
      Provider<NotificationRequestsContentMapper> invitationsContentMapperProvider) {
    this.invitationsContentMapperProvider = invitationsContentMapperProvider;
  }

  @Override
  public NotificationRequestsContentBuilderImpl get() {
    // The mapper is resolved here on each call; whether repeated calls share one mapper depends on
    // the provider's own binding, but the builder itself is always newly constructed.
    return newInstance(invitationsContentMapperProvider.get());
  }

  public static NotificationRequestsContentBuilderImpl_Factory create(
      Provider<NotificationRequestsContentMapper> invitationsContentMapperProvider) {
    return new NotificationRequestsContentBuilderImpl_Factory(invitationsContentMapperProvider);
  }

  public static NotificationRequestsContentBuilderImpl newInstance(
      NotificationRequestsContentMapper invitationsContentMapper) {
    return new NotificationRequestsContentBuilderImpl(invitationsContentMapper);
  }
}
