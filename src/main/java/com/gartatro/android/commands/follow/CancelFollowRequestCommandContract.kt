/*
 * Generic command contract that holds its target as a ChannelKey named userKey.
 */
package com.gartatro.android.commands.follow

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.commands.base.CommandContract

interface CancelFollowRequestCommandContract<CONTRACT : CommandContract>
  : CommandContract {

  val userKey: ChannelKey
}
