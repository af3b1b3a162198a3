/*
 * Holds one popular-video card's display data for the flex grid and tells list diffing whether two
 * items are the same post and whether their contents match.
 */
package com.gartatro.android.app.features.popularvideos

import com.gartatro.android.app.common_models.posts.ImageEntity
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarItem

data class PopularVideoStaggeredViewItem(
    val postKey: String,
    val mediaItemsNumber: Int,
    val preview: ImageEntity?,
    val thumbnail: ImageEntity?,
    val aspectRatio: Double,
    val userAvatar: ChannelAvatarItem?,
    val userName: String
) : FlexGridItem() {
    override fun isTheSame(other: GenericItem): Boolean {
        // Identity rests on the post key alone, so the same post with changed fields still counts
        // as the same item.
        return other is PopularVideoStaggeredViewItem && other.postKey == postKey
    }

    override fun isContentTheSame(other: GenericItem): Boolean {
        // Uses data-class equality over every constructor field.
        return other is PopularVideoStaggeredViewItem && other == this
    }
}
