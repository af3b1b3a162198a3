/*
 * Provides AcceptUserGroupJoinRequestRepositoryImpl objects, each holding the NotificationAPI
 * service that the wrapped provider returns. create stores the provider without resolving it. get
 * resolves it and hands it to newInstance, which callers that already hold a service can also call
 * directly.
 */
package com.gartatro.android.app.features.notification.data.impl;

import com.gartatro.android.app.features.notification.data.impl.rest.NotificationAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptUserGroupJoinRequestRepositoryImpl_Factory
		implements Factory<AcceptUserGroupJoinRequestRepositoryImpl> {

	private final Provider<NotificationAPI> serviceProvider;

	public AcceptUserGroupJoinRequestRepositoryImpl_Factory(
			Provider<NotificationAPI> serviceProvider) {
		this.serviceProvider = serviceProvider;
	}

	@Override
	public AcceptUserGroupJoinRequestRepositoryImpl get() {
		// No repository is cached; each call constructs another.
		return newInstance(serviceProvider.get());
	}

	public static AcceptUserGroupJoinRequestRepositoryImpl_Factory create(
			Provider<NotificationAPI> serviceProvider) {
		return new AcceptUserGroupJoinRequestRepositoryImpl_Factory(serviceProvider);
	}

	public static AcceptUserGroupJoinRequestRepositoryImpl newInstance(NotificationAPI service) {
		return new AcceptUserGroupJoinRequestRepositoryImpl(service);
	}
}
