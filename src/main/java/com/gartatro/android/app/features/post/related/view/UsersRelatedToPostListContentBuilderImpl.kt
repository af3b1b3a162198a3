/*
 * Turns local user views into list items. Each user becomes a channel row; the row matching the
 * stored user key gets a "you" badge and no actions, and every other row gets commands from the
 * command builder. A list with no users yields one placeholder item instead. Subclasses supply the
 * preferences and the command builder, and create is the entry point used by the generic list
 * code.
 */
package com.gartatro.android.app.features.post.related.view

import com.gartatro.android.adapter_delegates.UserChannelListItem2
import com.gartatro.android.adapter_delegates.UserChannelListItemBadgeType
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.features.post.related.UserRelatedToPostCommandsBuilder
import com.gartatro.android.app.features.post.related.domain.data.UserRelatedToPostLocalView
import com.gartatro.android.app.features.post.related.domain.data.UsersRelatedToPostDataChange
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.content_managers.createDefaultErrorContent

abstract class UsersRelatedToPostListContentBuilderImpl :
    UsersRelatedToPostListContentBuilder {

    abstract val userInfoSharedPreferences: UserInfoSharedPreferences

    abstract val userRelatedToPostCommandsBuilder: UserRelatedToPostCommandsBuilder

    override fun userItemContent(channelData: UserRelatedToPostLocalView): UserChannelListItem2<UsersRelatedToPostDataChange> {
        // The stored key is read once per row and compared with the raw value of the channel key.
        val userKey = userInfoSharedPreferences.userKey
        val isYou = channelData.channelKey.value == userKey
        return UserChannelListItem2(
            channelData.channelKey,
            channelData.imageUrl,
            if (isYou) UserChannelListItemBadgeType.YOU else UserChannelListItemBadgeType.NONE,
            channelData.name.toString(),
            channelData.fullName,
            hasNewMoments = channelData.hasNewMoments,
            hasNewPosts = channelData.hasNewPosts,
            isProgressVisible = false,
            when (isYou) {
                // The user's own row offers no follow or unfollow commands.
                true -> emptyList()
                false -> userRelatedToPostCommandsBuilder.create(channelData)
            }
        )
    }

    override fun userListContent(data: UserRelatedToPostData): List<FlexGridItem> {
        val items = mutableListOf<FlexGridItem>()
        val userItems = data.userList.map { userItemContent(it) }
        items.addAll(userItems)

        // For example, zero users give [NoUsersRelatedToPostFoundItem], while three users give
        // three rows and no placeholder.
        if (userItems.isEmpty()) {
            items.addAll(buildEmptyListContent())
        }
        return items
    }

    private fun buildEmptyListContent() =
        listOf(NoUsersRelatedToPostFoundItem())

    override fun errorContent(error: Throwable) =
        createDefaultErrorContent(error)

    /**
     * Wraps the raw list in UserRelatedToPostData so that the generic path and direct callers
     * share the same list building.
     */
    override fun create(dataItems: List<UserRelatedToPostLocalView>) =
        userListContent(UserRelatedToPostData(dataItems))
}
