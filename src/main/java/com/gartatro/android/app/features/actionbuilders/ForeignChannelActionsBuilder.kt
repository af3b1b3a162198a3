/*
 * Builds the actions for another user's channel. Primary actions are the follow toggle, left out
 * while the user is directly blocked, followed by an options menu whose content depends on follow,
 * privacy and block state. Secondary actions repeat share, block or unblock, and complaint as a
 * flat list.
 */
package com.gartatro.android.app.features.actionbuilders

import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.feeds.userlist.ForeignUser
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericActionsBuilder
import com.gartatro.android.posts.ChannelBottomSheetAction

internal class ForeignChannelActionsBuilder : GenericActionsBuilder<ChannelInfoFacade> {
    override fun buildPrimaryActions(item: ChannelInfoFacade): List<GenericAction<*>> {
        item as ForeignUser
        val result = ArrayList<GenericAction<*>>()
        // A directly blocked user gets no follow toggle, so the result may hold only the options
        // menu.
        if (!item.isDirectBlocking) {
            result.addAll(followUserToggleAction(item))
        }
        val options = ArrayList<GenericAction<*>>()
        // Favorite and collection entries appear only while following. isFavorite == true treats a
        // null flag as not favorite, and a null multichannelKey means no collection, so collect is
        // offered instead of uncollect.
        if (item.isFollowing) {
            options.addAll(
                listOfNotNull(
                    if (item.isFavorite == true) {
                        removeChannelFromFavoriteAction(item.channelKey.value)
                    } else {
                        addChannelToFavoriteAction(item.channelKey.value)
                    },
                    if (item.multichannelKey == null) {
                        collectChannelAction(item)
                    } else {
                        unCollectChannelAction(
                            item.channelKey.value,
                            item.multichannelKey.orEmpty()
                        )
                    }
                )
            )
        }
        // Block and unblock both go through confirmation here, and share is left out for private
        // channels.
        options.addAll(
            listOfNotNull(
                if (item.isPrivate) null else shareAction(item.channelKey),
                if (item.isDirectBlocking) {
                    confirmUnblockAction(item.channelKey.value)
                } else {
                    confirmBlockAction(item.channelKey.value)
                },
                complainChannelAction(item)
            )
        )
        result.add(
            optionsActionsMenu(ChannelBottomSheetAction(options, item))
        )
        return result
    }

    /**
     * Here share takes the whole item and is added without a privacy check.
     */
    override fun buildSecondaryActions(item: ChannelInfoFacade): List<GenericAction<*>> {
        item as ForeignUser
        return listOfNotNull(
            shareAction(item),
            if (item.isDirectBlocking) {
                confirmUnblockAction(item.channelKey.value)
            } else {
                confirmBlockAction(item.channelKey.value)
            },
            complainChannelAction(item)
        )
    }
}
