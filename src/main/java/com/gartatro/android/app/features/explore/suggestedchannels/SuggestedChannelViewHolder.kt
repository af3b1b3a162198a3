/*
 * Binds one suggested-channel row. bind passes the item to setData, which fills in the name, the
 * follower count, the avatar, the new-content frame and the action buttons, and routes taps on the
 * row to the ViewEventDelegate as a SuggestedChannelClickContext. A single ChannelAvatarAdapter
 * lives as long as the holder and is pointed at the binding's avatar view stub whenever the item
 * carries an avatar. The root click listener and the actions-panel listener are both reassigned on
 * every bind, so a recycled holder drops the callbacks of its previous item.
 */
package com.gartatro.android.app.features.explore.suggestedchannels

import android.os.Bundle
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_models.UserWithPostDatesMetaViewV1
import com.gartatro.android.app.databinding.SuggestedChannelItemViewBinding
import com.gartatro.android.common.extensions.setVisible
import com.gartatro.android.common.extensions.withSuffix
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericActionPresenter
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common_ui.extensions.asLocalizedString
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarAdapter
import com.gartatro.android.common_views.channel_avatar.viewbuilders.ChannelAvatarViewBuilder
import com.gartatro.android.common_views.channel_avatar.viewbuilders.GroupAvatarViewBuilder
import com.gartatro.android.common_views.channel_avatar.viewbuilders.HashtagAvatarViewBuilder
import com.gartatro.android.common_views.channel_avatar.viewbuilders.LocationAvatarViewBuilder
import com.gartatro.android.common_views.channel_avatar.viewbuilders.RegularAvatarViewBuilder
import com.gartatro.android.core.utils.pluralStringFrom
import com.gartatro.android.core.utils.stringFromWithAppContext

class SuggestedChannelViewHolder(
    private val binding: SuggestedChannelItemViewBinding,
    private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<SuggestedChannelViewItem>(binding.root) {

    /**
     * Created once per holder with group, hashtag, location and regular avatar builders, and kept
     * across rebinds, so every item this holder shows goes through the same adapter.
     */
    private var channelAvatarAdapter: ChannelAvatarAdapter = ChannelAvatarAdapter(
        arrayOf<ChannelAvatarViewBuilder>(GroupAvatarViewBuilder(), HashtagAvatarViewBuilder(), LocationAvatarViewBuilder(), RegularAvatarViewBuilder())
    )

    /**
     * savedItemViewState is not read. The lambda wraps the tapped channel's
     * UserWithPostDatesMetaViewV1 in a SuggestedChannelClickContext for the delegate.
     */
    override fun bind(item: SuggestedChannelViewItem, savedItemViewState: Bundle) {
        setData(item) {
            viewEventDelegate.onViewEvent(SuggestedChannelClickContext(it))
        }
    }

    fun setData(suggestedChannelViewItem: SuggestedChannelViewItem, channelClicked: (UserWithPostDatesMetaViewV1) -> Unit) {
        with(binding) {
            // While the item is loading, the overlay is shown and the root view is disabled, so
            // taps on the row do not reach the click listener set below.
            loadingItemContainer.setVisible(suggestedChannelViewItem.isLoading)
            root.isEnabled = !suggestedChannelViewItem.isLoading
            userName.text = suggestedChannelViewItem.userWithPostDatesMetaViewV1.userName
            // A null follower count falls back to 0, which takes the below-threshold branch of
            // setFollowersText.
            setFollowersText(suggestedChannelViewItem.userWithPostDatesMetaViewV1.followers?.toLong() ?: 0L)
            // The listener captures this item, so it has to be set again on each bind; otherwise a
            // recycled row would report the channel it showed before.
            root.setOnClickListener { channelClicked(suggestedChannelViewItem.userWithPostDatesMetaViewV1) }
            setChannelImage(suggestedChannelViewItem)
            showFrame(suggestedChannelViewItem)
            initActionsPanel(suggestedChannelViewItem.primaryActions, suggestedChannelViewItem.actionPresenter)
        }
    }

    private fun initActionsPanel(
        primaryActions: List<GenericAction<*>>,
        actionPresenter: GenericActionPresenter
    ) = with(binding.actionsPanel) {
        // Assigning actionListener replaces the previous one, so taps run only through the current
        // item's presenter.
        setActions(primaryActions)
        actionListener = { action: GenericAction<*> -> actionPresenter.executeAction(action) }
    }

    private fun setFollowersText(followers: Long) {
        // Counts below 1000 are written out in full, with a plural label chosen by the number; for
        // example, 999 shows the localized 999. From 1000 upward, the count is shortened by
        // withSuffix and the label is always the fixed plural string.
        if (followers < SUGGESTED_USER_FOLLOWERS_SUFFIX_THRESHOLD) {
            binding.userFollowersCounter.text = followers.asLocalizedString()
            // This branch only admits values below 1000, so toInt keeps any non-negative count
            // exact.
            binding.userFollowers.text = pluralStringFrom(R.plurals.general_followers_counter, followers.toInt())
        } else {
            binding.userFollowersCounter.text = followers.withSuffix()
            binding.userFollowers.text = stringFromWithAppContext(R.string.general_followers_counter_plural)
        }
    }

    private fun setChannelImage(item: SuggestedChannelViewItem) {
        // When channelAvatarItem is null, both calls are skipped and the avatar views keep
        // whatever they last showed.
        item.channelAvatarItem?.let {
            channelAvatarAdapter.setViewHolder(binding.framedChannelAvatarViewStub)
            channelAvatarAdapter.setData(it)
        }
    }

    private fun showFrame(suggestedChannelViewItem: SuggestedChannelViewItem) {
        // New posts take precedence. An item with both flags set gets the new-posts frame, and the
        // nothing-new frame appears only when neither flag is set.
        when {
            suggestedChannelViewItem.hasNewPosts -> channelAvatarAdapter.showHasNewPostsFrame()
            suggestedChannelViewItem.hasNewMoments -> channelAvatarAdapter.showHasNewMomentsFrame()
            else -> channelAvatarAdapter.showNothingNewFrame()
        }
    }

    companion object {
        private const val SUGGESTED_USER_FOLLOWERS = 0
        /**
         * Boundary for setFollowersText: 1000 is the first count that gets abbreviated.
         */
        private const val SUGGESTED_USER_FOLLOWERS_SUFFIX_THRESHOLD = 1000
    }
}
