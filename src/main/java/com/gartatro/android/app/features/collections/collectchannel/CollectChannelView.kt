/*
 * Screen contract for the collect-channel presenter: on top of the list behaviour from
 * GartatroListView, it exits and opens other screens.
 */
package com.gartatro.android.app.features.collections.collectchannel

import com.gartatro.android.app.features.collections.domain.CollectionChannelLocalView
import com.gartatro.android.common_ui.generic.GartatroListView

interface CollectChannelView : GartatroListView {

    fun exit()

    fun openEditCollectionChannelsActivity(
        multichannelKey: String,
        multichannelName: String
    )

    fun openCreateCollectionScreen(collectionChannelView: CollectionChannelLocalView)

    /**
     * The presenter passes the channel's name first and the target collection's name second.
     */
    fun showChannelAddedToast(channelToAddName: String, collectionName: String)
}
