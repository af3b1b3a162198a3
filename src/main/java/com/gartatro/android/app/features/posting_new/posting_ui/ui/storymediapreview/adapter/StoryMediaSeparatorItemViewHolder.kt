/*
 * Sizes a separator row on each bind: a fixed width from the separator size dimension and the full
 * height of the parent, replacing any layout params the view had.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.storymediapreview.adapter

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.gartatro.android.app.features.posting_new.posting_ui.R
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class StoryMediaSeparatorItemViewHolder(itemView: View) : GenericItemViewHolder<StorySeparatorItem>(itemView) {

    override fun bind(item: StorySeparatorItem, savedItemViewState: Bundle) {
        itemView.layoutParams = ViewGroup.LayoutParams(
            itemView.context.resources.getDimensionPixelSize(R.dimen.media_preview_separator_size),
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
