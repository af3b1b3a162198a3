/*
 * Holds what the carousel shows: loading and error flags, the selected channel key (null when none
 * is selected), optional personal profile data and the list of channel picker items.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel.ui

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerItemData
import com.gartatro.android.app.features.profile.model.PersonalProfileDataV1

data class PostToCarouselData(
    val isLoading: Boolean,
    val isError: Boolean,
    val selectedChannel: ChannelKey?,
    val personalProfileData: PersonalProfileDataV1?,
    val channels: List<ChannelPickerItemData>,
)
