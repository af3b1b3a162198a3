/*
 * Shows an EmptyItem's description in the root view, which is cast to TextView, so the layout must
 * be a bare TextView.
 */
package com.gartatro.android.adapter_delegates

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class SimpleTextEmptyViewHolder(itemView: View) : GenericItemViewHolder<EmptyItem>(itemView) {

    /**
     * A null descriptionResId falls back to the empty-search title.
     */
    override fun bind(item: EmptyItem, savedItemViewState: Bundle) {
        (itemView as TextView).setText(item.emptyItemModel.descriptionResId ?: R.string.main_explore_search_empty_title)
    }
}
