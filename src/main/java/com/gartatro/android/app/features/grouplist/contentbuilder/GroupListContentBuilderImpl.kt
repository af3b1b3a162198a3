package com.gartatro.android.app.features.grouplist.contentbuilder

import com.gartatro.android.adapter_delegates.LoadMoreItem
import com.gartatro.android.app.features.actionbuilders.groups.GroupAdminListItemActionsBuilder
import com.gartatro.android.app.features.actionbuilders.groups.GroupListItemActionsBuilder
import com.gartatro.android.app.features.actionbuilders.groups.GroupMemberListItemActionsBuilder
import com.gartatro.android.app.features.profile.delegates.ChannelGroupItem
import com.gartatro.android.app.features.profile.delegates.CreateGroupItem
import com.gartatro.android.app.features.profile.delegates.NoPersonalGroupsItem
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericContentBuilder
import com.gartatro.android.groupmembersview.contentbuilder.MemberThumbnailPanelContentBuilder

class GroupListContentBuilderImpl(
    private val memberThumbnailPanelContentBuilder: MemberThumbnailPanelContentBuilder,
    private val groupAdminListActionsBuilder: GroupAdminListItemActionsBuilder,
    private val groupMemberListActionsBuilder: GroupMemberListItemActionsBuilder,
    private val groupListActionsBuilder: GroupListItemActionsBuilder
) : GenericContentBuilder<GroupListBuilderData, FlexGridItem>, GroupListContentBuilder {
    override fun create(data: GroupListBuilderData): List<FlexGridItem> {
        val items = mutableListOf<FlexGridItem>()

        // When canCreate is set and there are no groups, only the empty-state item is returned. No
        // load-more item is added then, even if hasMoreItems is true.
        when {
            // The create item goes first, above all groups.
            data.canCreate && data.groups.isNotEmpty() -> {
                items.add(CreateGroupItem())
            }
            data.canCreate && data.groups.isEmpty() -> {
                items.add(NoPersonalGroupsItem())
                return items
            }
            !data.canCreate && data.groups.isEmpty() -> {

            }
            else -> {
                // Don't add anything
            }
        }
        // Adds one item per group, in input order. The panel gets only lastMembers, but the total
        // count comes from members.size.
        items.addAll(
            data.groups.map { group ->
                ChannelGroupItem(
                    group = group,
                    membersContent = memberThumbnailPanelContentBuilder
                        .buildMembersPanelContent(
                            MemberThumbnailPanelContentBuilder.BuilderData(
                                lastMembers = group.members.lastMembers,
                                totalMemberCount = group.members.size,
                                personalUserKey = data.currentUserKey
                            )
                        ),
                    actions = when {
                        // Admin is checked before member, so a group where both hold gets the
                        // admin actions only.
                        group.amIAdmin() -> groupAdminListActionsBuilder.buildActions(group)
                        group.amIMember() -> groupMemberListActionsBuilder.buildActions(group)
                        else -> groupListActionsBuilder.buildActions(group)
                    }
                )
            }
        )

        // Added after the groups, so the load-more item is always last.
        if (data.hasMoreItems) {
            items.add(LoadMoreItem())
        }

        return items
    }

    /**
     * Gives the same result as create and only serves the GroupListContentBuilder interface.
     */
    override fun createContent(data: GroupListBuilderData): List<FlexGridItem> = create(data)
}
