/*
 * Fixes the monitored data state to a list of InvitationLocalView items.
 */
package com.gartatro.android.app.features.notification.requests.domain.data

import com.gartatro.android.app.features.notification.domain.InvitationLocalView
import com.gartatro.android.data_holder.DataStateMonitor

interface NotificationRequestsStateMonitor : DataStateMonitor<List<InvitationLocalView>>
