/*
 * Shows a tag's title and sends it to its callback on tap.
 */
package com.gartatro.android.app.features.search.posts

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class RelatedTagViewHolder(
    itemView: View
) : GenericItemViewHolder<RelatedTagItem>(itemView) {

    /**
     * The layout root must be a TextView or the cast throws; rebinding replaces the listener, so
     * recycled views report their current title.
     */
    override fun bind(item: RelatedTagItem, savedItemViewState: Bundle) {
        (itemView as TextView).text = item.title
        itemView.setOnClickListener {
            item.onRelatedItemSelected(item.title)
        }
    }
}
