/*
 * Turns invitation records into list rows through the injected mapper, and falls back to a single
 * placeholder when no rows come out.
 */
package com.gartatro.android.app.features.notification.requests

import com.gartatro.android.adapter_delegates.NoRequestsItem
import com.gartatro.android.app.features.notification.domain.InvitationLocalView
import com.gartatro.android.common.flexgrid.FlexGridItem
import javax.inject.Inject

class NotificationRequestsContentBuilderImpl @Inject constructor(
    private val invitationsContentMapper: NotificationRequestsContentMapper
) : NotificationRequestsContentBuilder {

    override fun create(dataItems: List<InvitationLocalView>): List<FlexGridItem> {
        // ifEmpty turns an empty result into null, so the elvis yields listOf(NoRequestsItem()).
        // No invitations, or none that map, gives one placeholder row instead of an empty list.
        return dataItems.mapNotNull(invitationsContentMapper::map).ifEmpty { null }
            ?: listOf(NoRequestsItem())
    }
}
