/*
 * Supplies RejectUserFollowRequestRepositoryImpl objects for injection. Like the accept
 * counterpart, it is built around the UserChannelActionsAPI service rather than the notification
 * API. get resolves the service and forwards to newInstance, which runs the constructor. create
 * only stores the provider.
 */
package com.gartatro.android.app.features.notification.data.impl;

import com.gartatro.android.app.features.home.channels.channelactions.api.UserChannelActionsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RejectUserFollowRequestRepositoryImpl_Factory
		implements Factory<RejectUserFollowRequestRepositoryImpl> {

	private final Provider<UserChannelActionsAPI> serviceProvider;

	public RejectUserFollowRequestRepositoryImpl_Factory(
			Provider<UserChannelActionsAPI> serviceProvider) {
		this.serviceProvider = serviceProvider;
	}

	@Override
	public RejectUserFollowRequestRepositoryImpl get() {
		// Returns a fresh repository on each call.
		return newInstance(serviceProvider.get());
	}

	public static RejectUserFollowRequestRepositoryImpl_Factory create(
			Provider<UserChannelActionsAPI> serviceProvider) {
		return new RejectUserFollowRequestRepositoryImpl_Factory(serviceProvider);
	}

	public static RejectUserFollowRequestRepositoryImpl newInstance(UserChannelActionsAPI service) {
		return new RejectUserFollowRequestRepositoryImpl(service);
	}
}
