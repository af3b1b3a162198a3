/*
 * Presenter contract for opening a channel's group members. The optional callback reports loading
 * state for each channel key as true or false.
 */
package com.gartatro.android.app.features.collections.delegates

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.common.generic.GenericPresenter

interface CollectionOpenGroupMembersPresenterDelegate : GenericPresenter<CollectionOpenGroupMembersView> {
    fun onOpenGroupMembers(channelKey: ChannelKey, progressCallback: ((ChannelKey, Boolean) -> Unit)? = null)
}
