/*
 * Keeps track of the latest notification state event and passes it to the attached view. On attach
 * it subscribes to the manager's event bus and hands over the inherited disposables as the
 * subscription container. Each event updates the cached version and fills in the view, and a click
 * shows the cached version.
 */
package com.gartatro.android.app.widgets.notification

import com.gartatro.android.app.deferredaction.notification.NotificationStateEvent
import com.gartatro.android.app.deferredaction.notification.NotificationStateManager
import com.gartatro.android.app.features.notification.domain.NotificationVersionLocalView
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.generic.GenericPresenterImpl

import javax.inject.Inject

class NotificationStatePresenterImpl @Inject constructor(
    private val notificationStateManager: NotificationStateManager
) : GenericPresenterImpl<NotificationStateView>(), NotificationStatePresenter {

    /**
     * Stays null until a NotificationData event arrives, and any other event resets it to null.
     */
    private var currentNotificationVersion: NotificationVersionLocalView? = null

    override fun attach(view: NotificationStateView) {
        super.attach(view)
        notificationStateManager.eventBus
            .execute(subscriptionContainer = disposables, onNext = ::handleNotificationStateEvent)
    }

    override fun onClicked() {
        // Falls back to a default-constructed version when no data event is currently cached.
        val version = currentNotificationVersion ?: NotificationVersionLocalView()
        view?.showNotifications(version)
    }

    private fun handleNotificationStateEvent(event: NotificationStateEvent) {
        currentNotificationVersion = if (event is NotificationStateEvent.NotificationData) {
            event.notificationVersion
        } else {
            null
        }
        // Every event fills in the view, not only data events.
        view?.populate(event)
    }
}
