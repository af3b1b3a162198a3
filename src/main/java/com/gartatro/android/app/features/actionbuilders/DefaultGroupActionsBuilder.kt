/*
 * Builds the follow button and options menu for a group shown in a list. Private groups get no
 * primary actions at all. For the rest, the group's relation type picks between a follower layout
 * and a non-follower layout, and each layout is a button followed by an options menu of channel
 * actions. Secondary actions are always empty.
 */
package com.gartatro.android.app.features.actionbuilders

import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericActionsBuilder
import com.gartatro.android.posts.ChannelBottomSheetAction

internal class DefaultGroupActionsBuilder : GenericActionsBuilder<ChannelInfoFacade> {
    override fun buildPrimaryActions(item: ChannelInfoFacade): List<GenericAction<*>> {
        item as UserGroupView
        // A private group returns an empty list here, so followGroupActionToggle only ever sees
        // public groups.
        return if (item.isPrivate) {
            emptyList()
        } else {
            followGroupActionToggle(item)
        }
    }

    private fun followGroupActionToggle(item: ChannelInfoFacade): List<GenericAction<*>> {
        item as UserGroupView
        // Only FOLLOWER counts as following; every other relation type falls to the else branch
        // and gets the follow button.
        return when (item.relation.type) {
            UserGroupView.Relation.Type.FOLLOWER -> {
                // Followers get unfollow inside the followee menu, and their options add favorite
                // and collect toggles. listOfNotNull drops any entry that comes back null.
                listOf(
                    followeeActionsMenu(
                        unfollowGroupAction(item.key)
                    ),
                    optionsActionsMenu(
                        ChannelBottomSheetAction(
                            listOfNotNull(
                                requestGroupMembership(item.key, item.joinAction),
                                favoriteGroupToggleAction(item.key, item.isFavorite),
                                collectGroupToggleAction(item),
                                if (item.isPrivate) null else shareAction(item.channelKey),
                                complainChannelAction(item)
                            ),
                            item
                        )
                    )
                )
            }
            else -> {
                // Non-followers get a plain follow button, with options limited to a membership
                // request, share and complaint.
                listOf(
                    followGroupAction(item.key),
                    optionsActionsMenu(
                        ChannelBottomSheetAction(
                            listOfNotNull(
                                requestGroupMembership(item.key, item.joinAction),
                                if (item.isPrivate) null else shareAction(item.channelKey),
                                complainChannelAction(item)
                            ),
                            item
                        )
                    )
                )
            }
        }
    }

    override fun buildSecondaryActions(item: ChannelInfoFacade): List<GenericAction<*>> {
        return emptyList()
    }
}
