/*
 * Supplies the flex grid with view holders for trending-hashtag post carousels. isForViewType
 * claims only TrendingHashtagPostCarouselItem entries. onCreateViewHolder inflates the carousel
 * layout and passes the shared ViewEventDelegate, through which hashtag clicks and the inner post
 * carousel report events.
 */
package com.gartatro.android.app.features.explore.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.TrendingHashtagPostCarouselBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class TrendingHashtagPostCarouselAdapterDelegate(
    private val viewEventDelegate: ViewEventDelegate
) : FlexGridItemAdapterDelegate<TrendingHashtagPostCarouselItem>() {
    override fun onCreateViewHolder(parent: ViewGroup): TrendingHashtagPostCarouselViewHolder {
        // Inflated with attachToRoot false, so the RecyclerView attaches the row itself.
        val binding = TrendingHashtagPostCarouselBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return TrendingHashtagPostCarouselViewHolder(binding, viewEventDelegate)
    }

    override fun isForViewType(
        item: FlexGridItem,
        items: List<FlexGridItem>,
        position: Int
    ) = item is TrendingHashtagPostCarouselItem
}
