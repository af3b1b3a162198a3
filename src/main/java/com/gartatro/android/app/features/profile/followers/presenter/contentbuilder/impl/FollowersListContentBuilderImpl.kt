/*
 * Maps followers list data to flex grid rows, one user channel row per channel, with an optional
 * load-more row at the end. Each row compares the channel with the stored user key to give the
 * viewer's own entry a YOU badge and no follow actions. Empty and error states are each a single
 * placeholder row.
 */
package com.gartatro.android.app.features.profile.followers.presenter.contentbuilder.impl

import com.gartatro.android.adapter_delegates.LoadMoreItem
import com.gartatro.android.adapter_delegates.NoConnectionItem
import com.gartatro.android.adapter_delegates.UserChannelListItem
import com.gartatro.android.adapter_delegates.UserChannelListItemBadgeType
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.common_models.UserWithPostDatesMetaViewV1
import com.gartatro.android.app.features.profile.followers.presenter.contentbuilder.FollowerActionBuilder
import com.gartatro.android.app.features.profile.followers.presenter.contentbuilder.FollowersListContentBuilder
import com.gartatro.android.app.features.profile.followers.presenter.contentbuilder.FollowersListData
import com.gartatro.android.app.features.profile.followers.view.adapter.EmptyFollowersListItem
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.utils.hasNewPosts
import com.gartatro.android.common.utils.hasNewStories
import com.gartatro.mylivntaglink.addNotNull
import javax.inject.Inject

class FollowersListContentBuilderImpl @Inject constructor(
        private val followerActionBuilder: FollowerActionBuilder,
        private val userInfoSharedPreferences: UserInfoSharedPreferences
) : FollowersListContentBuilder {

    /**
     * Rows keep channel order, and a LoadMoreItem is created only when hasMoreItems is true; e.g.
     * three channels with more items give four rows, the last being load-more.
     */
    override fun create(data: FollowersListData): List<FlexGridItem> {
        return data.channels
                .map {
                    createFollowerContent(it)
                }
                .toMutableList()
                .apply {
                    addNotNull(
                            if (data.hasMoreItems) {
                                LoadMoreItem()
                            } else null
                    )
                }
    }

    override fun createFollowerContent(channel: UserWithPostDatesMetaViewV1): FlexGridItem {
        // The stored key is read again for every row, so a changed stored key shows on the next
        // build.
        val userKey = userInfoSharedPreferences.userKey
        // Matching uses channel.key, while the row itself is keyed by channel.channelKey.
        val isOwnUser = channel.key == userKey

        return UserChannelListItem(
                channelKey = channel.channelKey,
                channelImageUrl = channel.imageUrl,
                badgeType = if (isOwnUser) {
                    UserChannelListItemBadgeType.YOU
                } else {
                    UserChannelListItemBadgeType.NONE
                },
                userName = channel.name.toString(),
                userFullName = channel.fullName,
                hasNewMoments = hasNewStories(channel.lastMomentCreatedAt, channel.lastViewedMomentCreatedAt),
                hasNewPosts = hasNewPosts(channel.lastPostCreatedAt, channel.lastViewedPostCreatedAt),

                isProgressVisible = false,
                actions = if (!isOwnUser) {
                    followerActionBuilder.buildPrimaryActions(channel.toUserView())
                } else {
                    emptyList()
                }
        )
    }

    /**
     * The data may be null, in which case the placeholder receives a null list type.
     */
    override fun emptyContent(data: FollowersListData?): List<FlexGridItem> {
        return listOf(
                EmptyFollowersListItem(data?.followersListType)
        )
    }

    /**
     * The throwable is not inspected, so every error shows the same no-connection row.
     */
    override fun errorContent(throwable: Throwable): List<FlexGridItem> {
        return listOf(
                NoConnectionItem()
        )
    }
}
