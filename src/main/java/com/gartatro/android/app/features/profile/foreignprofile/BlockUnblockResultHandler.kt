/*
 * Handles the outcome of a block or unblock command from a post feed item by updating the foreign
 * profile presenter's shared state. The branch is chosen from the command's contract, not from the
 * result passed in.
 */
package com.gartatro.android.app.features.profile.foreignprofile

import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.broadcast.BroadcastAction
import com.gartatro.android.common.broadcast.BroadcastIntentActions
import com.gartatro.android.common_views.post_feed_item.presenter_delegate.commands.GartatroPostFeedItemCommandContract

private class BlockUnblockResultHandler(
  private val command: Command<out GartatroPostFeedItemCommandContract>,
  private val presenter: ForeignProfilePresenterImpl
) : Function1<GartatroPostFeedItemCommandContract, Unit> {

  override fun invoke(result: GartatroPostFeedItemCommandContract) {
    when (command.contract) {
      is GartatroPostFeedItemCommandContract.BlockUser -> {
        // Blocking announces the blocked channel's key to other listeners before the flag is set.
        presenter.broadcastPublisher.publish(
            BroadcastAction(
                BroadcastIntentActions.CHANNEL_BLOCKED_EVENT,
                presenter.foreignChannelInfo.channelKey.value
            )
        )
        presenter.isUserBlocked = true
      }
      is GartatroPostFeedItemCommandContract.UnBlockUser -> {
        presenter.isUserBlocked = false
      }
      else -> Unit
    }
    // Runs for every contract, including unrelated ones, so profile info is reloaded after any
    // result.
    presenter.refreshProfileInfoData()
  }
}
