/*
 * Builds NotificationsActivityPresenterImpl instances for dependency injection. It holds four
 * providers and, on each request, takes one value from each and passes them to the presenter's
 * constructor. The static create method wraps the providers into a factory, get resolves them, and
 * newInstance does the actual construction, so the injection path and any direct caller go through
 * the same constructor call. The factory keeps no state besides the providers set once at
 * construction.
 */
package com.gartatro.android.app.features.notification;

import com.gartatro.android.app.deferredaction.notification.NotificationStateManager;
import com.gartatro.android.app.features.notification.domain.NotificationOpenProfileNavigator;
import com.gartatro.android.app.features.notification.domain.data.GetNotificationsStatRepository;
import com.gartatro.android.app.features.notification.requests.domain.data.NotificationRequestsStateMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsActivityPresenterImpl_Factory
		implements Factory<NotificationsActivityPresenterImpl> {

	/**
	 * The four provider fields are final and set only in the constructor, and their order matches
	 * the presenter's constructor parameters.
	 */
	private final Provider<NotificationStateManager> notificationManagerProvider;
	private final Provider<NotificationOpenProfileNavigator>
			notificationOpenProfileNavigatorProvider;
	private final Provider<GetNotificationsStatRepository> getNotificationsStatRepositoryProvider;
	private final Provider<NotificationRequestsStateMonitor> requestsStateMonitorProvider;

	public NotificationsActivityPresenterImpl_Factory(
			Provider<NotificationStateManager> notificationManagerProvider,
			Provider<NotificationOpenProfileNavigator> notificationOpenProfileNavigatorProvider,
			Provider<GetNotificationsStatRepository> getNotificationsStatRepositoryProvider,
			Provider<NotificationRequestsStateMonitor> requestsStateMonitorProvider) {
		this.notificationManagerProvider = notificationManagerProvider;
		this.notificationOpenProfileNavigatorProvider = notificationOpenProfileNavigatorProvider;
		this.getNotificationsStatRepositoryProvider = getNotificationsStatRepositoryProvider;
		this.requestsStateMonitorProvider = requestsStateMonitorProvider;
	}

	@Override
	public NotificationsActivityPresenterImpl get() {
		// Each get call asks every provider for a value, in argument order, and builds a new
		// presenter. Whether those dependencies are shared between presenters depends on how the
		// providers are bound, not on this factory.
		return newInstance(notificationManagerProvider.get(),
				                notificationOpenProfileNavigatorProvider.get(),
				                getNotificationsStatRepositoryProvider.get(),
				                requestsStateMonitorProvider.get());
	}

	public static NotificationsActivityPresenterImpl_Factory create(
			Provider<NotificationStateManager> notificationManagerProvider,
			Provider<NotificationOpenProfileNavigator> notificationOpenProfileNavigatorProvider,
			Provider<GetNotificationsStatRepository> getNotificationsStatRepositoryProvider,
			Provider<NotificationRequestsStateMonitor> requestsStateMonitorProvider) {
		return new NotificationsActivityPresenterImpl_Factory(notificationManagerProvider,
				notificationOpenProfileNavigatorProvider, getNotificationsStatRepositoryProvider,
				requestsStateMonitorProvider);
	}

	/**
	 * Takes dependencies that are already resolved, so code that holds the objects can build the
	 * presenter without providers.
	 */
	public static NotificationsActivityPresenterImpl newInstance(
			NotificationStateManager notificationManager,
			NotificationOpenProfileNavigator notificationOpenProfileNavigator,
			GetNotificationsStatRepository getNotificationsStatRepository,
			NotificationRequestsStateMonitor requestsStateMonitor) {
		return new NotificationsActivityPresenterImpl(notificationManager,
				notificationOpenProfileNavigator, getNotificationsStatRepository,
				requestsStateMonitor);
	}
}
