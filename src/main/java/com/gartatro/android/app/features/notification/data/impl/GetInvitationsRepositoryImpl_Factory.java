/*
 * Builds GetInvitationsRepositoryImpl objects for injection, passing each one the NotificationAPI
 * service from its provider. get resolves the service on every call and forwards to newInstance,
 * the single place the repository constructor runs. create is the static wiring entry.
 */
package com.gartatro.android.app.features.notification.data.impl;

import com.gartatro.android.app.features.notification.data.impl.rest.NotificationAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInvitationsRepositoryImpl_Factory
		implements Factory<GetInvitationsRepositoryImpl> {

	private final Provider<NotificationAPI> apiServiceProvider;

	public GetInvitationsRepositoryImpl_Factory(Provider<NotificationAPI> apiServiceProvider) {
		this.apiServiceProvider = apiServiceProvider;
	}

	@Override
	public GetInvitationsRepositoryImpl get() {
		// The service is resolved here, not in create.
		return newInstance(apiServiceProvider.get());
	}

	public static GetInvitationsRepositoryImpl_Factory create(
			Provider<NotificationAPI> apiServiceProvider) {
		return new GetInvitationsRepositoryImpl_Factory(apiServiceProvider);
	}

	public static GetInvitationsRepositoryImpl newInstance(NotificationAPI apiService) {
		return new GetInvitationsRepositoryImpl(apiService);
	}
}
