/*
 * Wraps a GartatroPost and two display flags as a flex-grid entry that feed lists can diff.
 */
package com.gartatro.android.common_views.post_feed_item.adapter

import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

data class GartatroPostItem(
    val gartatroPost: GartatroPost,
    val allowGroupName: Boolean,
    val allowFollowButton: Boolean,
) : FlexGridItem() {

    /**
     * Identity is postKey alone, while content sameness compares all three data-class fields,
     * flags included.
     */
    override fun isTheSame(other: GenericItem) = other is GartatroPostItem && this.gartatroPost.postKey == other.gartatroPost.postKey

    override fun isContentTheSame(other: GenericItem) = other is GartatroPostItem && this == other
}
