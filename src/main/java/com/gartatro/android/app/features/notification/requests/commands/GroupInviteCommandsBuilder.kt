/*
 * Contract for producing the group invitation commands that act on a given channel key.
 */
package com.gartatro.android.app.features.notification.requests.commands

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.commands.base.Command

interface GroupInviteCommandsBuilder {
    fun buildCommands(channelKey: ChannelKey): List<Command<out NotificationCommandsContract>>
}
