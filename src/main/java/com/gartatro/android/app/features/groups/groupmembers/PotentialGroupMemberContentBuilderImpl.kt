package com.gartatro.android.app.features.groups.groupmembers

import com.gartatro.android.adapter_delegates.LoadingItem
import com.gartatro.android.adapter_delegates.NoSearchResultItem
import com.gartatro.android.adapter_delegates.UserChannelListItem
import com.gartatro.android.adapter_delegates.UserChannelListItemBadgeType
import com.gartatro.android.app.features.groups.groupmembers.actions.PotentialGroupMembersActionBuilder
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.mylivntaglink.addNotNull

import javax.inject.Inject

class PotentialGroupMemberContentBuilderImpl @Inject constructor(
    private val actionBuilder: PotentialGroupMembersActionBuilder
) : PotentialGroupMemberContentBuilder {
    override fun create(data: PotentialGroupMembersContentData): List<FlexGridItem> {
        return buildList {
            // Selection is matched by channel key value, not by object equality, so a rebuilt
            // member still counts as selected; the hash set keeps each lookup constant-time.
            val selectedPotentialMemberIds = data.selectedMembers.map { it.user.channelKey.value }.toHashSet()

            data.potentialMembers
                .filterNot { member -> data.groupMemberKeys.contains(member.user.channelKey.value) }
                .map { member ->
                    when (member.user.channelKey.value in selectedPotentialMemberIds) {
                        // Marked here so buildPrimaryActions sees the selection; the row's own
                        // isSelected is set separately below.
                        true -> member.copy(isSelected = true)
                        false -> member
                    }
                }.map { member ->
                    UserChannelListItem(
                        channelKey = member.user.channelKey,
                        channelImageUrl = member.user.imageUrl,
                        badgeType = UserChannelListItemBadgeType.NONE,
                        userName = member.user.userName,
                        userFullName = member.user.userFullName,
                        actions = actionBuilder.buildPrimaryActions(member),
                        hasNewMoments = member.user.hasNewMoments,
                        hasNewPosts = member.user.hasNewPosts,
                        isProgressVisible = false
                    )
                }.let(::addAll)

            // Offer paging only when there is something listed, otherwise show the empty state
            when {
                // isNotEmpty checks the member rows added above; a null loadMore adds no loading
                // row.
                isNotEmpty() -> addNotNull(data.loadMore?.let(::LoadingItem))
                else -> addAll(emptyContent(null))
            }
        }
    }

    /**
     * The argument is ignored; the empty state is always a single no-results row.
     */
    override fun emptyContent(data: PotentialGroupMembersContentData?): List<FlexGridItem> {
        return listOf(NoSearchResultItem())
    }
}
