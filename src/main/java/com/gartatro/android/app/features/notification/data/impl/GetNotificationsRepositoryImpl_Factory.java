/*
 * Supplies GetNotificationsRepositoryImpl objects, each constructed with the NotificationAPI
 * service obtained from the stored provider at request time. create wraps the provider, get
 * resolves it and calls newInstance, and newInstance can also build a repository from a service
 * already in hand.
 */
package com.gartatro.android.app.features.notification.data.impl;

import com.gartatro.android.app.features.notification.data.impl.rest.NotificationAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNotificationsRepositoryImpl_Factory
		implements Factory<GetNotificationsRepositoryImpl> {

	private final Provider<NotificationAPI> apiServiceProvider;

	public GetNotificationsRepositoryImpl_Factory(Provider<NotificationAPI> apiServiceProvider) {
		this.apiServiceProvider = apiServiceProvider;
	}

	@Override
	public GetNotificationsRepositoryImpl get() {
		// Each call builds another repository.
		return newInstance(apiServiceProvider.get());
	}

	public static GetNotificationsRepositoryImpl_Factory create(
			Provider<NotificationAPI> apiServiceProvider) {
		return new GetNotificationsRepositoryImpl_Factory(apiServiceProvider);
	}

	public static GetNotificationsRepositoryImpl newInstance(NotificationAPI apiService) {
		return new GetNotificationsRepositoryImpl(apiService);
	}
}
