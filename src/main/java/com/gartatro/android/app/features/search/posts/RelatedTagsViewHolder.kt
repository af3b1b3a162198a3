/*
 * Binds the related-tags row: a carousel of tag cells plus an optional time refine filter. Setting
 * items rebuilds the cells with PostsRelatedContentManager, shows the row's filter, and forwards a
 * chosen filter to viewEventDelegate as OnFilterSelectedData.
 */
package com.gartatro.android.app.features.search.posts

import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_models.searchposts.FinePostFilter
import com.gartatro.android.app.databinding.RelatedTagsItemsBinding
import com.gartatro.android.common.recyclerview.CarouselViewHolder
import com.gartatro.android.common.recyclerview.MarginItemDecoration
import com.gartatro.android.common.recyclerview.setItemMargin
import com.gartatro.android.common_views.time_refine_filter.TimeRefineFilterView

class RelatedTagsViewHolder(
    private val binding: RelatedTagsItemsBinding,
    private val viewEventDelegate: ViewEventDelegate
) : CarouselViewHolder<RelatedTagItems>(binding.root) {

    // Holds the tags adapter independently of the overridable carousel property
    private var carouselView: RecyclerView = binding.suggestionsFilterCarousel

    /**
     * Kotlin runs initializers in declaration order, so this block sees carouselView but runs
     * before carousel is assigned; the adapter is set once here and the cast in setCarouselItems
     * relies on it.
     */
    init {
        carouselView.apply {
            adapter = RelatedTagsAdapter()
            setItemMargin(
                R.dimen.small_section_margin,
                MarginItemDecoration.Orientation.HORIZONTAL
            )
        }
    }

    override var carousel: RecyclerView? = binding.suggestionsFilterCarousel

    override fun setCarouselItems(item: RelatedTagItems) {
        (carouselView.adapter as RelatedTagsAdapter).setItems(
            PostsRelatedContentManager()
                .create(item)
        )
        // refineFilterButton is nullable, so both steps are skipped when the layout has none; the
        // listener is reassigned on each call.
        binding.refineFilterButton?.populate(item.finePostFilter)
        binding.refineFilterButton?.onItemSelectedListener = object : TimeRefineFilterView.SelectionListener {
            override fun onItemSelected(filterItem: FinePostFilter) {
                viewEventDelegate.onViewEvent(OnFilterSelectedData(filterItem))
            }
        }
    }

    data class OnFilterSelectedData(
        val filterItem: FinePostFilter
    ) : ViewEventContext
}
