package com.gartatro.android.app.features.notification.requests

import com.gartatro.android.app.features.notification.requests.commands.NotificationCommandsContract
import com.gartatro.android.app.features.notification.view.BaseNotificationPresenter
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericPresenter
import com.gartatro.android.data_holder_presenter_delegate.ListViewPresenter

/**
 * Combines the generic presenter lifecycle, list handling over notification commands and the
 * shared notification presenter members.
 */
interface NotificationRequestsPresenter :
    GenericPresenter<NotificationRequestsView>,
    ListViewPresenter<NotificationCommandsContract, FlexGridItem, NotificationRequestsView>,
    BaseNotificationPresenter
