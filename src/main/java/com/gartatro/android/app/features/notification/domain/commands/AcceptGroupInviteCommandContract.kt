/*
 * Contract for the accept-group-invite command, whose channelKey value becomes the repository
 * query.
 */
package com.gartatro.android.app.features.notification.domain.commands

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.commands.base.CommandContract

interface AcceptGroupInviteCommandContract<out CONTRACT : CommandContract> : CommandContract {
    val channelKey: ChannelKey
}
