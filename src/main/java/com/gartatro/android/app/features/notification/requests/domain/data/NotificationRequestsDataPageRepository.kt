/*
 * Fixes the paged data type for notification requests to a list of InvitationLocalView per page.
 */
package com.gartatro.android.app.features.notification.requests.domain.data

import com.gartatro.android.app.features.notification.domain.InvitationLocalView
import com.gartatro.android.data_pager.DataPageRepository

interface NotificationRequestsDataPageRepository : DataPageRepository<List<InvitationLocalView>>
