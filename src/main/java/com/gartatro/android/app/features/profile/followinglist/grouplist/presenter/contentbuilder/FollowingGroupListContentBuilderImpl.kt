/*
 * Builds flex-grid items for the following-group list: one ChannelGroupItem per group, plus a
 * LoadMoreItem when more pages exist. Injected builders supply each item's member panel and
 * actions. The assisted params decide whether placeholders treat the channel as the current user's
 * own or as someone else's.
 */
package com.gartatro.android.app.features.profile.followinglist.grouplist.presenter.contentbuilder

import com.gartatro.android.adapter_delegates.LoadMoreItem
import com.gartatro.android.adapter_delegates.NoConnectionItem
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.features.actionbuilders.groups.GroupListItemActionsBuilder
import com.gartatro.android.app.features.profile.delegates.ChannelGroupItem
import com.gartatro.android.app.features.profile.followinglist.grouplist.presenter.contentbuilder.di.FollowingGroupListContentBuilderFactory
import com.gartatro.android.app.features.profile.followinglist.grouplist.view.adapter.ForeignNoFollowingGroupsItem
import com.gartatro.android.app.features.profile.followinglist.grouplist.view.adapter.PersonalNoFollowingGroupsItem
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.groupmembersview.contentbuilder.MemberThumbnailPanelContentBuilder

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class FollowingGroupListContentBuilderImpl @AssistedInject constructor(
    private val memberThumbnailPanelContentBuilder: MemberThumbnailPanelContentBuilder,
    private val groupListActionsBuilder: GroupListItemActionsBuilder,
    @Assisted private val params: FollowingGroupListContentBuilderFactory.FollowingGroupListContentBuilderParams
) : FollowingGroupListContentBuilder {

    override fun createContent(data: FollowingGroupListContentBuilder.BuilderData): List<FlexGridItem> {
        val content = mutableListOf<FlexGridItem>()

        // Each group becomes one item. Its member panel uses the group's last members, its total
        // member size and the current user's key. For example, 3 groups with isMoreAvailable true
        // give 4 items.
        content += data.groupList.map { group: UserGroupView ->
            ChannelGroupItem(
                groupView = group,
                groupMembers = memberThumbnailPanelContentBuilder.buildMembersPanelContent(
                    MemberThumbnailPanelContentBuilder.BuilderData(
                        lastMembers = group.members.lastMembers,
                        totalMemberCount = group.members.size,
                        personalUserKey = params.currentUserKey
                    )
                ),
                actions = groupListActionsBuilder.buildActions(group)
            )
        }
        // LoadMoreItem is appended after all groups, so it is always the final item.
        if (data.isMoreAvailable) {
            content += LoadMoreItem()
        }

        return content
    }

    override fun emptyContent(): List<FlexGridItem> {
        // When the channel is the current user's own, the personal placeholder is shown. Otherwise
        // the foreign one is shown, with a null channel name turned into an empty string.
        return if (params.channelKey == params.currentUserKey) {
            listOf(PersonalNoFollowingGroupsItem())
        } else {
            listOf(ForeignNoFollowingGroupsItem(params.channelName.orEmpty()))
        }
    }

    override fun errorContent(): List<FlexGridItem> {
        // Errors show the same placeholder as an empty list, chosen by the same own-channel test.
        return if (params.channelKey == params.currentUserKey) {
            listOf(PersonalNoFollowingGroupsItem())
        } else {
            listOf(ForeignNoFollowingGroupsItem(params.channelName.orEmpty()))
        }
    }

    override fun noConnectionErrorContent(): List<FlexGridItem> {
        return listOf(NoConnectionItem())
    }

    /**
     * Dagger supplies both content builders, so callers pass only the per-screen params to create.
     */
    @AssistedFactory
    interface Factory: FollowingGroupListContentBuilderFactory {
        override fun create(params: FollowingGroupListContentBuilderFactory.FollowingGroupListContentBuilderParams): FollowingGroupListContentBuilderImpl
    }
}
