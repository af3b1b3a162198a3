/*
 * Declares what the add-channels view can ask its presenter to do: open a channel's profile or
 * members list by ChannelKey, load the next page, refresh content and close.
 */
package com.gartatro.android.app.features.collections.editcollection.addchannelscollection

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.common.generic.GenericActionPresenter
import com.gartatro.android.common.generic.GenericPresenter

interface CollectionAddChannelsPresenter : GenericPresenter<CollectionAddChannelsView>, GenericActionPresenter {
    fun onOpenProfile(channelKey: ChannelKey)
    fun onOpenMembersList(channelKey: ChannelKey)
    fun onLoadMore()
    fun onRefreshContent()
    fun onContentRefresh()
    fun onActionClose()
}
