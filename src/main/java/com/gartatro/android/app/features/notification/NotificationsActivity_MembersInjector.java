/*
 * Sets the presenter field of a NotificationsActivity from a provider. injectMembers resolves one
 * presenter per call and hands it to injectPresenter, which writes the field directly, so the
 * field cannot be private.
 */
package com.gartatro.android.app.features.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsActivity_MembersInjector
		implements MembersInjector<NotificationsActivity> {

	private final Provider<NotificationsActivityPresenter> presenterProvider;

	public NotificationsActivity_MembersInjector(
			Provider<NotificationsActivityPresenter> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<NotificationsActivity> create(
			Provider<NotificationsActivityPresenter> presenterProvider) {
		return new NotificationsActivity_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(NotificationsActivity instance) {
		injectPresenter(instance, presenterProvider.get());
	}

	public static void injectPresenter(NotificationsActivity instance,
			NotificationsActivityPresenter presenter) {
		// Overwrites any presenter the activity already holds.
		instance.presenter = presenter;
	}
}
