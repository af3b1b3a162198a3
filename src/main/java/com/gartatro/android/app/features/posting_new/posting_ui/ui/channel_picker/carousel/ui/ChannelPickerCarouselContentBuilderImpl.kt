/*
 * Builds carousel items from PostToCarouselData in a fixed order: the personal profile first, then
 * the regular channels, then the progress and error markers. The item whose channel key matches
 * the selected channel is marked as selected.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel.ui

import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerErrorItem
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerItem
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerItemData
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerProgressItem
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericContentBuilder
import javax.inject.Inject

/**
 * Implementation of [ChannelPickerCarouselContentBuilder]
 * */
internal class ChannelPickerCarouselContentBuilderImpl @Inject constructor() :
    ChannelPickerCarouselContentBuilder, GenericContentBuilder<PostToCarouselData, FlexGridItem> {

    override fun create(data: PostToCarouselData): List<FlexGridItem> {
        val content = mutableListOf<FlexGridItem>()
        val selectedChannel = data.selectedChannel
        // The personal item appears only when profile data is present, and it is always placed
        // first; its follower count is widened to Long and the remaining fields take fixed values.
        data.personalProfileData?.let { profile ->
            val item = ChannelPickerItem.Personal(
                ChannelPickerItemData(
                    profile.channelKey,
                    profile.name,
                    profile.imageUrl,
                    profile.socialData.followers.toLong(),
                    0,
                    false,
                    profile.isPrivate,
                    false,
                    false
                )
            ).apply {
                isSelected = this.data?.channelKey == selectedChannel
            }
            content.add(item)
        }
        // Each channel becomes a Regular item in input order; if no key equals selectedChannel, no
        // item is marked as selected.
        val otherChannels =
            data.channels
                .map { channelPickerItemData ->
                    ChannelPickerItem.Regular(channelPickerItemData).apply {
                        isSelected = channelPickerItemData.channelKey == selectedChannel
                    }
                }
        content.addAll(otherChannels)
        // Both flags are checked independently, so the progress and error items can both be
        // appended; for example, a profile, two channels and isLoading yield four items.
        if (data.isLoading) content.add(ChannelPickerProgressItem)
        if (data.isError) content.add(ChannelPickerErrorItem)
        return content
    }
}
