/*
 * Keeps post feed items shaded by visibility. After each scroll step, on reaching idle, or on an
 * explicit invalidate() call, it reads the visible-items state, undarkens the highlighted post and
 * darkens every inactive one. Positions with no bound holder, or whose holder is not a post feed
 * holder, are skipped. Items in neither group keep their current shade.
 */
package com.gartatro.android.app.features.posts_list

import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.common.recyclerview.visibility_detector.getVisibleItemsState
import com.gartatro.android.common_views.post_feed_item.PostFeedItemView
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostFeedItemViewHolder

class DarkenInactivePostScrollListener: RecyclerView.OnScrollListener() {

    fun invalidate(recyclerView: RecyclerView) {
        darkenInactivePost(recyclerView)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        invalidate(recyclerView = recyclerView)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        when (newState) {

            //idle
            0 -> darkenInactivePost(view = recyclerView)
        }
    }


    /**
     *  Returns the post feed item view at [index] if its holder is a
     *  [GartatroPostFeedItemViewHolder], else null
     * */
    private fun findPostFeedItem(view: RecyclerView, index: Int): PostFeedItemView? {

        // Returns null for positions that are not currently laid out, and the type check below
        // also turns that case into null.
        val holder = view.findViewHolderForAdapterPosition(index)

        if (holder is GartatroPostFeedItemViewHolder) {

            return holder.postFeedItemView

        } else {

            return null
        }

    }

    private fun darkenInactivePost(view: RecyclerView) {

        val state = view.getVisibleItemsState()

        state.highlightedItemIndex?.let { highlightedItem ->

            val postViewToHighlight = findPostFeedItem(view, highlightedItem)

            postViewToHighlight?.isDarken = false
        }

        val inActive = state.inActiveItemIndexes

        // mapNotNull drops indexes whose holder is missing or of another type. For example,
        // inactive [3, 4] with only 4 bound darkens one view.
        val postsToDarken = inActive.mapNotNull { index -> findPostFeedItem(view, index)}

        postsToDarken.forEach {
            it.isDarken = true
        }
    }
}
