package com.gartatro.android.app.features.notification.requests

import com.gartatro.android.app.features.notification.requests.commands.NotificationCommandsContract
import com.gartatro.android.app.features.notification.view.BaseNotificationPresenter
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.generic.GenericPresenter
import com.gartatro.android.data_pager.ui.DataPagerCallback

/**
 * Combines the generic presenter lifecycle, list handling over notification commands and the
 * shared notification presenter members. Of ListViewPresenter only onCommand and paging are taken:
 * its attach returns a Disposable and clashes with GenericPresenter.attach.
 */
interface NotificationRequestsPresenter :
    GenericPresenter<NotificationRequestsView>,
    DataPagerCallback,
    BaseNotificationPresenter {

    fun onCommand(command: Command<out NotificationCommandsContract>)
}
