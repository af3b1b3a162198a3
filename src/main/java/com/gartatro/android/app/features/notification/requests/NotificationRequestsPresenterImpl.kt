package com.gartatro.android.app.features.notification.requests

import com.gartatro.android.app.deferredaction.notification.NotificationStateEvent
import com.gartatro.android.app.deferredaction.notification.NotificationStateManager
import com.gartatro.android.app.features.notification.domain.NotificationVersionLocalView
import com.gartatro.android.app.features.notification.domain.data.MarkInvitationsReadRepository
import com.gartatro.android.app.features.notification.requests.commands.NotificationCommandsContract
import com.gartatro.android.app.features.notification.requests.domain.data.NotificationRequestsListPresenterDelegate
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.data_holder_presenter_delegate.ListViewPresenter
import javax.inject.Inject

/**
 * List behaviour is delegated to listPresenterDelegate. This class adds invitation version
 * tracking and marking invitations as read.
 */
class NotificationRequestsPresenterImpl @Inject constructor(
    private val notificationStateManager: NotificationStateManager,
    private val markInvitationsReadRepository: MarkInvitationsReadRepository,
    private val listPresenterDelegate: NotificationRequestsListPresenterDelegate
) : GenericPresenterImpl<NotificationRequestsView>(),
    NotificationRequestsPresenter,
    ListViewPresenter<NotificationCommandsContract, FlexGridItem, NotificationRequestsView> by listPresenterDelegate {

    override fun attach(view: NotificationRequestsView) {
        super.attach(view)
        // The delegate's subscription goes into the same disposables as the presenter's own work.
        listPresenterDelegate.attach(view).also(disposables::add)
    }

    override fun loadContent() {
        // Listens to notification state events. Only NotificationData events have any effect.
        notificationStateManager.eventBus
            .execute(
                subscriptionContainer = disposables,
                onNext = ::handleVersionUpdate
            )
    }

    override fun onCommand(command: Command<out NotificationCommandsContract>) = listPresenterDelegate.onCommand(command)

    override var version: NotificationVersionLocalView? = null
        set(value) {
            field = value
            // A non-null version triggers a mark-read request up to that version. Assigning null
            // only clears the field.
            if (value != null) markInvitationsViewed(value)
        }

    private fun handleVersionUpdate(notificationStateEvent: NotificationStateEvent) {
        if (notificationStateEvent is NotificationStateEvent.NotificationData) {
            val currentVersion = version

            // Only a strictly newer invitation version is accepted, and with no current version
            // the baseline is 0. For example, with 5 stored, an incoming 5 is ignored and an
            // incoming 6 is applied.
            if ((currentVersion?.currentInvitationVersion ?: 0L) <
                notificationStateEvent.notificationVersion.currentInvitationVersion
            ) {
                version = notificationStateEvent.notificationVersion
            }
        }
    }

    private fun markInvitationsViewed(
        notificationVersion: NotificationVersionLocalView
    ) {
        val command = markInvitationsReadRepository
            .request(notificationVersion.currentInvitationVersion)

        // The list refreshes only after the mark-read command completes.
        command
            .execute(
                subscriptionContainer = disposables,
                onSuccess = { refreshUsersContent() }
            )
    }

    override fun refreshUsersContent() = listPresenterDelegate.onRefresh()
}
