/*
 * Fills a user suggestion row from a SuggestedUserViewItem and reports taps on it. Binding sets
 * the username, shows or hides the history icon and the followers label, then installs a click
 * listener that sends OnChannelSelected, carrying the row's username, to the shared event
 * delegate.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.adapter_delagate

import android.os.Bundle
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.R
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.PostingNewSuggestedUserViewItemBinding
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.adapter.OnChannelSelected
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.extensions.withSuffix
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class SuggestedUserItemViewHolder constructor(
    private val binding: PostingNewSuggestedUserViewItemBinding,
    private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<SuggestedUserViewItem>(binding.root) {

    override fun bind(item: SuggestedUserViewItem, savedItemViewState: Bundle) {
        binding.userName.text = item.username

        // Show or hide search history icon
        if (item.isFromHistory) {
            binding.userFromSearchHistoryIcon.visible()
        } else {
            // Both branches are needed because a recycled holder would otherwise keep the previous
            // item's icon state.
            binding.userFromSearchHistoryIcon.gone()
        }

        // Show or hide followers count
        val followersCount = item.followersCount
        if (followersCount == null) {
            binding.followersCount.gone()
        } else {
            binding.followersCount.visible()
            binding.followersCount.text = buildFollowersCountText(followersCount)
        }

        // Click handler
        binding.root.setOnClickListener {
            // The event is posted to the root view's queue, so it runs after the click callback
            // returns.
            binding.root.post {
                viewEventDelegate.onViewEvent(OnChannelSelected(item.username))
            }
        }
    }

    private fun buildFollowersCountText(followersCount: Int): String {
        // Builds the formatted count, then a space, then the plural word chosen by the raw Int
        // count.
        return followersCount.toLong().withSuffix() + " " + binding.root.resources
            .getQuantityString(R.plurals.general_followers_counter, followersCount)
    }

}
