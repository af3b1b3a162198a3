/*
 * Loads notification stats into a NotificationsActivityView and opens profiles. On attach it
 * subscribes to the notification event bus and to the requests monitor, both held in the shared
 * disposables container, then loads stats once. Each event-bus emission reloads stats from the
 * repository. The last result is cached so that request-list updates can patch only its
 * requestsCount.
 */
package com.gartatro.android.app.features.notification

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.deferredaction.notification.NotificationStateManager
import com.gartatro.android.app.features.notification.domain.InvitationLocalView
import com.gartatro.android.app.features.notification.domain.NotificationLocalStat
import com.gartatro.android.app.features.notification.domain.NotificationOpenProfileNavigator
import com.gartatro.android.app.features.notification.domain.data.GetNotificationsStatRepository
import com.gartatro.android.app.features.notification.domain.data.GetNotificationsStatRepositoryQuery
import com.gartatro.android.app.features.notification.requests.domain.data.NotificationRequestsStateMonitor
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.generic.GenericPresenterImpl

import javax.inject.Inject

class NotificationsActivityPresenterImpl @Inject constructor(
    private val notificationManager: NotificationStateManager,
    private val notificationOpenProfileNavigator: NotificationOpenProfileNavigator,
    private val getNotificationsStatRepository: GetNotificationsStatRepository,
    private val requestsStateMonitor: NotificationRequestsStateMonitor,
) : GenericPresenterImpl<NotificationsActivityView>(),
    NotificationsActivityPresenter {

    /**
     * Last stat the repository returned. It stays null until the first refreshStats success, and
     * handleRequestsUpdate only patches it and never creates it.
     */
    private var notificationLocalStat: NotificationLocalStat? = null

    override fun attach(view: NotificationsActivityView) {
        super.attach(view)

        notificationManager.eventBus.execute(
            subscriptionContainer = disposables,
            onNext = {
                this.refreshStats()
            }
        )

        requestsStateMonitor
            .observe()
            .execute(
                subscriptionContainer = disposables,
                onNext = ::handleRequestsUpdate
            )

        refreshStats()
    }

    private fun handleRequestsUpdate(invitations: List<InvitationLocalView>) {
        // While nothing has loaded, the ?. call keeps the cache null. Otherwise, three invitations
        // give a copy with requestsCount = 3 and every other field unchanged.
        notificationLocalStat = notificationLocalStat?.copy(
            requestsCount = invitations.size
        )

        // Returns without touching the view while the cache is null, so request updates that
        // arrive before the first load are dropped.
        view?.updateNotificationsStats(notificationLocalStat ?: return)
    }

    private fun refreshStats() {
        // Replaces the whole cache, so a requests count patched in earlier is overwritten by the
        // repository's value.
        getNotificationsStatRepository
            .request(GetNotificationsStatRepositoryQuery(), true)
            .execute(
                subscriptionContainer = disposables,
                onSuccess = {
                    notificationLocalStat = it
                    view?.updateNotificationsStats(it)
                }
            )
    }

    override fun onShowProfileClicked(channelKey: ChannelKey) {
        // Progress is shown before the navigation call and hidden in finally, so it clears on both
        // success and failure.
        view?.showProgress()
        notificationOpenProfileNavigator.onOpenProfile(channelKey)
            .execute(
                subscriptionContainer = disposables,
                `finally` = {
                    view?.hideProgress()
                }
            )
    }

}
