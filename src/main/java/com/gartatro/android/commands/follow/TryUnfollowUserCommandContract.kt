/*
 * Generic contract carrying a whole ChannelInfoFacade rather than just a key.
 */
package com.gartatro.android.commands.follow

import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.commands.base.CommandContract

interface TryUnfollowUserCommandContract<CONTRACT : CommandContract>
  : CommandContract {

  val channel: ChannelInfoFacade
}
