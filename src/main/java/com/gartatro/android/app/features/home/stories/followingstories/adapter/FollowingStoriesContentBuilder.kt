/*
 * Contract for turning following-stories content data into an ordered list of grid items.
 */
package com.gartatro.android.app.features.home.stories.followingstories.adapter

import com.gartatro.android.common.flexgrid.FlexGridItem

interface FollowingStoriesContentBuilder {
    fun create(data: FollowingStoriesContentData): List<FlexGridItem>
}
