/*
 * Turns group member data into a flat list of grid items. The list can start with an invite row,
 * then has one row per member with owners first and an admin badge. It adds a note row when the
 * only listed member is the current user, and ends with a loading item when more pages can be
 * fetched. Empty and error states use separate overrides: a single no-members item, or the shared
 * default error content.
 */
package com.gartatro.android.app.features.groups.groupmembers

import com.gartatro.android.adapter_delegates.LoadingItem
import com.gartatro.android.adapter_delegates.UserChannelListItem
import com.gartatro.android.adapter_delegates.UserChannelListItemBadgeType
import com.gartatro.android.app.features.groups.groupmembers.delegates.InviteMembersItem
import com.gartatro.android.app.features.groups.groupmembers.delegates.NoGroupMembersFoundItem
import com.gartatro.android.app.features.groups.groupmembers.delegates.OnlyYouGroupMemberItemData
import com.gartatro.android.app.features.groups.groupmembers.domain.MemberType
import com.gartatro.android.common.extensions.addNotNull
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericContentBuilder
import com.gartatro.android.content_managers.createDefaultErrorContent
import javax.inject.Inject

class GroupMembersContentBuilderImpl @Inject constructor() :
    GenericContentBuilder<GroupMembersContentData, FlexGridItem>, GroupMembersContentBuilder {

    override fun create(data: GroupMembersContentData): List<FlexGridItem> =
        mutableListOf<FlexGridItem>().apply {
            if (canAddMembers(data.myMemberType, data.whoCanInvite)) {
                add(InviteMembersItem())
            }

            val sortedMembers = data.sortedMembers()
            addAll(
                sortedMembers.map {
                    UserChannelListItem(
                        channelKey = it.member.channelKey,
                        channelImageUrl = it.member.imageUrl,
                        badgeType = if (it.member.memberType == MemberType.OWNER) {
                            UserChannelListItemBadgeType.ADMIN
                        } else {
                            UserChannelListItemBadgeType.NONE
                        },
                        userName = it.member.userName,
                        userFullName = it.member.userFullName,
                        hasNewMoments = it.member.hasNewMoments,
                        hasNewPosts = it.member.hasNewPosts,
                        isProgressVisible = it.isProgressVisible,
                        actions = it.actions
                    )
                }
            )
            // The check runs on the sorted list and compares the raw key value with
            // currentUserKey, so a null currentUserKey never adds this row and neither does a list
            // of zero or several members.
            if (sortedMembers.size == 1 && sortedMembers[0].member.channelKey.value == data.currentUserKey) {
                add(OnlyYouGroupMemberItemData())
            }

            // The loading item is appended last and only when a loadMore callback is present; the
            // callback is handed to the item, not called here.
            addNotNull(data.loadMore?.let { LoadingItem(it) })
        }

    /**
     * When only owners may invite, the viewer must be an owner; for any other invite setting, any
     * non-null member type passes. Example: whoCanInvite MEMBER with myMemberType OWNER gives
     * true, while a null myMemberType always gives false.
     */
    private fun canAddMembers(myMemberType: MemberType?, whoCanInvite: MemberType): Boolean =
        when (whoCanInvite) {
            MemberType.OWNER -> myMemberType == MemberType.OWNER
            else -> myMemberType != null
        }

    /**
     * Sorts members so that owners come first.
     */
    private fun GroupMembersContentData.sortedMembers(): List<GroupMemberContentData> {
        // Sorting descending on a Boolean puts true (owners) before false, and because the sort is
        // stable, members keep their incoming relative order within each group.
        return membersData.sortedByDescending { it.member.memberType == MemberType.OWNER }
    }

    override fun emptyContent(data: GroupMembersContentData?): List<FlexGridItem> {
        return listOf(NoGroupMembersFoundItem())
    }

    override fun errorContent(throwable: Throwable): List<FlexGridItem> {
        return createDefaultErrorContent(throwable)
    }
}
