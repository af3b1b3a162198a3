/*
 * The presenter drives this screen through the interface: the toolbar title, the channel grid, an
 * options bottom sheet with secondary commands, navigation to the add-channels and profile
 * screens, and closing. The list and group-members views come in through the inherited interfaces.
 */
package com.gartatro.android.app.features.collections.editcollection.collectionchannels

import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.collections.delegates.CollectionOpenGroupMembersView
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common_ui.generic.GartatroListView

interface EditCollectionChannelsView :
    GartatroListView,
    CollectionOpenGroupMembersView {
    fun setToolbarCollectionName(name: String?)
    fun close()
    fun showChannelsContent(content: List<FlexGridItem>)
    fun showSecondaryCommands(commands: List<Command<out EditCollectionChannelsCommandContract>>, channelInfo: ChannelInfoFacade)
    fun openAddChannelsScreen(editCollectionData: EditCollectionChannelsActivity.EditCollectionData)
    fun openProfileActivity(channelKey: ChannelKey)
    /**
     * Called as each command starts, so the sheet closes while the item shows progress.
     */
    fun dismissBottomSheet()
}
