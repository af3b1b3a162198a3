/*
 * Singleton grid item for the empty state of the following-stories list; its identity and content
 * checks are true only against this same object.
 */
package com.gartatro.android.app.features.home.stories.followingstories.adapter

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

object NoFollowingStoriesData : FlexGridItem() {
    override fun isTheSame(other: GenericItem) = other is NoFollowingStoriesData

    override fun isContentTheSame(other: GenericItem) = other is NoFollowingStoriesData
}
