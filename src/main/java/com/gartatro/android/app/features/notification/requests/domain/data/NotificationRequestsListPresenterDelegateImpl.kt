/*
 * Assembles the list presenter delegate from GenericListViewPresenterDelegateImpl: the pager
 * fetches invitation pages, the data holder keeps the invitation list and takes commands, and the
 * content builder turns invitations into FlexGridItem content for NotificationRequestsView.
 */
package com.gartatro.android.app.features.notification.requests.domain.data

import com.gartatro.android.app.features.notification.domain.InvitationLocalView
import com.gartatro.android.app.features.notification.requests.NotificationRequestsContentBuilder
import com.gartatro.android.app.features.notification.requests.NotificationRequestsView
import com.gartatro.android.app.features.notification.requests.commands.NotificationCommandsContract
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.data_holder_presenter_delegate.impl.GenericListViewPresenterDelegateImpl

import javax.inject.Inject

/**
 * All collaborators are injected, and the type arguments fix commands, invitation items, grid
 * items and view for this screen.
 */
class NotificationRequestsListPresenterDelegateImpl @Inject constructor(
    dataPager: NotificationRequestsDataPager,
    dataHolder: NotificationRequestsDataHolder,
    requestListContentBuilder: NotificationRequestsContentBuilder
) : GenericListViewPresenterDelegateImpl<
        NotificationCommandsContract,
        InvitationLocalView,
        FlexGridItem,
        NotificationRequestsView>(
    dataPager = dataPager,
    dataHolder = dataHolder,
    listViewContentBuilder = requestListContentBuilder
), NotificationRequestsListPresenterDelegate
