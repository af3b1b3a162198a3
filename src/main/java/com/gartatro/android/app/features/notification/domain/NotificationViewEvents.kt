/*
 * Sealed set of view events, so a when over NotificationViewEvents can cover both cases without an
 * else branch.
 */
package com.gartatro.android.app.features.notification.domain

import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.notification.requests.commands.NotificationCommandsContract
import com.gartatro.android.commands.base.Command

sealed class NotificationViewEvents : ViewEventContext {
    data class ShowProfile(val channelKey: ChannelKey) : NotificationViewEvents()
    /**
     * Accepts a command whose contract is any subtype of NotificationCommandsContract, through the
     * out projection.
     */
    data class OnCommand(val command: Command<out NotificationCommandsContract>) : NotificationViewEvents()
}
