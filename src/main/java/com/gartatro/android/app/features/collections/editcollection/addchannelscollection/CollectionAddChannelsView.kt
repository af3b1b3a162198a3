package com.gartatro.android.app.features.collections.editcollection.addchannelscollection

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.collections.delegates.CollectionOpenGroupMembersView
import com.gartatro.android.app.features.collections.domain.CollectionChannelLocalView
import com.gartatro.android.common_ui.generic.GartatroListView

/**
 * Screen contract for adding channels; list rendering comes from GartatroListView and opening group
 * members from CollectionOpenGroupMembersView.
 */
interface CollectionAddChannelsView : GartatroListView, CollectionOpenGroupMembersView{
    fun finishWithResult(channelsList: Collection<CollectionChannelLocalView>)
    fun openProfileActivity(channelKey: ChannelKey)
    fun setToolbarCollectionName(name: String?)
}
