/*
 * Grid item for the user's own avatar and label row.
 */
package com.gartatro.android.app.features.profile.delegates

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

data class OwnImageAndNameItem(
    val channelKey: ChannelKey,
    val label: String,
    val imageUrl: String?
) : FlexGridItem() {
    /**
     * Any two OwnImageAndNameItem count as the same entry, so only the data-class equality below
     * decides whether it changed.
     */
    override fun isTheSame(other: GenericItem): Boolean = other is OwnImageAndNameItem

    override fun isContentTheSame(other: GenericItem): Boolean = this == other
}
