/*
 * Builds the flex-grid rows for the personal list of followed channels. createContent reads the
 * stored user key once, then maps each channel to a list item, calling the action builder only for
 * channels that are not the current user. The fixed-state methods each return one placeholder
 * item. Rows come out in this order: the invite row, the channels in input order, then an optional
 * load-more row.
 */
package com.gartatro.android.app.features.profile.followinglist.channellist.personal.presenter.contentbuilder

import com.gartatro.android.adapter_delegates.LoadMoreItem
import com.gartatro.android.adapter_delegates.NoConnectionItem
import com.gartatro.android.adapter_delegates.UserChannelListItem
import com.gartatro.android.adapter_delegates.UserChannelListItemBadgeType
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.features.profile.followinglist.channellist.personal.view.adapter.PersonalNoFollowingChannelsItem
import com.gartatro.android.app.features.profile.followinglist.channellist.personal.view.adapter.delegates.InviteFriendsItemData
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal.presenter.contentbuilder.actionbuilder.PersonalFollowingChannelsActionBuilder
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.utils.hasNewPosts
import com.gartatro.android.common.utils.hasNewStories
import javax.inject.Inject

class PersonalFollowingChannelsContentBuilderImpl @Inject constructor(
    private val actionsBuilder: PersonalFollowingChannelsActionBuilder,
    private val userInfoSharedPreferences: UserInfoSharedPreferences
) : PersonalFollowingChannelsContentBuilder {

    override fun createContent(data: PersonalFollowingChannelsContentBuilder.BuilderData): List<FlexGridItem> {
        val list = mutableListOf<FlexGridItem>()
        // Read once per build, so every channel is compared against the same key.
        val currentUserKey = userInfoSharedPreferences.userKey
        // The invite row is added even when channelList is empty, so an empty input yields one
        // item, or two when isMoreAvailable is true.
        list.add(InviteFriendsItemData)
        val content = data.channelList.map { channel ->
            val isCurrentUser = channel.key == currentUserKey
            UserChannelListItem(
                channelKey = channel.channelKey,
                channelImageUrl = channel.imageUrl,
                badgeType = if (isCurrentUser) UserChannelListItemBadgeType.YOU else UserChannelListItemBadgeType.NONE,
                userName = channel.userName,
                userFullName = channel.fullName,
                hasNewMoments = hasNewStories(channel.lastMomentCreatedAt, channel.lastViewedMomentCreatedAt),
                hasNewPosts = hasNewPosts(channel.lastPostCreatedAt, channel.lastViewedPostCreatedAt),
                isProgressVisible = false,
                actions = if (!isCurrentUser) {
                    actionsBuilder.createActionList(
                        PersonalFollowingChannelsActionBuilder.BuilderData(
                            channelKey = channel.channelKey,
                            name = channel.userName
                        )
                    )
                } else {
                    emptyList()
                }
            )
        }
        list.addAll(content)
        // Example: three channels with more available give five items: the invite row, three
        // channel rows and one load-more row.
        if (data.isMoreAvailable) {
            list.add(LoadMoreItem())
        }
        return list
    }

    override fun emptyContent(): List<FlexGridItem> {
        return listOf(PersonalNoFollowingChannelsItem())
    }

    /**
     * Shows the same placeholder as emptyContent.
     */
    override fun errorContent(): List<FlexGridItem> {
        return listOf(PersonalNoFollowingChannelsItem())
    }

    override fun noConnectionErrorContent(): List<FlexGridItem> {
        return listOf(NoConnectionItem())
    }
}
