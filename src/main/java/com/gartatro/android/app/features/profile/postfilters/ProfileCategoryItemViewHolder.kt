/*
 * Draws one filter entry as an ImageFilterItemView with its category icon and selected state, and
 * forwards taps to the item's callback only while that entry is not already selected.
 */
package com.gartatro.android.app.features.profile.postfilters

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.widgets.filterview.ImageFilterItemView

class ProfileCategoryItemViewHolder(itemView: View) : GenericItemViewHolder<PostFilterItem>(itemView) {
    override fun bind(item: PostFilterItem, savedItemViewState: Bundle): Unit = with(itemView as ImageFilterItemView) {

        // If the drawable cannot be loaded, nothing is bound, not even the click listener.
        ContextCompat.getDrawable(context, item.profileCategory.drawable)
            ?.let { drawable ->
                populate(drawable)
                isSelected = item.isSelected
                setOnClickListener { onItemClicked(item) }
            }
    }

    private fun onItemClicked(item: PostFilterItem) = if (item.isSelected.not()) {
        item.onItemClicked(item.profileCategory)
    } else {
        Unit
    }
}
