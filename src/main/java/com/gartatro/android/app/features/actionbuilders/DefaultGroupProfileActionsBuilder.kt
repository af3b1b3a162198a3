/*
 * Builds the follow button and options menu shown on a group's profile. Unlike the list builder,
 * it does not skip private groups and never offers sharing. The relation type alone picks between
 * the follower and non-follower layouts, and secondary actions are always empty.
 */
package com.gartatro.android.app.features.actionbuilders

import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericActionsBuilder
import com.gartatro.android.posts.ChannelBottomSheetAction

internal class DefaultGroupProfileActionsBuilder : GenericActionsBuilder<ChannelInfoFacade> {
    override fun buildPrimaryActions(item: ChannelInfoFacade): List<GenericAction<*>> {
        // A private group gets the same follow button and options menu, whose join request is how
        // a non-member asks to become a member.
        return followGroupActionToggle(item)
    }

    private fun followGroupActionToggle(item: ChannelInfoFacade): List<GenericAction<*>> {
        // The cast throws unless the item is a UserGroupView.
        item as UserGroupView
        return when (item.relation.type) {
            UserGroupView.Relation.Type.FOLLOWER -> {
                // A follower gets unfollow in the followee menu, and favorite and collect toggles
                // are added to the options. Null entries are dropped by listOfNotNull.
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
                                complainChannelAction(item)
                            ),
                            item
                        )
                    )
                )
            }
            else -> {
                // Every relation type other than FOLLOWER lands here: a follow button plus options
                // holding only the membership request and complaint.
                listOf(
                    followGroupAction(item.key),
                    optionsActionsMenu(
                        ChannelBottomSheetAction(
                            listOfNotNull(
                                requestGroupMembership(item.key, item.joinAction),
                                complainChannelAction(item)
                            ),
                            item
                        )
                    )
                )
            }
        }
    }

    /**
     * Nothing goes to the secondary slot; all extra actions live in the options menu.
     */
    override fun buildSecondaryActions(item: ChannelInfoFacade): List<GenericAction<*>> {
        return emptyList()
    }
}
