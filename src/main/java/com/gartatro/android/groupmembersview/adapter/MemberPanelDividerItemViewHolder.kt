/*
 * Resizes a divider view to full parent height and the item's width, so the view must already have
 * layout params.
 */
package com.gartatro.android.groupmembersview.adapter

import android.view.View
import android.view.ViewGroup

class MemberPanelDividerItemViewHolder(
    val itemView: View
) {
    fun bind(item: MemberPanelDividerItem) {
        val layoutParams = itemView.layoutParams as ViewGroup.LayoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.width = item.dividerWidth
        itemView.layoutParams = layoutParams
    }
}
