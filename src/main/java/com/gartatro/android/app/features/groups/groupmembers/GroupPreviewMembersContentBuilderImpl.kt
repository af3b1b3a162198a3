/*
 * Maps each preview member to a user list row in input order, with no badge and no progress
 * indicator. Each row's actions come from the injected PotentialGroupMembersActionBuilder. Unlike
 * the full members builder, it adds no invite, loading or single-member rows, and empty and error
 * content are not overridden here.
 */
package com.gartatro.android.app.features.groups.groupmembers

import com.gartatro.android.adapter_delegates.UserChannelListItem
import com.gartatro.android.adapter_delegates.UserChannelListItemBadgeType
import com.gartatro.android.app.features.groups.groupmembers.actions.PotentialGroupMembersActionBuilder
import com.gartatro.android.common.flexgrid.FlexGridItem
import javax.inject.Inject

class GroupPreviewMembersContentBuilderImpl @Inject constructor(
    private val actionBuilder: PotentialGroupMembersActionBuilder
) : GroupPreviewMembersContentBuilder {

    override fun create(data: GroupPreviewMembersContentData): List<FlexGridItem> {
        return mutableListOf<FlexGridItem>().apply {
            addAll(
                data.members.map {
                    UserChannelListItem(
                        channelKey = it.user.channelKey,
                        channelImageUrl = it.user.imageUrl,
                        badgeType = UserChannelListItemBadgeType.NONE,
                        userName = it.user.userName,
                        userFullName = it.user.userFullName,
                        actions = actionBuilder.buildPrimaryActions(it),
                        hasNewMoments = it.user.hasNewMoments,
                        hasNewPosts = it.user.hasNewPosts,
                        isProgressVisible = false
                    )
                }
            )
        }
    }
}
