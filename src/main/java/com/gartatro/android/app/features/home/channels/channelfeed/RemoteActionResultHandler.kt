/*
 * Handles a successful remote action result by routing on the action id's type: channel and group
 * actions go to the presenter's channel success handler, and post actions go to its post success
 * handler.
 */
package com.gartatro.android.app.features.home.channels.channelfeed

import com.gartatro.android.app.features.groups.groupmembers.GroupActionId
import com.gartatro.android.app.features.home.channels.channelactions.ChannelActionId
import com.gartatro.android.app.features.home.channels.postactions.PostActionId
import com.gartatro.android.common.generic.RemoteAction

private class RemoteActionResultHandler(
    private val remoteAction: RemoteAction<*>,
    private val presenter: ChannelFeedPresenterImpl
) : (Any?) -> Unit {

    override operator fun invoke(result: Any?) {
        val actionId = remoteAction.actionId
        // The result value itself is never read, and any other id type is dropped without effect.
        if ((actionId is ChannelActionId) || (actionId is GroupActionId)) {
            presenter.onRemoteChannelActionSuccess(remoteAction)

        } else if (actionId is PostActionId) {
            presenter.onRemotePostActionSuccess(remoteAction)
        }
    }
}
