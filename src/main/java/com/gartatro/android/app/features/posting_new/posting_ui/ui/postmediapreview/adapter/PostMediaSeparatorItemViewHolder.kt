/*
 * A holder for separator rows. On every bind it replaces the view's layout params with a fixed
 * width from media_preview_separator_size and full parent height, and ignores both the item and
 * the saved state.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.adapter

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.gartatro.android.app.features.posting_new.posting_ui.R
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class PostMediaSeparatorItemViewHolder(
    itemView: View
) : GenericItemViewHolder<SeparatorItem>(itemView) {

    override fun bind(item: SeparatorItem, savedItemViewState: Bundle) {
        itemView.layoutParams = ViewGroup.LayoutParams(
            itemView.context.resources.getDimensionPixelSize(R.dimen.media_preview_separator_size),
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
