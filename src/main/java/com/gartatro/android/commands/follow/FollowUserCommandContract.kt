/*
 * Generic command contract naming the channel it acts on by ChannelKey.
 */
package com.gartatro.android.commands.follow

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.commands.base.CommandContract

interface FollowUserCommandContract<CONTRACT : CommandContract>
  : CommandContract {

  val channelKey: ChannelKey
}
