/*
 * Binds the More from section: a header with the user name and an optional See all button, above a
 * horizontal list of posts and a story entry. The list's adapter and margin decoration are set
 * once, when the holder is built. The list content is rebuilt for each bound item in
 * setCarouselItems. Header taps and list item taps all go to the same ViewEventDelegate.
 */
package com.gartatro.android.app.features.post_single.post_carousel

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.MoreFromItemBinding
import com.gartatro.android.app.features.home.channels.channelfeed.PreloadCarouselMapper
import com.gartatro.android.app.preload.attachImagePreloader
import com.gartatro.android.common.extensions.setItemDecoration
import com.gartatro.android.common.recyclerview.CarouselViewHolder

class MoreFromStoryViewHolder(private val binding: MoreFromItemBinding, private val viewEventDelegate: ViewEventDelegate) : CarouselViewHolder<MoreFromItem>(binding.root) {
    override var carousel: RecyclerView? = binding.postCarouselPostList

    private val moreFromCarouselContentBuilder = MoreFromCarouselContentBuilder()

    private val postCarouselAdapter = MoreFromCarouselAdapter(viewEventDelegate)

    init {
        carousel?.adapter = postCarouselAdapter

        carousel?.setItemDecoration(MoreFromCarouselMarginItemDecoration())
    }

    override fun bind(item: MoreFromItem, savedItemViewState: Bundle) {
        super.bind(item, savedItemViewState)
        binding.postCarouselHeaderMoreFromUserNameTextview.text = item.userName
        // The header events carry no item data, only their type.
        binding.postCarouselHeaderMoreFromUserNameTextview.setOnClickListener { viewEventDelegate.onViewEvent(MoreFromUserNameClickContext()) }
        // GONE rather than INVISIBLE, so a hidden See all button takes no room in the header.
        binding.postCarouselHeaderSeeAllButton.visibility = if (item.showSeeAll) View.VISIBLE else View.GONE
        binding.postCarouselHeaderSeeAllButton.setOnClickListener { viewEventDelegate.onViewEvent(MoreFromSeeAllClickContext()) }
    }


    override fun setCarouselItems(item: MoreFromItem) {
        carousel?.let { carousel ->
            val carouselItems = moreFromCarouselContentBuilder.create(MoreFromCarouselData(item.posts, shouldAddDivider = false, storyItem = item.storyItem))
            postCarouselAdapter.setItems(carouselItems)
            // The whole list is redrawn, because the new items can differ entirely from those this
            // recycled holder showed before.
            postCarouselAdapter.notifyDataSetChanged()
            // Removes every scroll listener, including any left from an earlier bind, before the
            // preloader is attached for the new items.
            carousel.clearOnScrollListeners()
            carousel.attachImagePreloader(preloadModelMapper = PreloadCarouselMapper())
        }
    }
}
