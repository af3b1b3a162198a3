/*
 * Binds a regular channel entry in the carousel: avatar, channel name, one counter and the private
 * flag, plus a tap listener that reports ChannelPickerItemClickContext with the item's data. Which
 * counter appears depends on privacy: private channels show members and public ones show
 * followers. Both go through bindCounter, so the plural label and the number always come from the
 * same value. Selection is set last in bind, and again by bindSelectedPayload on payload-only
 * updates.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel.ui.delegates

import android.os.Bundle
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.R
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.ChannelPickerCarouselItemBinding
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerItem
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerItemClickContext
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common.recyclerview.SelectedPayload
import com.gartatro.android.common.utils.pluralStringFrom
import com.gartatro.android.common_views.channel_avatar.RegularChannelAvatarItem

class ChannelPickerCarouselItemViewHolder(
    private val binding: ChannelPickerCarouselItemBinding,
    private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<ChannelPickerItem>(binding.root) {

    override fun bind(item: ChannelPickerItem, savedItemViewState: Bundle) {
        binding.channelPickerView.apply {
            channelAvatar = RegularChannelAvatarItem(item.data.channelKey, item.data.imageUrl)

            channelName = item.data.name

            // Example: membersCount 3 with followersCount 500 shows the members plural for 3 and
            // the value 3 when private. The same data shows the followers plural for 500 and the
            // value 500 when public.
            if (item.data.isPrivate) {
                bindCounter(R.plurals.general_members_counter, item.data.membersCount.toLong())
            } else {
                bindCounter(R.plurals.general_followers_counter, item.data.followersCount)
            }

            isPrivate = item.data.isPrivate

            setOnClickListener { viewEventDelegate.onViewEvent(ChannelPickerItemClickContext(item.data)) }
        }
        bindSelection(item.isSelected)
    }

    /**
     * The plural form is chosen from the value narrowed to Int, while counterValue gets the full
     * Long.
     */
    private fun bindCounter(counterLabelPluralResId: Int, counterValueAsLong: Long) {
        binding.channelPickerView.apply {
            counterLabel = context.pluralStringFrom(counterLabelPluralResId, counterValueAsLong.toInt())
            counterValue = counterValueAsLong
        }
    }

    /**
     * A SelectedPayload update only flips selection. Name, counter and listener stay as last
     * bound.
     */
    override fun bindSelectedPayload(item: ChannelPickerItem, savedItemViewState: Bundle, selectedPayload: SelectedPayload) {
        bindSelection(selectedPayload.newSelectedValue)
    }

    private fun bindSelection(isItemSelected: Boolean) {
        binding.channelPickerView.isChannelSelected = isItemSelected
    }
}
