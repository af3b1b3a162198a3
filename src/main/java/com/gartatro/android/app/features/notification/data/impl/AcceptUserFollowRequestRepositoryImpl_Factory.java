/*
 * Supplies AcceptUserFollowRequestRepositoryImpl objects to injection, each built around the
 * UserChannelActionsAPI service from the home channel actions package rather than the notification
 * API. get resolves the service and delegates to newInstance, the only constructor call here.
 * create is the static way to wire the factory.
 */
package com.gartatro.android.app.features.notification.data.impl;

import com.gartatro.android.app.features.home.channels.channelactions.api.UserChannelActionsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptUserFollowRequestRepositoryImpl_Factory
		implements Factory<AcceptUserFollowRequestRepositoryImpl> {

	private final Provider<UserChannelActionsAPI> serviceProvider;

	public AcceptUserFollowRequestRepositoryImpl_Factory(
			Provider<UserChannelActionsAPI> serviceProvider) {
		this.serviceProvider = serviceProvider;
	}

	@Override
	public AcceptUserFollowRequestRepositoryImpl get() {
		// Builds a new repository on every call.
		return newInstance(serviceProvider.get());
	}

	public static AcceptUserFollowRequestRepositoryImpl_Factory create(
			Provider<UserChannelActionsAPI> serviceProvider) {
		return new AcceptUserFollowRequestRepositoryImpl_Factory(serviceProvider);
	}

	public static AcceptUserFollowRequestRepositoryImpl newInstance(UserChannelActionsAPI service) {
		return new AcceptUserFollowRequestRepositoryImpl(service);
	}
}
