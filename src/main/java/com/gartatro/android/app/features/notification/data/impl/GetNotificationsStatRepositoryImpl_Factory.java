/*
 * Creates GetNotificationsStatRepositoryImpl objects for injection around a NotificationAPI
 * service. The provider is stored by create or the constructor and resolved only when get is
 * called. get then has newInstance run the repository constructor with that service.
 */
package com.gartatro.android.app.features.notification.data.impl;

import com.gartatro.android.app.features.notification.data.impl.rest.NotificationAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNotificationsStatRepositoryImpl_Factory
		implements Factory<GetNotificationsStatRepositoryImpl> {

	private final Provider<NotificationAPI> apiServiceProvider;

	public GetNotificationsStatRepositoryImpl_Factory(Provider<NotificationAPI> apiServiceProvider) {
		this.apiServiceProvider = apiServiceProvider;
	}

	@Override
	public GetNotificationsStatRepositoryImpl get() {
		// Returns a new repository on each call; the factory keeps no instance.
		return newInstance(apiServiceProvider.get());
	}

	public static GetNotificationsStatRepositoryImpl_Factory create(
			Provider<NotificationAPI> apiServiceProvider) {
		return new GetNotificationsStatRepositoryImpl_Factory(apiServiceProvider);
	}

	public static GetNotificationsStatRepositoryImpl newInstance(NotificationAPI apiService) {
		return new GetNotificationsStatRepositoryImpl(apiService);
	}
}
