/*
 * Caches notification settings in a lazily created BehaviorSubject. The first observe without a
 * subject loads settings from the manager, turns a failure into an Error state, pushes the result
 * into the subject and then streams the subject; later observers get the subject directly. publish
 * pushes updates into the subject, and reset drops it.
 */
package com.gartatro.android.app.features.profile.settings.notifications.data_holder

import com.gartatro.android.app.features.profile.settings.notifications.data.SettingsNotificationManager
import com.gartatro.android.app.features.profile.settings.notifications.data.models.NotificationSettings
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class SettingsNotificationDataStateManagerImpl @Inject constructor(
	private val settingsNotificationManager: SettingsNotificationManager,
) : SettingsNotificationDataStateManager {

	private var subject: BehaviorSubject<NotificationSettings>? = null

	override fun reset() {
		// Completing first ends current subscribers, and clearing the field makes the next observe
		// load again.
		subject?.onComplete()
		subject = null
	}

	private fun getSubject(): BehaviorSubject<NotificationSettings> {
		if (subject == null) {
			subject = BehaviorSubject.create()
		}

		return subject!!
	}

	override fun observe(): Observable<NotificationSettings> = Observable.defer {
		if (subject == null) {
			settingsNotificationManager.getSettings()
				.onErrorReturn { NotificationSettings.Error(it) }
				.doOnSuccess { getSubject().onNext(it) }
				.flatMapObservable { getSubject() }
		} else {
			getSubject()
		}
	}

	/**
	 * Creates the subject if needed, so an update published before any observe is kept and later
	 * observers see it instead of triggering a load.
	 */
	override fun publish(stateUpdate: NotificationSettings, forceUpdate: Boolean) = Completable.fromAction {
		getSubject().onNext(stateUpdate)
	}
}
