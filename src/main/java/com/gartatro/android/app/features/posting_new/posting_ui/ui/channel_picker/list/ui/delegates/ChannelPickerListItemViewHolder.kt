/*
 * Fills one regular channel row from ChannelPickerItemData: an avatar with an activity frame, the
 * name with a lock icon for private channels, a member or follower count with its plural label,
 * and a selected indicator. bind does the full pass every time a row is bound, while
 * bindSelectedPayload only toggles the indicator, so a selection change does not redraw the avatar
 * or the text. One ChannelAvatarAdapter per holder is pointed at the avatar view and given new
 * data on each bind. Clicks go to viewEventDelegate as a ChannelPickerItemClickContext that
 * carries the bound item's data.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.list.ui.delegates

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.R
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.ChannelPickerListItemBinding
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerItem
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerItemClickContext
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerItemData
import com.gartatro.android.common.extensions.setVisible
import com.gartatro.android.common.extensions.withSuffix
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common.recyclerview.SelectedPayload
import com.gartatro.android.common.utils.pluralStringFrom
import com.gartatro.android.common_ui.extensions.setDrawableResId
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarAdapter
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarViewHolder
import com.gartatro.android.common_views.channel_avatar.RegularChannelAvatarItem
import com.gartatro.android.common_views.channel_avatar.viewbuilders.ChannelAvatarViewBuilder
import com.gartatro.android.common_views.channel_avatar.viewbuilders.GroupAvatarViewBuilder
import com.gartatro.android.common_views.channel_avatar.viewbuilders.RegularAvatarViewBuilder

class ChannelPickerListItemViewHolder(
    private val binding: ChannelPickerListItemBinding,
    private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<ChannelPickerItem>(binding.root) {

    /**
     * Created once per holder and reused for every item this row shows, so bindChannelAvatar must
     * give it the view and the data again on each bind.
     */
    private val avatarAdapter = ChannelAvatarAdapter(
        arrayOf<ChannelAvatarViewBuilder>(RegularAvatarViewBuilder(), GroupAvatarViewBuilder())
    )

    /**
     * The click listener is set again on each bind so the lambda captures the current item.data,
     * and a reused row reports the item it now shows. savedItemViewState is not read.
     */
    override fun bind(item: ChannelPickerItem, savedItemViewState: Bundle) = with(binding) {
        // Avatar
        bindChannelAvatar(channelAvatar, item.data)
        // Name
        bindChannelName(channelName, item.data)
        // Counter
        bindChannelCounter(channelCounterLabel, channelCounterValue, item.data)
        // Indicator
        bindChannelSelectedIndicator(channelSelectedIndicator, item.isSelected)

        // Handle click
        root.setOnClickListener { viewEventDelegate.onViewEvent(ChannelPickerItemClickContext(item.data)) }
    }

    private fun bindChannelAvatar(avatarView: ChannelAvatarViewHolder, data: ChannelPickerItemData) {
        // Points the shared adapter at this row's avatar view before any data or frame is applied
        // to it.
        avatarAdapter.setViewHolder(avatarView)
        avatarAdapter.setData(
            RegularChannelAvatarItem(
                channelKey = data.channelKey,
                imageUrl = data.imageUrl
            )
        )

        // The frames are exclusive and moments come first: hasNewMoments true with hasNewPosts
        // true shows the moments frame, false with true shows the posts frame, and both false show
        // the nothing-new frame.
        if (data.hasNewMoments) avatarAdapter.showHasNewMomentsFrame()
        else if (data.hasNewPosts) avatarView.showHasNewPostsFrame()
        else avatarView.showNothingNewFrame()
    }

    private fun bindChannelName(channelNameView: TextView, data: ChannelPickerItemData) {
        channelNameView.text = data.name
        // Add 'lock' icon to the right side
        channelNameView.setDrawableResId(
            end = if (!data.isPrivate) null else R.drawable.ic_private_12
        )
    }

    /**
     * Private channels show their member count and public channels show their follower count. For
     * example, a private channel with 12 members and 900 followers shows 12. membersCount is
     * converted with toLong() so both branches go through the same withSuffix and toInt calls.
     */
    private fun bindChannelCounter(
        counterLabelView: TextView,
        counterValueView: TextView,
        data: ChannelPickerItemData
    ) {
        // Counter
        val counterValue = if (data.isPrivate) data.membersCount.toLong() else data.followersCount
        counterValueView.text = counterValue.withSuffix()

        // Counter label
        val counterPlural = if (data.isPrivate) R.plurals.general_members_counter else R.plurals.general_followers_counter
        // The plural form is picked from the same number that the value view shows, so the label
        // agrees with it. In English, 1 member takes the quantity-one form and 12 members take the
        // other form.
        counterLabelView.text = binding.root.context.pluralStringFrom(counterPlural, counterValue.toInt())
    }

    /**
     * This is the partial-update path for a SelectedPayload. Only the indicator changes, and it
     * follows newSelectedValue rather than item.isSelected. The avatar, the texts and the click
     * listener set in bind stay as they were.
     */
    override fun bindSelectedPayload(
        item: ChannelPickerItem,
        savedItemViewState: Bundle,
        selectedPayload: SelectedPayload
    ) {
        bindChannelSelectedIndicator(
            channelSelectedIndicator = binding.channelSelectedIndicator,
            isItemSelected = selectedPayload.newSelectedValue
        )
    }

    /**
     * Both bind paths use this method, so a full bind and a payload bind show the indicator the
     * same way.
     */
    private fun bindChannelSelectedIndicator(channelSelectedIndicator: ImageView, isItemSelected: Boolean) {
        channelSelectedIndicator.setVisible(isItemSelected)
    }
}
