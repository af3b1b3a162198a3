/*
 * Builds the notification requests pager from DataPagerImpl, giving it the page repository to
 * fetch invitation lists and the state publisher to report data state.
 */
package com.gartatro.android.app.features.notification.requests.domain.data

import com.gartatro.android.app.features.notification.domain.InvitationLocalView
import com.gartatro.android.data_pager.impl.DataPagerImpl

import javax.inject.Inject

class NotificationRequestsDataPagerImpl @Inject constructor(
    pageRepository: NotificationRequestsDataPageRepository,
    statePublisher: NotificationRequestsStatePublisher
) : DataPagerImpl<List<InvitationLocalView>>(
    repository = pageRepository,
    dataStatePublisher = statePublisher
), NotificationRequestsDataPager
