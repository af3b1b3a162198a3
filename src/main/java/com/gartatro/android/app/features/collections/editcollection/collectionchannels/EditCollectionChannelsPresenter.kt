/*
 * Lists the actions the edit-collection-channels view forwards to its presenter: closing,
 * refreshing and paging content, opening member, add-channel and profile screens, and running a
 * row's command.
 */
package com.gartatro.android.app.features.collections.editcollection.collectionchannels

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.generic.GenericPresenter

interface EditCollectionChannelsPresenter : GenericPresenter<EditCollectionChannelsView> {
    fun onCloseClicked()
    fun onContentRefresh()
    fun onLoadMore()
    fun onOpenMembersList(channelKey: ChannelKey)
    fun onOpenAddChannelsScreen()
    fun onOpenProfile(channelKey: ChannelKey)
    fun onCommand(command: Command<out EditCollectionChannelsCommandContract>)
}
