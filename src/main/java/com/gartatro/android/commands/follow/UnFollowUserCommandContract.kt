/*
 * Generic command contract that holds its target user as a ChannelKey.
 */
package com.gartatro.android.commands.follow

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.commands.base.CommandContract

interface UnFollowUserCommandContract<CONTRACT : CommandContract>
  : CommandContract {

  val userKey: ChannelKey
}
