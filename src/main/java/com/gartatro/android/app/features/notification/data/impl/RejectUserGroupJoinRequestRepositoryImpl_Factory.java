/*
 * Builds RejectUserGroupJoinRequestRepositoryImpl objects for injection around the NotificationAPI
 * service. The provider is held unresolved until get runs. get then obtains the service and hands
 * it to newInstance, the single place this repository's constructor is called.
 */
package com.gartatro.android.app.features.notification.data.impl;

import com.gartatro.android.app.features.notification.data.impl.rest.NotificationAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RejectUserGroupJoinRequestRepositoryImpl_Factory
		implements Factory<RejectUserGroupJoinRequestRepositoryImpl> {

	private final Provider<NotificationAPI> serviceProvider;

	public RejectUserGroupJoinRequestRepositoryImpl_Factory(
			Provider<NotificationAPI> serviceProvider) {
		this.serviceProvider = serviceProvider;
	}

	@Override
	public RejectUserGroupJoinRequestRepositoryImpl get() {
		// Returns a new repository on every call; the factory keeps no instance.
		return newInstance(serviceProvider.get());
	}

	public static RejectUserGroupJoinRequestRepositoryImpl_Factory create(
			Provider<NotificationAPI> serviceProvider) {
		return new RejectUserGroupJoinRequestRepositoryImpl_Factory(serviceProvider);
	}

	public static RejectUserGroupJoinRequestRepositoryImpl newInstance(NotificationAPI service) {
		return new RejectUserGroupJoinRequestRepositoryImpl(service);
	}
}
