/*
 * Produces NotificationActivityResourceProviderImpl objects for injection, each holding the
 * AppContextProvider taken from the wrapped provider. create stores that provider, get resolves it
 * on every request, and newInstance does the construction for both paths.
 */
package com.gartatro.android.app.features.notification.activity;

import com.gartatro.android.common.contextprovider.AppContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationActivityResourceProviderImpl_Factory
		implements Factory<NotificationActivityResourceProviderImpl> {

	private final Provider<AppContextProvider> appContextProvider;

	public NotificationActivityResourceProviderImpl_Factory(
			Provider<AppContextProvider> appContextProvider) {
		this.appContextProvider = appContextProvider;
	}

	@Override
	public NotificationActivityResourceProviderImpl get() {
		// Each call returns a fresh resource provider object. Whether the AppContextProvider
		// inside it is shared depends on how that provider is bound.
		return newInstance(appContextProvider.get());
	}

	public static NotificationActivityResourceProviderImpl_Factory create(
			Provider<AppContextProvider> appContextProvider) {
		return new NotificationActivityResourceProviderImpl_Factory(appContextProvider);
	}

	public static NotificationActivityResourceProviderImpl newInstance(
			AppContextProvider appContextProvider) {
		return new NotificationActivityResourceProviderImpl(appContextProvider);
	}
}
