/*
 * Turns a page of followed channels into flex grid rows for a foreign user's following list, and
 * gives fixed one-item lists for the empty, error and no-connection states. Dagger supplies
 * channelName per instance through Factory and injects the action builder and stored user
 * preferences. createContent compares each channel with the stored user key: the viewer's own row
 * gets a YOU badge and no actions, and any other row gets follow actions from the action builder.
 * A LoadMoreItem closes the list when more results exist.
 */
package com.gartatro.android.app.features.profile.followinglist.channellist.foreign.presenter.contentbuilder

import com.gartatro.android.adapter_delegates.LoadMoreItem
import com.gartatro.android.adapter_delegates.NoConnectionItem
import com.gartatro.android.adapter_delegates.UserChannelListItem
import com.gartatro.android.adapter_delegates.UserChannelListItemBadgeType
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.features.profile.followinglist.channellist.foreign.presenter.contentbuilder.actionbuilder.ForeignFollowingChannelsActionBuilder
import com.gartatro.android.app.features.profile.followinglist.channellist.foreign.view.adapter.ForeignNoFollowingChannelsItem
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.utils.hasNewPosts
import com.gartatro.android.common.utils.hasNewStories
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * channelName is only used for the empty and error rows, and it may be null.
 */
class ForeignFollowingChannelsContentBuilderImpl @AssistedInject constructor(
        @Assisted
        private val channelName: String?,
        private val actionsBuilder: ForeignFollowingChannelsActionBuilder,
        private val userInfoSharedPreferences: UserInfoSharedPreferences
) : ForeignFollowingChannelsContentBuilder {

    @AssistedFactory
    interface Factory : ForeignFollowingChannelsContentBuilderFactory {
        /**
         * Narrowing the return type to the implementation is a valid override, so the factory
         * Dagger generates also serves as ForeignFollowingChannelsContentBuilderFactory.
         */
        override fun create(channelName: String?): ForeignFollowingChannelsContentBuilderImpl
    }

    override fun createContent(
            data: ForeignFollowingChannelsContentBuilder.BuilderData
    ): List<FlexGridItem> {

        // Read once per call, so every row in this page is compared against the same key.
        val myChannelKey = userInfoSharedPreferences.userKey

        val contentList = mutableListOf<FlexGridItem>()

        // map keeps the order and count of data.channelList, and an empty list adds no channel
        // rows.
        val channelList = data.channelList.map {channel ->

            val badgeType = when {
                // Own-channel detection uses channel.key, while the row and its actions are keyed
                // by channel.channelKey.
                channel.key == myChannelKey -> UserChannelListItemBadgeType.YOU
                else -> UserChannelListItemBadgeType.NONE
            }

            val actions: List<GenericAction<*>> = when{
                channel.key != myChannelKey -> {
                    // A missing following state counts as neither followed nor requested.
                    val following = channel.following
                    actionsBuilder.createActionList(
                            ForeignFollowingChannelsActionBuilder.BuilderData(
                                    channelKey = channel.channelKey,
                                    name = channel.userName,
                                    isFollowing = following?.isFollowing ?: false,
                                    isRequested = following?.isRequested ?: false
                            )
                    )
                }
                else -> emptyList()
            }

            UserChannelListItem(
                    channelKey = channel.channelKey,
                    channelImageUrl = channel.imageUrl,
                    badgeType = badgeType,
                    userName = channel.userName,
                    userFullName = channel.fullName,
                    hasNewMoments = hasNewStories(
                            lastCreatedAt = channel.lastMomentCreatedAt,
                            lastViewedAt = channel.lastViewedMomentCreatedAt
                    ),
                    hasNewPosts = hasNewPosts(
                            lastCreatedAt = channel.lastPostCreatedAt,
                            lastViewedAt = channel.lastViewedPostCreatedAt
                    ),
                    false,
                    actions = actions
            )
        }

        contentList
                .addAll(channelList)

        // Load more goes last, after all channels: for example, three channels with
        // isMoreAvailable true give four items, and with false give three.
        if(data.isMoreAvailable){
            contentList += LoadMoreItem()
        }

        return contentList
    }

    /**
     * channelName is passed as it is, null included.
     */
    override fun emptyContent() = listOf(
            ForeignNoFollowingChannelsItem(channelName)
    )

    override fun errorContent() = listOf(
            ForeignNoFollowingChannelsItem(channelName)
    )

    /**
     * Does not use channelName.
     */
    override fun noConnectionErrorContent(): List<FlexGridItem> = listOf(
            NoConnectionItem()
    )
}
