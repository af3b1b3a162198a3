/*
 * Binds the empty-state item and narrows its width, so that room remains beside it for one
 * minimum-width story thumbnail and three start margins.
 */
package com.gartatro.android.app.features.home.stories.followingstories.adapter

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.gartatro.android.app.R
import com.gartatro.android.common.extensions.onGlobalLayout
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class NoFollowingStoriesViewHolder(
    itemView: View
) : GenericItemViewHolder<NoFollowingStoriesData>(itemView) {

    override fun bind(item: NoFollowingStoriesData, savedItemViewState: Bundle) {
        val context = itemView.context
        val storyThumbnailMinWidth = context.resources.getDimensionPixelSize(
            R.dimen.story_thumbnail_min_width_regular
        )
        // Three start margins in total; for example, a 16px margin gives 48px.
        val marginWidth = (
            context.resources.getDimensionPixelSize(
                R.dimen.explore_default_start_margin
            ) * 3
            )
        // Size the item to the parent's width minus one thumbnail and the margins, once laid out
        itemView.onGlobalLayout {
            // Skips resizing while the view has no ViewGroup parent to measure against.
            val parent = itemView.parent as? ViewGroup ?: return@onGlobalLayout
            val itemWidth = parent.width
            itemView.updateLayoutParams {
                // Example: parent 1080px, thumbnail 200px and margins 48px give a width of 832px.
                width = itemWidth - storyThumbnailMinWidth - marginWidth
            }
        }
    }
}
