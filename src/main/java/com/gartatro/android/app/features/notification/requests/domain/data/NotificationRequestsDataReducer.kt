/*
 * Declares the reducer contract that folds a NotificationCommandsContract change into the current
 * list of InvitationLocalView items.
 */
package com.gartatro.android.app.features.notification.requests.domain.data

import com.gartatro.android.app.features.notification.domain.InvitationLocalView
import com.gartatro.android.app.features.notification.requests.commands.NotificationCommandsContract
import com.gartatro.android.data_holder.DataReducer

interface NotificationRequestsDataReducer : DataReducer<List<InvitationLocalView>, NotificationCommandsContract>
