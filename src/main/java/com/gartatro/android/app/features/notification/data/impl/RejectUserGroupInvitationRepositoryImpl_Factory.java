/*
 * Creates RejectUserGroupInvitationRepositoryImpl objects from a NotificationAPI provider. create
 * and the constructor only keep the provider. get resolves the service each time and passes it to
 * newInstance, which can also be called directly with a service already obtained.
 */
package com.gartatro.android.app.features.notification.data.impl;

import com.gartatro.android.app.features.notification.data.impl.rest.NotificationAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RejectUserGroupInvitationRepositoryImpl_Factory
		implements Factory<RejectUserGroupInvitationRepositoryImpl> {

	private final Provider<NotificationAPI> serviceProvider;

	public RejectUserGroupInvitationRepositoryImpl_Factory(
			Provider<NotificationAPI> serviceProvider) {
		this.serviceProvider = serviceProvider;
	}

	@Override
	public RejectUserGroupInvitationRepositoryImpl get() {
		// Each call constructs another repository.
		return newInstance(serviceProvider.get());
	}

	public static RejectUserGroupInvitationRepositoryImpl_Factory create(
			Provider<NotificationAPI> serviceProvider) {
		return new RejectUserGroupInvitationRepositoryImpl_Factory(serviceProvider);
	}

	public static RejectUserGroupInvitationRepositoryImpl newInstance(NotificationAPI service) {
		return new RejectUserGroupInvitationRepositoryImpl(service);
	}
}
