/*
 * Describes the channel header row of a flex grid list. It holds the channel facade, optional
 * counts and name, action lists with the presenter that runs them, story thumbnails, a location
 * badge and view permissions. The two diff checks first match rows by channel key value, then
 * decide whether a matched row must rebind.
 */
package com.gartatro.android.app.features.home.channels.channelfeed.delegates

import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.location.LocationChannelBadgeV1
import com.gartatro.android.app.common_models.posts.PostViewPermissionsV1
import com.gartatro.android.app.features.profile.delegates.StoryThumbnailData
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericActionPresenter
import com.gartatro.android.common.recyclerview.GenericItem

/**
 * Because this is a data class, the generated equals and hashCode cover every constructor field,
 * including actionPresenter, which isContentTheSame leaves out.
 */
data class ChannelDetailsItem(
    val channelDetails: ChannelInfoFacade,
    val followersCount: Int?,
    val followingCount: Int?,
    val collectionChannelsCount: Int?,
    val groupMembersCount: Int?,
    val fullName: String?,
    val primaryActions: List<GenericAction<*>>,
    val secondaryActions: List<GenericAction<*>>,
    val actionPresenter: GenericActionPresenter,
    val stories: List<StoryThumbnailData>,
    val isPersonal: Boolean,
    val badge: LocationChannelBadgeV1?,
    val permissions: PostViewPermissionsV1?
) : FlexGridItem() {

    override fun isTheSame(other: GenericItem): Boolean {
        // Identity uses only the value string of the channel key. Two items for the same channel
        // with different counts are the same row and go on to the content check, and any other
        // item type never matches.
        return (
            other is ChannelDetailsItem &&
                other.channelDetails.channelKey.value == this.channelDetails.channelKey.value
            )
    }

    /**
     * Runs after isTheSame and expects other to be a ChannelDetailsItem; any other type throws
     * ClassCastException. All fields except actionPresenter are compared, so changes to counts,
     * actions, badge or permissions rebind the row.
     */
    override fun isContentTheSame(other: GenericItem): Boolean {
        // Action lists and stories use list equality, so they match only when their elements are
        // equal and in the same order.
        return (
            (
                this.channelDetails ==
                    (other as ChannelDetailsItem).channelDetails && this.stories == other.stories &&
                    this.followersCount == other.followersCount &&
                    this.followingCount == other.followingCount &&
                    this.collectionChannelsCount == other.collectionChannelsCount &&
                    this.groupMembersCount == other.groupMembersCount &&
                    this.fullName == other.fullName &&
                    this.primaryActions == other.primaryActions &&
                    this.secondaryActions == other.secondaryActions &&
                    this.isPersonal == other.isPersonal &&
                    this.badge == other.badge &&
                    this.permissions == other.permissions
                )
            )
    }
}
