/*
 * Creates AcceptUserGroupInvitationRepositoryImpl objects for injection from a NotificationAPI
 * provider. Each get call resolves the service and passes it to newInstance, which constructs the
 * repository. The static create only wraps the provider, so nothing is resolved until get runs.
 */
package com.gartatro.android.app.features.notification.data.impl;

import com.gartatro.android.app.features.notification.data.impl.rest.NotificationAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptUserGroupInvitationRepositoryImpl_Factory
		implements Factory<AcceptUserGroupInvitationRepositoryImpl> {

	private final Provider<NotificationAPI> serviceProvider;

	public AcceptUserGroupInvitationRepositoryImpl_Factory(
			Provider<NotificationAPI> serviceProvider) {
		this.serviceProvider = serviceProvider;
	}

	@Override
	public AcceptUserGroupInvitationRepositoryImpl get() {
		// The service is fetched on each call, not stored.
		return newInstance(serviceProvider.get());
	}

	public static AcceptUserGroupInvitationRepositoryImpl_Factory create(
			Provider<NotificationAPI> serviceProvider) {
		return new AcceptUserGroupInvitationRepositoryImpl_Factory(serviceProvider);
	}

	public static AcceptUserGroupInvitationRepositoryImpl newInstance(NotificationAPI service) {
		return new AcceptUserGroupInvitationRepositoryImpl(service);
	}
}
