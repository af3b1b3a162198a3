/*
 * Fixes the list content builder's types: InvitationLocalView records go in and FlexGridItem rows
 * come out for the requests list.
 */
package com.gartatro.android.app.features.notification.requests

import com.gartatro.android.app.features.notification.domain.InvitationLocalView
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.data_holder_presenter_delegate.ListViewContentBuilder

interface NotificationRequestsContentBuilder : ListViewContentBuilder<InvitationLocalView, FlexGridItem>
