/*
 * Fills a hashtag suggestion row from a SuggestedHashTagViewItem and reports taps on it. Binding
 * sets the hashtag text, toggles the history icon and the followers label, then installs a click
 * listener that sends OnHashTagSelected with this row's hashtag to the shared event delegate.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.adapter_delagate

import android.os.Bundle
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.R
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.PostingSuggestedHashTagViewItemBinding
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.adapter.OnHashTagSelected
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.extensions.withSuffix
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class SuggestedHashTagItemViewHolder constructor(
    private val binding: PostingSuggestedHashTagViewItemBinding,
    private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<SuggestedHashTagViewItem>(binding.root) {

    override fun bind(item: SuggestedHashTagViewItem, savedItemViewState: Bundle) {
        binding.hashtagName.text = item.hashtag

        // Show or hide search history icon
        if (item.isFromHistory) {
            binding.hashtagFromSearchHistoryIcon.visible()
        } else {
            // Both branches set visibility because a recycled holder keeps whatever state the
            // previous item left on it.
            binding.hashtagFromSearchHistoryIcon.gone()
        }

        // Show or hide followers count
        val followersCount = item.followersCount
        if (followersCount == null) {
            binding.hashtagFollowersCount.gone()
        } else {
            binding.hashtagFollowersCount.visible()
            binding.hashtagFollowersCount.text = buildFollowersCountText(followersCount)
        }

        // Click handler
        binding.root.setOnClickListener {
            // Posting defers the event to the root view's message queue, so it runs after the
            // click callback has returned.
            binding.root.post {
                viewEventDelegate.onViewEvent(OnHashTagSelected(item.hashtag))
            }
        }
    }

    private fun buildFollowersCountText(followersCount: Int): String {
        // Count and plural word are joined by one space; the plural form is picked from the raw
        // Int, and withSuffix formats its Long copy.
        return followersCount.toLong().withSuffix() + " " + binding.root.resources
            .getQuantityString(R.plurals.general_followers_counter, followersCount)
    }

}
