/*
 * Screen contract the create-collection presenter drives: drawing the avatar and channel grid,
 * showing dialogs, bottom sheets, progress and messages, and navigating away. It extends the
 * validator and group-members view contracts, so the presenter can hand this same view to both
 * delegates when it attaches.
 */
package com.gartatro.android.app.features.collections.create

import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.collections.create.commands.CreateCollectionCommandContract
import com.gartatro.android.app.features.collections.delegates.CollectionDataValidatorView
import com.gartatro.android.app.features.collections.delegates.CollectionOpenGroupMembersView
import com.gartatro.android.app.features.collections.domain.CollectionChannelLocalView
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common_views.channel_avatar.CollectionChannelAvatarItem

interface CreateCollectionView :
    CollectionOpenGroupMembersView,
    CollectionDataValidatorView {
    fun showCollectionWasCreatedMessage()
    fun exit()

    fun showAvatar(avatarData: CollectionChannelAvatarItem)
    fun showContent(content: List<FlexGridItem>)
    fun showDiscardChangesConfirmationDialog()
    /**
     * collectionName is nullable here, although the presenter always passes its non-null draft
     * name.
     */
    fun openCollectionAddChannelsScreen(
        addedChannelsSet: Set<CollectionChannelLocalView>,
        collectionName: String?
    )

    fun openProfileActivity(channelKey: ChannelKey)

    /**
     * Commands use the same type that the presenter's onCommand accepts.
     */
    fun showCollectionChannelCommands(
        commands: List<Command<out CreateCollectionCommandContract>>,
        channelInfo: ChannelInfoFacade
    )

    fun dismissBottomSheet()

    fun showGeneralError()
    fun showNoConnectionError()
}
