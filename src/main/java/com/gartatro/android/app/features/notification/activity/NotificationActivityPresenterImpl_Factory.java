/*
 * Builds NotificationActivityPresenterImpl instances for injection from four providers: a
 * notification state manager, a repository that marks notifications read, a repository that
 * fetches notifications, and a content builder. get resolves each provider and passes the results
 * to newInstance, which alone calls the presenter constructor. create is the static entry used to
 * wire the factory. No state is shared beyond the four providers fixed at construction.
 */
package com.gartatro.android.app.features.notification.activity;

import com.gartatro.android.app.deferredaction.notification.NotificationStateManager;
import com.gartatro.android.app.features.notification.domain.data.GetNotificationsRepository;
import com.gartatro.android.app.features.notification.domain.data.MarkNotificationsReadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationActivityPresenterImpl_Factory
		implements Factory<NotificationActivityPresenterImpl> {

	private final Provider<NotificationStateManager> notificationStateManagerProvider;
	private final Provider<MarkNotificationsReadRepository> markNotificationsReadRepositoryProvider;
	private final Provider<GetNotificationsRepository> notificationsRepositoryProvider;
	/**
	 * The field order mirrors the order of the presenter constructor's parameters. If those
	 * parameters are reordered, get, create and newInstance must all be changed to match.
	 */
	private final Provider<NotificationActivityContentBuilder> contentBuilderProvider;

	public NotificationActivityPresenterImpl_Factory(
			Provider<NotificationStateManager> notificationStateManagerProvider,
			Provider<MarkNotificationsReadRepository> markNotificationsReadRepositoryProvider,
			Provider<GetNotificationsRepository> notificationsRepositoryProvider,
			Provider<NotificationActivityContentBuilder> contentBuilderProvider) {
		this.notificationStateManagerProvider = notificationStateManagerProvider;
		this.markNotificationsReadRepositoryProvider = markNotificationsReadRepositoryProvider;
		this.notificationsRepositoryProvider = notificationsRepositoryProvider;
		this.contentBuilderProvider = contentBuilderProvider;
	}

	@Override
	public NotificationActivityPresenterImpl get() {
		// Providers are called left to right, so the state manager is resolved first and the
		// content builder last. An exception from any provider stops the call before the presenter
		// is constructed.
		return newInstance(notificationStateManagerProvider.get(),
				                markNotificationsReadRepositoryProvider.get(),
				                notificationsRepositoryProvider.get(),
				                contentBuilderProvider.get());
	}

	public static NotificationActivityPresenterImpl_Factory create(
			Provider<NotificationStateManager> notificationStateManagerProvider,
			Provider<MarkNotificationsReadRepository> markNotificationsReadRepositoryProvider,
			Provider<GetNotificationsRepository> notificationsRepositoryProvider,
			Provider<NotificationActivityContentBuilder> contentBuilderProvider) {
		return new NotificationActivityPresenterImpl_Factory(notificationStateManagerProvider,
				markNotificationsReadRepositoryProvider, notificationsRepositoryProvider,
				contentBuilderProvider);
	}

	public static NotificationActivityPresenterImpl newInstance(
			NotificationStateManager notificationStateManager,
			MarkNotificationsReadRepository markNotificationsReadRepository,
			GetNotificationsRepository notificationsRepository,
			NotificationActivityContentBuilder contentBuilder) {
		return new NotificationActivityPresenterImpl(notificationStateManager,
				markNotificationsReadRepository, notificationsRepository, contentBuilder);
	}
}
