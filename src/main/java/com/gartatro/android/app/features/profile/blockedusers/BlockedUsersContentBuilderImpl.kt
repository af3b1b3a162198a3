/*
 * Builds the blocked users list items: the user rows in their given order, optionally followed by
 * a loading item.
 */
package com.gartatro.android.app.features.profile.blockedusers

import com.gartatro.android.adapter_delegates.LoadingItem
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericContentBuilder
import javax.inject.Inject

class BlockedUsersContentBuilderImpl @Inject constructor() :
    GenericContentBuilder<BlockedUsersContentData, FlexGridItem>,
    BlockedUsersContentBuilder {
    override fun create(data: BlockedUsersContentData): List<FlexGridItem> {
        val items = mutableListOf<FlexGridItem>()
        items += data.blockedUsers

        // A loading item carrying the loadMore callback is appended only when that callback is
        // set. For example, 3 users with loadMore give 4 items, and 3 users without it give 3
        // items.
        data.loadMore?.let {
            items += LoadingItem(it)
        }
        return items
    }

    /**
     * Ignores data and always returns one NoBlockedChannelsItem as the empty state.
     */
    override fun emptyContent(data: BlockedUsersContentData?): List<FlexGridItem> = listOf(NoBlockedChannelsItem())
}
