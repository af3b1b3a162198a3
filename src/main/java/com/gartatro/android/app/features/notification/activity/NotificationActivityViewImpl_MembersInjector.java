/*
 * Fills the presenter field of a NotificationActivityViewImpl. injectMembers takes one presenter
 * from the provider and passes it to injectPresenter, which assigns the field directly, so the
 * field must be visible within the package.
 */
package com.gartatro.android.app.features.notification.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationActivityViewImpl_MembersInjector
		implements MembersInjector<NotificationActivityViewImpl> {

	private final Provider<NotificationActivityPresenter> presenterProvider;

	public NotificationActivityViewImpl_MembersInjector(
			Provider<NotificationActivityPresenter> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<NotificationActivityViewImpl> create(
			Provider<NotificationActivityPresenter> presenterProvider) {
		return new NotificationActivityViewImpl_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(NotificationActivityViewImpl instance) {
		injectPresenter(instance, presenterProvider.get());
	}

	public static void injectPresenter(NotificationActivityViewImpl instance,
			NotificationActivityPresenter presenter) {
		// Replaces whatever presenter the view already held.
		instance.presenter = presenter;
	}
}
