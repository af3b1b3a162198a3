/*
 * Binds a trending-hashtag row: the header shows the tag and sends HashTagEventData on click, and
 * the See All button and background follow the item's flags. The inner adapter and margin
 * decoration are created once per holder and reused across binds. setCarouselItems rebuilds the
 * post list and reattaches an image preloader each time it runs.
 */
package com.gartatro.android.app.features.explore.delegates

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.TrendingHashtagPostCarouselBinding
import com.gartatro.android.app.features.home.channels.channelfeed.PreloadCarouselMapper
import com.gartatro.android.app.features.post.toGartatroPost
import com.gartatro.android.app.features.post.toPostCarouselPost
import com.gartatro.android.app.preload.attachImagePreloader
import com.gartatro.android.common.extensions.setItemDecoration
import com.gartatro.android.common.extensions.setVisible
import com.gartatro.android.common.recyclerview.CarouselViewHolder
import com.gartatro.android.post_carousel.PostCarouselAdapter
import com.gartatro.android.post_carousel.PostCarouselContentBuilder
import com.gartatro.android.post_carousel.PostCarouselData
import com.gartatro.android.post_carousel.PostCarouselMarginItemDecoration
import com.gartatro.android.post_carousel.PostCarouselPost
import androidx.recyclerview.widget.RecyclerView

class TrendingHashtagPostCarouselViewHolder(
    private val binding: TrendingHashtagPostCarouselBinding,
    private val viewEventDelegate: ViewEventDelegate
) : CarouselViewHolder<TrendingHashtagPostCarouselItem>(binding.root) {

    private val postCarouselContentBuilder = PostCarouselContentBuilder()
    /**
     * Nullable, and every use goes through ?. so a null carousel skips adapter setup and item
     * updates.
     */
    override var carousel: RecyclerView? = binding.trendingHashtagPostCarouselPosts
    private val postCarouselAdapter = PostCarouselAdapter(viewEventDelegate)

    init {
        // Done in init rather than in bind, so a recycled holder keeps one adapter and adds its
        // decoration only once.
        carousel?.adapter = postCarouselAdapter
        carousel?.setItemDecoration(
            PostCarouselMarginItemDecoration(
                binding.root.context.resources.getDimensionPixelSize(
                    R.dimen.tiny_section_margin
                )
            )
        )
    }

    override fun bind(item: TrendingHashtagPostCarouselItem, savedItemViewState: Bundle) {
        // The '#' prefix is for display only; the click events carry the bare hashtag value.
        binding.trendingHashtagPostCarouselHashtagName.text = "#${item.trendingHashtagView.hashtag}"
        // Set on every bind so the listener captures the current item, replacing the listener from
        // the previous bind.
        binding.trendingHashtagPostCarouselHashtagName.setOnClickListener {
            viewEventDelegate.onViewEvent(HashTagEventData(item.trendingHashtagView.hashtag))
        }
        // Passing View.INVISIBLE keeps the button's layout space while hidden, unlike GONE, so the
        // header does not shift between rows.
        binding.trendingHashtagPostCarouselSeeAllButton.setVisible(item.showSeeAllButton, View.INVISIBLE)
        binding.trendingHashtagPostCarouselSeeAllButton.setOnClickListener {
            viewEventDelegate.onViewEvent(HashTagEventData(item.trendingHashtagView.hashtag))
        }
        // Set in both cases because a recycled holder may still carry the dark background from an
        // earlier row.
        binding.root.setBackgroundColor(
            ContextCompat.getColor(
                binding.root.context,
                if (item.showBackground)
                        R.color.dark_400
                else android.R.color.transparent
            )
        )

        super.bind(item, savedItemViewState)
    }

    override fun setCarouselItems(item: TrendingHashtagPostCarouselItem) {
        carousel?.apply {
            // Each post is converted through toGartatroPost and then toPostCarouselPost, and
            // tagged with this row's hashtag before the builder assembles the list with
            // shouldAddDivider on.
            val items = postCarouselContentBuilder.create(
                PostCarouselData(
                    posts = item.trendingHashtagView.posts.map {
                        PostCarouselPost(
                            postViewCarouselModel = it.toGartatroPost().toPostCarouselPost(),
                            postsSourceHashTag = item.trendingHashtagView.hashtag,
                        )
                    },
                    shouldAddDivider = true,
                    posSourceHashTag = item.trendingHashtagView.hashtag
                )
            )

            postCarouselAdapter.setItems(items)
            // Redraws every inner row after the whole list is replaced.
            postCarouselAdapter.notifyDataSetChanged()
            // Removes every scroll listener on the carousel, including any left from a previous
            // bind, before the preloader is attached for the new posts.
            clearOnScrollListeners()
            attachImagePreloader(preloadModelMapper = PreloadCarouselMapper())
        }
    }
}
