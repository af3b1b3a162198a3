/*
 * Wraps a post view model, its actions and a group-name flag as a flex grid item. Identity comes
 * from the post key, and content equality from all three fields.
 */
package com.gartatro.android.app.features.home.common

import com.gartatro.android.app.features.feeds.channelfeed.PostViewItemModel
import com.gartatro.android.app.features.home.channels.PostActions
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

data class PostFeedItem(

    val postViewItemModel: PostViewItemModel,

    val postActions: PostActions,
    val showGroupName: Boolean

) : FlexGridItem(

) {
    /**
     * Two items with the same post key count as the same item even when their content differs.
     */
    override fun isTheSame(other: GenericItem): Boolean = other is PostFeedItem && this.postViewItemModel.postKey == other.postViewItemModel.postKey

    /**
     * Any difference in the model, the actions or the flag marks the content as changed.
     */
    override fun isContentTheSame(other: GenericItem): Boolean =
        other is PostFeedItem && this.postViewItemModel == other.postViewItemModel && this.postActions == other.postActions && this.showGroupName == other.showGroupName

}
