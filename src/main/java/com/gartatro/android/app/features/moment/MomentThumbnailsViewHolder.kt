/*
 * Binds a horizontal carousel of moment thumbnails inside a RecyclerView row and relays its events
 * to an outer ViewEventDelegate. setCarouselItems stores the bound item, replaces the paging
 * scroll listener and gives the adapter the items that MomentThumbnailContentBuilderImpl builds
 * from the moment data. The adapter reports events back to this holder, which turns moment clicks
 * into story view data using the stored item and passes every other event on unchanged. Page
 * requests go straight to the outer delegate, and onRecycle clears the stored item so that later
 * clicks are dropped.
 */
package com.gartatro.android.app.features.moment

import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common.vieweventdelegates.ForeignChannelStoryType
import com.gartatro.android.app.common.vieweventdelegates.MomentsStoryData
import com.gartatro.android.app.common.vieweventdelegates.MomentsStoryViewData
import com.gartatro.android.app.databinding.MomentThumbnailsCarouselLayoutBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.CarouselMarginItemDecoration
import com.gartatro.android.common.recyclerview.CarouselViewHolder
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter
import com.gartatro.android.data_pager.ui.DataPagerCallback
import com.gartatro.android.data_pager.ui.DataPagerRecyclerScrollListener

class MomentThumbnailsViewHolder(
    private val binding: MomentThumbnailsCarouselLayoutBinding,
    private val viewEventDelegate: ViewEventDelegate,
    carouselMarginItemDecoration: CarouselMarginItemDecoration?
) : CarouselViewHolder<MomentThumbnails>(binding.root), DataPagerCallback, ViewEventDelegate {

    /**
     * Event sent to the outer delegate when the scroll listener asks for another page. It carries
     * no data.
     */
    object LoadMoreStories : ViewEventContext

    /**
     * Bound item that onViewEvent reads to build click data. It is null before the first bind and
     * after onRecycle.
     */
    private var item: MomentThumbnails? = null

    private var scrollListener: DataPagerRecyclerScrollListener? = null

    /**
     * The adapter gets this holder as its delegate, so thumbnail events reach onViewEvent here
     * before anything outside sees them.
     */
    private val momentThumbnailAdapter =
        MomentThumbnailAdapter(
            this
        )
    /**
     * Refers to the same RecyclerView that init sets up.
     */
    override var carousel: RecyclerView? = binding.momentThumbnailsCarousel
    private val momentThumbnailContentBuilder = MomentThumbnailContentBuilderImpl()

    init {
        binding.momentThumbnailsCarousel.apply {
            adapter = momentThumbnailAdapter
            // Without a given decoration, fall back to the default carousel margins
            addItemDecoration(
                carouselMarginItemDecoration ?: CarouselMarginItemDecoration(
                    context.resources.getDimensionPixelSize(R.dimen.default_section_margin),
                    context.resources.getDimensionPixelSize(R.dimen.explore_default_start_margin)
                )
            )
        }
    }

    override fun setCarouselItems(item: MomentThumbnails) {
        // Stored first so that later clicks use this item's channel key, moment list and map
        // bounds.
        this.item = item
        with(binding) {
            // The listener calls this holder's onLoadNextPage, which raises LoadMoreStories. The
            // previous listener is replaced on each call.
            scrollListener?.let { momentThumbnailsCarousel.removeOnScrollListener(it) }
            scrollListener = DataPagerRecyclerScrollListener(
                this@MomentThumbnailsViewHolder
            )
            momentThumbnailsCarousel.addOnScrollListener(
                scrollListener!!
            )
            (carousel?.adapter as? GenericDelegateAdapter<FlexGridItem>)?.items =
                momentThumbnailContentBuilder.create(
                    MomentsThumbnailData(
                        moments = item.moments,
                        shouldShowSeeAll = item.shouldShowSeeAll,
                        hasMoreCollectionStories = item.hasMoreCollectionStories,
                        nextPageLoadingType = item.nextPageLoadingType
                    )
                )
        }
    }

    /**
     * Finds the thumbnail whose moment user id equals channelKey and sets its viewed flag.
     */
    fun updateMomentThumbnailViewedState(channelKey: String, viewed: Boolean) {
        updateMomentThumbnail(channelKey) { it.momentView.isViewed = viewed }
    }

    private fun updateMomentThumbnail(
        channelKey: String,
        updater: (MomentThumbnail) -> Unit
    ) {
        // The predicate applies the updater and returns true only for a MomentThumbnail with a
        // matching user id. Any other item returns false.
        momentThumbnailAdapter.updateItem {
            (it as? MomentThumbnail)?.apply {
                if (momentView.userInfo.userId == channelKey) {
                    updater(this)
                    // This labelled return leaves only the lambda, so it skips the false below.
                    return@updateItem true
                }
            }
            false
        }
    }

    override fun onViewEvent(eventContext: ViewEventContext) {
        when (eventContext) {
            is MomentThumbnailAdapterDelegate.OnMomentClickedEvent -> {
                // If no item is bound, the click is ignored.
                item?.let {
                    viewEventDelegate.onViewEvent(
                        MomentsStoryViewData(
                            viewData = eventContext.imageViewData,
                            contextData = MomentsStoryData(
                                momentId = eventContext.moment.momentId,
                                storyId = eventContext.moment.storyId,
                                storyChannelKey = it.channelKey,
                                momentChannelKeys = it.moments.map { moment -> moment.channelKey },
                                foreignChannelStoryType = ForeignChannelStoryType.TRENDING,
                                mapBounds = it.mapBounds
                            )
                        )
                    )
                }
            }
            else -> {
                // Any other event passes through unchanged.
                viewEventDelegate.onViewEvent(eventContext)
            }
        }
    }

    override fun onRecycle() {
        // Cleared before the superclass recycle runs, so the recycled holder keeps no old data.
        item = null
        super.onRecycle()
    }

    override fun onLoadNextPage() {
        // Sent directly to the outer delegate, without going through this holder's onViewEvent.
        viewEventDelegate.onViewEvent(LoadMoreStories)
    }
}
