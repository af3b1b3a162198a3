/*
 * Describes how users related to a post are turned into list items. It covers one user row, a
 * whole user list and error content, added on top of the generic create from
 * ListViewContentBuilder.
 */
package com.gartatro.android.app.features.post.related.view

import com.gartatro.android.adapter_delegates.UserChannelListItem2
import com.gartatro.android.app.features.post.related.domain.data.UserRelatedToPostLocalView
import com.gartatro.android.app.features.post.related.domain.data.UsersRelatedToPostDataChange
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.data_holder_presenter_delegate.ListViewContentBuilder

interface UsersRelatedToPostListContentBuilder :
    ListViewContentBuilder<UserRelatedToPostLocalView, FlexGridItem> {

    fun userItemContent(channelData: UserRelatedToPostLocalView): UserChannelListItem2<UsersRelatedToPostDataChange>

    fun userListContent(data: UserRelatedToPostData): List<FlexGridItem>

    fun errorContent(error: Throwable): List<FlexGridItem>
}
