/*
 * Builds the actions on another user's profile page. It offers the same follow toggle and options
 * as the channel builder, but with no share entry, an unblock that skips confirmation, and no
 * secondary actions.
 */
package com.gartatro.android.app.features.actionbuilders

import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.feeds.userlist.ForeignUser
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericActionsBuilder
import com.gartatro.android.posts.ChannelBottomSheetAction

internal class ForeignProfileActionsBuilder : GenericActionsBuilder<ChannelInfoFacade> {
    override fun buildPrimaryActions(item: ChannelInfoFacade): List<GenericAction<*>> {
        item as ForeignUser
        val result = ArrayList<GenericAction<*>>()
        // While the user is directly blocked, only the options menu is returned, so unblocking
        // stays reachable there.
        if (!item.isDirectBlocking) {
            result.addAll(followUserToggleAction(item))
        }
        val options = ArrayList<GenericAction<*>>()
        // Favorite and collect entries need an existing follow. A null isFavorite counts as not
        // favorite, and a null multichannelKey selects collect instead of uncollect.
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
        options.addAll(
            listOfNotNull(
                if (item.isDirectBlocking) {
                    unblockAction(item.channelKey.value)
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
     * Always empty; every extra action sits in the options menu.
     */
    override fun buildSecondaryActions(item: ChannelInfoFacade): List<GenericAction<*>> {
        return emptyList()
    }
}
