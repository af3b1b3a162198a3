/*
 * Binds the personal channel entry: the avatar comes from the channel key and image URL, and the
 * title is a fixed string resource rather than the channel's name. It also shows a followers
 * counter and the private flag. A tap sends ChannelPickerItemClickContext with the item's data.
 * Selection is applied at the end of a full bind, and again through bindSelectedPayload on updates
 * that carry only a SelectedPayload, so toggling selection does not rebind the rest.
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

class ChannelPickerCarouselItemPersonalViewHolder(
    private val binding: ChannelPickerCarouselItemBinding,
    private val viewEventDelegate: ViewEventDelegate,
) : GenericItemViewHolder<ChannelPickerItem>(binding.root) {

    override fun bind(item: ChannelPickerItem, savedItemViewState: Bundle) {
        binding.channelPickerView.apply {
            channelAvatar = RegularChannelAvatarItem(item.data.channelKey, item.data.imageUrl)
            channelName = binding.root.resources.getString(R.string.posting_channel_picker_my_channel_label)

            // followersCount is narrowed to Int only to choose the plural form, and counterValue
            // below keeps the full value. Unlike the regular holder, this one shows followers even
            // when isPrivate is true and never shows members.
            counterLabel = context.pluralStringFrom(
                R.plurals.general_followers_counter,
                item.data.followersCount.toInt()
            )

            counterValue = item.data.followersCount

            isPrivate = item.data.isPrivate

            setOnClickListener { viewEventDelegate.onViewEvent(ChannelPickerItemClickContext(item.data)) }
        }
        bindSelection(item.isSelected)
    }

    /**
     * On payload-only updates only the selection flag changes. Avatar, label, counter and listener
     * keep their last bound values.
     */
    override fun bindSelectedPayload(item: ChannelPickerItem, savedItemViewState: Bundle, selectedPayload: SelectedPayload) {
        bindSelection(selectedPayload.newSelectedValue)
    }

    /**
     * Both bind paths go through here, so the full and partial updates set the same view property.
     */
    private fun bindSelection(isItemSelected: Boolean) {
        binding.channelPickerView.isChannelSelected = isItemSelected
    }
}
