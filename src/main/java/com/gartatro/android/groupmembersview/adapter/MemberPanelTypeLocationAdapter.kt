/*
 * Handles location items. Each inflateView call creates a fresh binding and holder, sets the
 * label, and appends the view to the parent.
 */
package com.gartatro.android.groupmembersview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common_ui.databinding.MemberPanelTypeItemViewBinding

class MemberPanelTypeLocationAdapter : MembersPanelItemAdapter<MemberPanelTypeLocationItem> {

    override fun inflateView(parent: ViewGroup, item: MemberPanelTypeLocationItem) {
        // attachToRoot is false, so the view joins the parent only through the explicit addView
        // after binding.
        val binding = MemberPanelTypeItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val holder = MemberPanelTypeLocationItemViewHolder(binding)
        holder.bind()
        parent.addView(holder.binding.root)
    }

    override fun getItemClass(): Class<MemberPanelTypeLocationItem> = MemberPanelTypeLocationItem::class.java

}
