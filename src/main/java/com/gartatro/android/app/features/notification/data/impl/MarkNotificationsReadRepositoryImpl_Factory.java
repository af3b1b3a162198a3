/*
 * Provides MarkNotificationsReadRepositoryImpl objects, each holding the NotificationAPI service
 * from the wrapped provider. get resolves the service on each call and delegates to newInstance,
 * the only constructor call. create just wraps the provider for wiring.
 */
package com.gartatro.android.app.features.notification.data.impl;

import com.gartatro.android.app.features.notification.data.impl.rest.NotificationAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkNotificationsReadRepositoryImpl_Factory
		implements Factory<MarkNotificationsReadRepositoryImpl> {

	private final Provider<NotificationAPI> serviceProvider;

	public MarkNotificationsReadRepositoryImpl_Factory(Provider<NotificationAPI> serviceProvider) {
		this.serviceProvider = serviceProvider;
	}

	@Override
	public MarkNotificationsReadRepositoryImpl get() {
		// Nothing is cached between calls.
		return newInstance(serviceProvider.get());
	}

	public static MarkNotificationsReadRepositoryImpl_Factory create(
			Provider<NotificationAPI> serviceProvider) {
		return new MarkNotificationsReadRepositoryImpl_Factory(serviceProvider);
	}

	public static MarkNotificationsReadRepositoryImpl newInstance(NotificationAPI service) {
		return new MarkNotificationsReadRepositoryImpl(service);
	}
}
