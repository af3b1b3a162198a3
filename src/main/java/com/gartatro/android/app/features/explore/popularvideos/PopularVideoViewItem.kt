/*
 * Describes one popular video tile for list diffing: isTheSame matches two items by postKey alone,
 * while isContentTheSame uses data class equality over all six fields, so a post whose user name
 * changes counts as the same item with new content.
 */
package com.gartatro.android.app.features.explore.popularvideos

import com.gartatro.android.app.common_models.posts.ImageEntity
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarItem

data class PopularVideoViewItem(
    val postKey: String,
    val mediaItemsNumber: Int,
    val preview: ImageEntity?,
    val thumbnail: ImageEntity?,
    val userAvatar: ChannelAvatarItem?,
    val userName: String,
) : FlexGridItem() {
    override fun isTheSame(other: GenericItem): Boolean {
        return other is PopularVideoViewItem && other.postKey == this.postKey
    }

    override fun isContentTheSame(other: GenericItem): Boolean {
        return other is PopularVideoViewItem && other.equals(this)
    }
}
