/*
 * Builds the initial members grid: one row for the group owner, then one row per invited member in
 * input order. Each row copies the channel key, image, name and description, plus the new-moments
 * and new-posts flags. The owner row gets the ADMIN badge and an empty command list. Invited rows
 * get badge NONE and commands from CreateGroupCommandsBuilder, built from the owner's and that
 * member's channel keys.
 */
package com.gartatro.android.app.features.groups.creator

import com.gartatro.android.adapter_delegates.UserChannelListItem2
import com.gartatro.android.adapter_delegates.UserChannelListItemBadgeType
import com.gartatro.android.common.flexgrid.FlexGridItem
import javax.inject.Inject

internal class InitialMembersContentBuilderImpl @Inject constructor(
    private val createGroupCommandsBuilder: CreateGroupCommandsBuilder
) : InitialMembersContentBuilder {

    /**
     * With an owner and two invited members the result has three items, owner first. With no
     * invited members it holds only the owner row.
     */
    override fun create(data: InitialMembersData): List<FlexGridItem> {
        val availableItems = mutableListOf<FlexGridItem>()

        UserChannelListItem2<CreateGroupCommandContract>(
            data.owner.channelProfile.channelKey,
            data.owner.channelProfile.imageUrl,
            UserChannelListItemBadgeType.ADMIN,
            data.owner.channelProfile.name,
            data.owner.channelProfile.description,
            data.owner.hasNewMoments,
            data.owner.hasNewPosts,
            false,
            emptyList()
        ).also(availableItems::add)

        data.invitedMembers.map { invitedMember ->
            UserChannelListItem2(
                invitedMember.channelProfile.channelKey,
                invitedMember.channelProfile.imageUrl,
                UserChannelListItemBadgeType.NONE,
                invitedMember.channelProfile.name,
                invitedMember.channelProfile.description,
                invitedMember.hasNewMoments,
                invitedMember.hasNewPosts,
                false,
                createGroupCommandsBuilder.buildPrimaryCommands(
                    data.owner.channelProfile.channelKey, invitedMember.channelProfile.channelKey
                )
            )
        }.also(availableItems::addAll)

        return availableItems
    }
}
