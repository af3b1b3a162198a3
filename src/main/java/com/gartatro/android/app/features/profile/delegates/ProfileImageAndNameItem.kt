/*
 * Grid item for another channel's avatar and label row; imageUrl defaults to null when not given.
 */
package com.gartatro.android.app.features.profile.delegates

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

data class ProfileImageAndNameItem(
    val channelKey: ChannelKey,
    val name: String,
    val label: String,
    val imageUrl: String? = null
) : FlexGridItem() {
    /**
     * Every ProfileImageAndNameItem matches any other, so change detection rests on data-class
     * equality.
     */
    override fun isTheSame(other: GenericItem): Boolean = other is ProfileImageAndNameItem

    override fun isContentTheSame(other: GenericItem): Boolean = this == other
}
