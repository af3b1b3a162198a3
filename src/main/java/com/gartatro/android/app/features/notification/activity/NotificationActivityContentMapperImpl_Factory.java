/*
 * Supplies NotificationActivityContentMapperImpl objects to injection, each built around a
 * resource provider obtained at request time. create wraps the provider, get resolves it and
 * forwards to newInstance, and newInstance calls the mapper constructor, so injected and
 * hand-built mappers are created the same way.
 */
package com.gartatro.android.app.features.notification.activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationActivityContentMapperImpl_Factory
		implements Factory<NotificationActivityContentMapperImpl> {

	private final Provider<NotificationActivityResourceProvider> notificationActivityResourceProvider;

	public NotificationActivityContentMapperImpl_Factory(
			Provider<NotificationActivityResourceProvider> notificationActivityResourceProvider) {
		this.notificationActivityResourceProvider = notificationActivityResourceProvider;
	}

	@Override
	public NotificationActivityContentMapperImpl get() {
		// The resource provider is resolved on each call rather than cached, so this factory keeps
		// no object of its own between calls.
		return newInstance(notificationActivityResourceProvider.get());
	}

	public static NotificationActivityContentMapperImpl_Factory create(
			Provider<NotificationActivityResourceProvider> notificationActivityResourceProvider) {
		return new NotificationActivityContentMapperImpl_Factory(
				notificationActivityResourceProvider);
	}

	public static NotificationActivityContentMapperImpl newInstance(
			NotificationActivityResourceProvider notificationActivityResourceProvider) {
		return new NotificationActivityContentMapperImpl(notificationActivityResourceProvider);
	}
}
