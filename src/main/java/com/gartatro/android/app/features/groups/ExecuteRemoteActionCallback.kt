package com.gartatro.android.app.features.groups

import com.gartatro.android.app.features.groups.groupmembers.GroupActionId
import com.gartatro.android.app.features.home.channels.channelactions.ChannelActionId
import com.gartatro.android.app.features.home.channels.postactions.PostActionId
import com.gartatro.android.common.generic.RemoteAction

/**
 * Callback for the presenter's remote action execution; reports the success
 * to the presenter depending on the kind of the action.
 */
internal class ExecuteRemoteActionCallback(
    private val remoteAction: RemoteAction<*>,
    private val presenter: GroupProfilePresenterImpl
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // The result value is ignored. Group actions report through the channel success path, and
        // other action id types report nothing.
        when (remoteAction.actionId) {
            is ChannelActionId, is GroupActionId
            -> presenter.onRemoteChannelActionSuccess(remoteAction)
            is PostActionId
            -> presenter.onRemotePostActionSuccess(remoteAction)
        }
    }
}
