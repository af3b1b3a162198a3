/*
 * Fills the Personal channel row with the same layout and steps as the regular holder, but with
 * fixed choices. The name always comes from posting_channel_picker_my_channel_label instead of
 * data.name, the avatar always shows the nothing-new frame, and the counter always shows followers
 * with the followers plural, even for a private channel. The lock icon still follows
 * data.isPrivate, and the indicator follows the selection state. bind redraws the whole row,
 * bindSelectedPayload toggles only the indicator, and clicks reach viewEventDelegate as a
 * ChannelPickerItemClickContext.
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

class ChannelPickerListPersonalItemViewHolder(
    private val binding: ChannelPickerListItemBinding,
    private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<ChannelPickerItem>(binding.root) {

    /**
     * Created once per holder and given the view and the data again on every bind, because the row
     * is reused for other items.
     */
    private val avatarAdapter = ChannelAvatarAdapter(
        arrayOf<ChannelAvatarViewBuilder>(RegularAvatarViewBuilder(), GroupAvatarViewBuilder())
    )

    /**
     * The click listener is set again on each bind so the lambda always captures the item the row
     * currently shows.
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
        avatarAdapter.setViewHolder(avatarView)
        avatarAdapter.setData(
            RegularChannelAvatarItem(
                channelKey = data.channelKey,
                imageUrl = data.imageUrl
            )
        )
        // hasNewMoments and hasNewPosts are ignored here, so this row always shows the nothing-new
        // frame whatever the data says.
        avatarAdapter.showNothingNewFrame()
    }

    private fun bindChannelName(channelNameView: TextView, data: ChannelPickerItemData) {
        // A fixed string resource is used, so data.name never appears on this row, although
        // isPrivate still decides the lock icon.
        channelNameView.setText(R.string.posting_channel_picker_my_channel_label)
        // Add 'lock' icon to the right side
        channelNameView.setDrawableResId(
            end = if (!data.isPrivate) null else R.drawable.ic_private_12
        )
    }

    /**
     * Unlike the regular row, membersCount is never read. A private personal channel with 5
     * members and 40 followers shows 40 with the followers label.
     */
    private fun bindChannelCounter(
        counterLabelView: TextView,
        counterValueView: TextView,
        data: ChannelPickerItemData
    ) {
        // Counter
        val counterValue = data.followersCount
        counterValueView.text = counterValue.withSuffix()

        // Counter label
        val counterPlural = R.plurals.general_followers_counter
        // The plural form is picked from the same count that is shown in the value view, so the
        // label matches the number.
        counterLabelView.text = binding.root.context.pluralStringFrom(counterPlural, counterValue.toInt())
    }

    /**
     * On a SelectedPayload only the indicator is updated, from newSelectedValue, and the rest of
     * the row stays as the last full bind left it.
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

    private fun bindChannelSelectedIndicator(channelSelectedIndicator: ImageView, isItemSelected: Boolean) {
        channelSelectedIndicator.setVisible(isItemSelected)
    }
}
