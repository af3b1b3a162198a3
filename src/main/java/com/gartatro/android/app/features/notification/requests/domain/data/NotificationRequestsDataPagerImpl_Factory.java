/*
 * Creates NotificationRequestsDataPagerImpl objects by combining a page repository with a state
 * publisher, both taken from providers. The create method wraps the two providers into a factory,
 * and get then resolves them and delegates to newInstance, which makes the plain constructor call.
 */
package com.gartatro.android.app.features.notification.requests.domain.data;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationRequestsDataPagerImpl_Factory implements Factory<NotificationRequestsDataPagerImpl> {
  private final Provider<NotificationRequestsDataPageRepository> pageRepositoryProvider;

  // The publisher provider is asked for a value in the same get call as the page repository, so
  // both dependencies are resolved together just before the pager is built.
  private final Provider<NotificationRequestsStatePublisher> statePublisherProvider;

  public NotificationRequestsDataPagerImpl_Factory(
      Provider<NotificationRequestsDataPageRepository> pageRepositoryProvider,
      Provider<NotificationRequestsStatePublisher> statePublisherProvider) {
    this.pageRepositoryProvider = pageRepositoryProvider;
    this.statePublisherProvider = statePublisherProvider;
  }

  @Override
  public NotificationRequestsDataPagerImpl get() {
    // Page repository first, publisher second, matching the parameter order of newInstance and of
    // the constructor.
    return newInstance(pageRepositoryProvider.get(), statePublisherProvider.get());
  }

  public static NotificationRequestsDataPagerImpl_Factory create(
      Provider<NotificationRequestsDataPageRepository> pageRepositoryProvider,
      Provider<NotificationRequestsStatePublisher> statePublisherProvider) {
    return new NotificationRequestsDataPagerImpl_Factory(pageRepositoryProvider, statePublisherProvider);
  }

  public static NotificationRequestsDataPagerImpl newInstance(
      NotificationRequestsDataPageRepository pageRepository,
      NotificationRequestsStatePublisher statePublisher) {
    return new NotificationRequestsDataPagerImpl(pageRepository, statePublisher);
  }
}
