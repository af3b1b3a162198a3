/*
 * Generic command contract that identifies its target channel by a ChannelKey.
 */
package com.gartatro.android.commands.follow

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.commands.base.CommandContract

interface FollowRequestCommandContract<CONTRACT : CommandContract>
  : CommandContract {

  val channelKey: ChannelKey
}
