/*
 * Turns one GroupProfileContentData snapshot into the ordered FlexGridItem rows of a group profile
 * screen. The rows are a header, a group info block, an optional story history button, the map and
 * story row, and then either the posts or a no-posts placeholder. The viewer's relation to the
 * group picks the header type and decides whether the extra content appears. Channel actions come
 * from GenericActionFactory as a pair: the first part fills the info block and the second is
 * exposed to callers separately.
 */
package com.gartatro.android.app.features.groups

import com.gartatro.android.adapter_delegates.NoPostsItem
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.features.profile.delegates.OwnImageAndNameItem
import com.gartatro.android.app.features.profile.delegates.ProfileImageAndNameItem
import com.gartatro.android.app.features.profile.delegates.ProfileMapAndStoryItem
import com.gartatro.android.app.features.profile.delegates.StoryHistoryButtonItem
import com.gartatro.android.app.features.profile.model.UserGroupProfileData
import com.gartatro.android.app.features.tags.TagClickUseCase
import com.gartatro.android.app.story_player_new.mappers.isActiveStory
import com.gartatro.android.app.story_player_new.mappers.toStoryThumbnailData
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common_views.channel_avatar.RegularChannelAvatarItem
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostItem
import com.gartatro.android.common_views.story_view.StoryAddViewData
import com.gartatro.android.content_builders.PostGridContentBuilder
import com.gartatro.android.content_builders.PostGridData
import com.gartatro.android.content_managers.createDefaultErrorContent
import com.gartatro.android.core.generic.GenericActionFactory

/**
 * The class keeps no state besides its injected collaborators, so buildGroupContent can be called
 * again for each new snapshot and builds a new list every time.
 */
class GroupProfileContentManager(
    private val postGridBuilder: PostGridContentBuilder,
    private val channelActionFactory: GenericActionFactory,
    private val tagClickUseCase: TagClickUseCase
) {

    /**
     * Errors skip the group layout entirely and use the shared default error content.
     */
    fun buildErrorContent(throwable: Throwable) = createDefaultErrorContent(throwable)

    fun buildGroupContent(data: GroupProfileContentData): List<FlexGridItem> =
        mutableListOf<FlexGridItem>().apply {
            val relation = data.groupProfileData.group.relation
            // Members and admins both get the extra content. An OWNER or ADMIN whose relation type
            // is not MEMBER still qualifies, because the role check alone is enough.
            val addAdditionalContent = isGroupMember(relation) || isGroupAdmin(relation)

            // Owners and admins see the own-profile header variant. Everyone else, plain members
            // included, gets the regular profile header.
            if (isGroupAdmin(relation)) {
                add(
                    OwnImageAndNameItem(
                        channelKey = data.groupProfileData.group.channelKey,
                        label = data.groupProfileData.group.name,
                        imageUrl = data.groupProfileData.group.imageUrl
                    )
                )
            } else {
                add(
                    ProfileImageAndNameItem(
                        data.groupProfileData.group.channelKey,
                        data.groupProfileData.group.name,
                        data.groupProfileData.group.name,
                        data.groupProfileData.group.imageUrl
                    )
                )
            }
            // The info item always follows the header, whatever the relation.
            add(getGroupInfoItem(data.groupProfileData))
            if (addAdditionalContent) {
                add(StoryHistoryButtonItem())
            }
            // isOwner takes the same flag, so plain members are passed true here too. A story
            // thumbnail appears only when channelStoryItem is non-null and active; otherwise
            // storyThumbnailData is null.
            add(ProfileMapAndStoryItem(
                mapPosts = data.geoPosts,
                isOwner = addAdditionalContent,
                mapRenderer = data.mapRenderer,
                storyThumbnailData = data.channelStoryItem
                    ?.takeIf { it.isActiveStory() }
                    ?.toStoryThumbnailData(),
                storyAddData = data.personalProfileKey?.let {
                    // The story-add slot exists only when the viewer's personal profile key is
                    // known. The avatar URL may still be null.
                    StoryAddViewData(
                        RegularChannelAvatarItem(
                            it,
                            data.personalProfileAvatarUrl
                        )
                    )
                }
            ))
            // Exactly one of this block and the empty check below applies, so the list always ends
            // with either posts or the placeholder.
            if (data.posts.isNotEmpty()) {
                when {
                    // Strictly more than nine posts build a grid. Ten posts give a grid with
                    // loadMore, while nine give nine single GartatroPostItem rows and no paging.
                    data.posts.size > MIN_POST_COUNT_FOR_GRID -> {
                        // Only this branch forwards loadMore, so paging callbacks reach the screen
                        // solely through the grid builder.
                        addAll(
                            postGridBuilder.create(
                                PostGridData(
                                    posts = data.posts.toList(),
                                    loadMore = data.loadMore
                                )
                            )
                        )
                    }
                    else -> addAll(data.posts.map {
                        // Each post becomes its own row, with both flags passed as false.
                        GartatroPostItem(
                            it,
                            false,
                            false
                        )
                    })
                }
            }
            // With zero posts the placeholder replaces the feed.
            if (data.posts.isEmpty()) {
                add(NoPostsItem())
            }
        }

    /**
     * isMember is true only when the relation type is MEMBER. An admin with another type therefore
     * shows isMember false, even though buildGroupContent gives them the extra content. The member
     * count is the size of the members list carried in the data, not a stats field.
     */
    private fun getGroupInfoItem(userGroupProfileData: UserGroupProfileData): GroupInfoItem {
        val groupProfileData = GroupProfileData(
            isMember = userGroupProfileData.group.relation.type == UserGroupView.Relation.Type.MEMBER,
            description = userGroupProfileData.group.description,
            location = userGroupProfileData.group.locationName,
            website = userGroupProfileData.group.website,
            followersCount = userGroupProfileData.group.stats.followers,
            groupMembersCount = userGroupProfileData.group.members.size,
            isPrivate = userGroupProfileData.group.isPrivate
        )
        return GroupInfoItem(
            groupProfileData = groupProfileData,
            primaryActions = getGroupActions(userGroupProfileData.group).first,
            tagClickUseCase = tagClickUseCase
        )
    }

    /**
     * Calls the factory again instead of reusing the result from getGroupInfoItem, and returns the
     * second half of the pair for use outside the grid items.
     */
    fun getGroupSecondaryActions(channelInfoFacade: ChannelInfoFacade) =
        getGroupActions(channelInfoFacade).second

    /**
     * One factory call with the PROFILE appearance yields both action sets: the pair's first
     * element is the primary actions and the second is the secondary actions.
     */
    private fun getGroupActions(channelInfoFacade: ChannelInfoFacade) =
        channelActionFactory.actionsFor(
            channelInfoFacade,
            GenericActionFactory.ChannelAppearance.PROFILE
        )

    private fun isGroupMember(relation: UserGroupView.Relation) =
        when (relation.type) {
            UserGroupView.Relation.Type.MEMBER -> true
            else -> {
                false
            }
        }

    /**
     * Reads memberType rather than type, so admin status is decided independently of the
     * membership check above.
     */
    private fun isGroupAdmin(relation: UserGroupView.Relation) =
        when (relation.memberType) {
            UserGroupView.Role.OWNER -> true
            UserGroupView.Role.ADMIN -> true
            else -> {
                false
            }
        }

    companion object {
        /**
         * buildGroupContent compares against this with a strict greater-than, so the grid needs at
         * least ten posts.
         */
        private const val MIN_POST_COUNT_FOR_GRID = 9
    }
}
