/*
 * Declares the list presenter delegate that ties notification commands to FlexGridItem content
 * shown in NotificationRequestsView, specialising ListViewPresenter for this screen.
 */
package com.gartatro.android.app.features.notification.requests.domain.data

import com.gartatro.android.app.features.notification.requests.NotificationRequestsView
import com.gartatro.android.app.features.notification.requests.commands.NotificationCommandsContract
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.data_holder_presenter_delegate.ListViewPresenter

interface NotificationRequestsListPresenterDelegate :
    ListViewPresenter<NotificationCommandsContract, FlexGridItem, NotificationRequestsView>
