/*
 * Supplies the channel key whose value RejectGroupInviteCommand passes to its rejection
 * repository.
 */
package com.gartatro.android.app.features.notification.domain.commands

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.commands.base.CommandContract

interface RejectGroupInviteCommandContract<CONTRACT : CommandContract> : CommandContract {

    val channelKey: ChannelKey
}
