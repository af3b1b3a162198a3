/*
 * Builds MarkInvitationsReadRepositoryImpl objects from a NotificationAPI provider. get resolves
 * the service on each call and passes it to newInstance, which constructs the repository. create
 * is a static wrapper around the constructor and resolves nothing.
 */
package com.gartatro.android.app.features.notification.data.impl;

import com.gartatro.android.app.features.notification.data.impl.rest.NotificationAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkInvitationsReadRepositoryImpl_Factory
		implements Factory<MarkInvitationsReadRepositoryImpl> {

	private final Provider<NotificationAPI> serviceProvider;

	public MarkInvitationsReadRepositoryImpl_Factory(Provider<NotificationAPI> serviceProvider) {
		this.serviceProvider = serviceProvider;
	}

	@Override
	public MarkInvitationsReadRepositoryImpl get() {
		// The repository returned is newly constructed each time.
		return newInstance(serviceProvider.get());
	}

	public static MarkInvitationsReadRepositoryImpl_Factory create(
			Provider<NotificationAPI> serviceProvider) {
		return new MarkInvitationsReadRepositoryImpl_Factory(serviceProvider);
	}

	public static MarkInvitationsReadRepositoryImpl newInstance(NotificationAPI service) {
		return new MarkInvitationsReadRepositoryImpl(service);
	}
}
