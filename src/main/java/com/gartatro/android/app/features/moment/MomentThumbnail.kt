/*
 * Grid item wrapping one moment thumbnail. Identity is the author's userId, so two items for the
 * same user count as the same entry, and content is the whole momentView compared with ==.
 */
package com.gartatro.android.app.features.moment

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

data class MomentThumbnail(val momentView: MomentThumbnailData) : FlexGridItem() {
    override fun isTheSame(other: GenericItem): Boolean {
        return other is MomentThumbnail &&
            momentView.userInfo.userId == other.momentView.userInfo.userId
    }

    override fun isContentTheSame(other: GenericItem): Boolean {
        return other is MomentThumbnail && momentView == other.momentView
    }
}
