/*
 * Shows the suggested channels section as a carousel: binding turns a SuggestedChannels item into
 * rows through the content builder and hands them to the adapter, while the update methods locate
 * a channel row by key and change its fields in place.
 */
package com.gartatro.android.app.features.explore.suggestedchannels

import androidx.recyclerview.widget.RecyclerView

import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.ExploreSectionSuggestedUsersBinding
import com.gartatro.android.common.recyclerview.CarouselMarginItemDecoration
import com.gartatro.android.common.recyclerview.CarouselViewHolder

class SuggestedChannelsViewHolder(
    binding: ExploreSectionSuggestedUsersBinding,
    viewEventDelegate: ViewEventDelegate
) : CarouselViewHolder<SuggestedChannels>(binding.root) {

    private val suggestedChannelsContentBuilder = SuggestedChannelsContentBuilder()
    private val adapter = SuggestedChannelsAdapter(viewEventDelegate)
    /**
     * Nullable, so the setup below uses safe calls and does nothing when no carousel view exists.
     */
    override var carousel: RecyclerView? = binding.suggestedUsersCarousel

    init {
        // Decoration and adapter are attached once per holder; later binds only swap the item
        // list.
        with(carousel) {
            this?.addItemDecoration(
                CarouselMarginItemDecoration(
                    binding.root.context.resources.getDimensionPixelSize(R.dimen.default_section_margin),
                    binding.root.context.resources.getDimensionPixelSize(R.dimen.explore_default_start_margin)
                )
            )

            this?.adapter = this@SuggestedChannelsViewHolder.adapter
        }
    }

    override fun setCarouselItems(item: SuggestedChannels) {
        // Rebuilds the row list on each bind, adding the loading row only when item.loadMore is
        // set.
        adapter.setItems(
            suggestedChannelsContentBuilder.create(
                SuggestedChannelsContentData(
                    channels = item.channels,
                    loadMoreChannels = item.loadMore
                )
            )
        )
    }

    fun getItemWithKey(key: String): SuggestedChannelViewItem? {
        // Returns the first channel row whose key matches, or null when none does or the adapter
        // has no items.
        return adapter.items?.firstOrNull {
            it is SuggestedChannelViewItem && it.userWithPostDatesMetaViewV1.key == key
        } as? SuggestedChannelViewItem
    }

    fun updateSuggestedUserLoadingState(key: String, isLoading: Boolean) {
        updateSuggestedItem(key) {
            it.isLoading = isLoading
        }
    }

    fun updateHasNewStories(channelKey: String, hasNewMoments: Boolean) {
        updateSuggestedItem(channelKey) {
            it.hasNewMoments = hasNewMoments
        }
    }

    fun updateHasNewPosts(channelKey: String, hasNewPosts: Boolean) {
        updateSuggestedItem(channelKey) {
            it.hasNewPosts = hasNewPosts
        }
    }

    private fun updateSuggestedItem(
        key: String,
        updater: (SuggestedChannelViewItem) -> Unit
    ) {
        // The predicate runs the updater on matching rows and returns true for them, false for
        // every other row.
        adapter.updateItem { item ->
            if (item is SuggestedChannelViewItem && item.userWithPostDatesMetaViewV1.key == key) {
                updater.invoke(item)
                true
            } else {
                false
            }
        }
    }
}
