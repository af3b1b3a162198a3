/*
 * Fixes GenericMapper's types for turning one invitation record into one list row.
 */
package com.gartatro.android.app.features.notification.requests

import com.gartatro.android.app.features.notification.domain.InvitationLocalView
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericMapper

interface NotificationRequestsContentMapper : GenericMapper<InvitationLocalView, FlexGridItem>
