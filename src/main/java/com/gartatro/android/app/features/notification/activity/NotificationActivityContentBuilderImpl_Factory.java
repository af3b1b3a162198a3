/*
 * Creates NotificationActivityContentBuilderImpl objects for injection, passing in the content
 * mapper taken from a provider. get resolves the mapper on every call and delegates to
 * newInstance, the single place the builder constructor is invoked. create is a static shorthand
 * for the constructor.
 */
package com.gartatro.android.app.features.notification.activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationActivityContentBuilderImpl_Factory
		implements Factory<NotificationActivityContentBuilderImpl> {

	private final Provider<NotificationActivityContentMapper> notificationContentMapperProvider;

	public NotificationActivityContentBuilderImpl_Factory(
			Provider<NotificationActivityContentMapper> notificationContentMapperProvider) {
		this.notificationContentMapperProvider = notificationContentMapperProvider;
	}

	@Override
	public NotificationActivityContentBuilderImpl get() {
		// A new builder is made on each call, using whatever mapper the provider returns at that
		// moment.
		return newInstance(notificationContentMapperProvider.get());
	}

	public static NotificationActivityContentBuilderImpl_Factory create(
			Provider<NotificationActivityContentMapper> notificationContentMapperProvider) {
		return new NotificationActivityContentBuilderImpl_Factory(
				notificationContentMapperProvider);
	}

	public static NotificationActivityContentBuilderImpl newInstance(
			NotificationActivityContentMapper notificationContentMapper) {
		return new NotificationActivityContentBuilderImpl(notificationContentMapper);
	}
}
