/*
 * Hosts the popular-videos carousel row. On construction it attaches a margin decoration and a
 * PopularVideosAdapter to the RecyclerView taken from the binding. Each setCarouselItems call
 * rebuilds the whole item list through PopularVideosContentBuilder and passes it to the adapter.
 */
package com.gartatro.android.app.features.explore.popularvideos

import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.ExploreSectionSuggestedGroupsBinding
import com.gartatro.android.app.features.post_single.post_carousel.MoreFromCarouselMarginItemDecoration
import com.gartatro.android.common.recyclerview.CarouselViewHolder

class PopularVideosViewHolder(binding: ExploreSectionSuggestedGroupsBinding, viewEventDelegate: ViewEventDelegate) :
    CarouselViewHolder<PopularVideos>(binding.root) {
    override var carousel: RecyclerView? = binding.suggestedUsersCarousel
    private val adapter = PopularVideosAdapter(viewEventDelegate)
    private val popularVideosContentBuilder = PopularVideosContentBuilder()

    init {
        // carousel is a nullable var, and when it is null no decoration or adapter is attached
        // here.
        carousel?.run {
            addItemDecoration(MoreFromCarouselMarginItemDecoration())
            // The qualified this is needed because inside run a bare adapter would name the
            // RecyclerView's own adapter property.
            adapter = this@PopularVideosViewHolder.adapter
        }
    }

    override fun setCarouselItems(item: PopularVideos) {
        adapter.setItems(popularVideosContentBuilder.create(PopularVideosContentData(item.postsWithVideo, item.onShowMorePopularVideosClicked, item.shouldShowSeeAll)))
    }
}
