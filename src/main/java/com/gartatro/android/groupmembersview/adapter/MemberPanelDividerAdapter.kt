/*
 * Creates a plain View for a divider item, sizes it through its holder and adds it to the parent.
 */
package com.gartatro.android.groupmembersview.adapter

import android.view.View
import android.view.ViewGroup

class MemberPanelDividerAdapter : MembersPanelItemAdapter<MemberPanelDividerItem> {
    override fun inflateView(parent: ViewGroup, item: MemberPanelDividerItem) {
        val itemView = View(parent.context)
        // Params must be set here because the holder's bind casts them and then replaces the width
        // with the item's divider width.
        itemView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val panelItemViewHolder = MemberPanelDividerItemViewHolder(itemView)
        panelItemViewHolder.bind(item)

        parent.addView(panelItemViewHolder.itemView)
    }

    override fun getItemClass(): Class<MemberPanelDividerItem> {
        return MemberPanelDividerItem::class.java
    }
}
