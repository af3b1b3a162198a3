/*
 * Contract for the group members presenter, which drives a GroupMembersView. It receives
 * lifecycle, refresh, search, click and generic or remote action events; onActionSearch defaults
 * its query to null when called without one.
 */
package com.gartatro.android.app.features.groups.groupmembers

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericPresenter
import com.gartatro.android.common.generic.RemoteAction

interface GroupMembersPresenter : GenericPresenter<GroupMembersView> {

    fun executeAction(action: GenericAction<*>)

    fun executeRemoteAction(action: RemoteAction<*>)

    fun onViewCreated()

    fun onRefreshContent()

    fun onAvatarClicked(channelKey: ChannelKey)

    fun onCloseClicked()

    fun onSetupToolbar()

    fun onAddMembersClicked()

    fun onActionSearch(query: String? = null)
}
