/*
 * Builds the viewed-post user list from the inherited related-to-post content, then drops each
 * channel row whose key matches the user key stored in userInfoSharedPreferences.
 */
package com.gartatro.android.app.features.post.related.view

import com.gartatro.android.adapter_delegates.UserChannelListItem2
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.features.post.related.UserRelatedToPostCommandsBuilder
import com.gartatro.android.common.extensions.removeIf
import com.gartatro.android.common.flexgrid.FlexGridItem
import javax.inject.Inject

internal class UsersViewedPostContentBuilderImpl @Inject constructor(

    override val userInfoSharedPreferences: UserInfoSharedPreferences,
    override val userRelatedToPostCommandsBuilder: UserRelatedToPostCommandsBuilder

) : UsersRelatedToPostListContentBuilderImpl(),

    UsersViewedPostListContentBuilder {

    override fun userListContent(data: UserRelatedToPostData): List<FlexGridItem> {
        // Only UserChannelListItem2 items are tested, so every other grid item stays. For example,
        // rows for keys A and B with stored key B leave only A. A list with no matching row keeps
        // its original items.
        return super.userListContent(data)
            .removeIf { item ->
                item is UserChannelListItem2<*>
                    && item.channelKey.value == userInfoSharedPreferences.userKey
            }
    }
}
