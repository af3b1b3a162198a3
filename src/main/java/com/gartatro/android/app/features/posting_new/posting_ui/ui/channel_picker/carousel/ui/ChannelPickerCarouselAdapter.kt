package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel.ui

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel.ui.delegates.ChannelPickerCarouselErrorItemAdapterDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel.ui.delegates.ChannelPickerCarouselItemAdapterDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel.ui.delegates.ChannelPickerCarouselPersonalItemAdapterDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel.ui.delegates.ChannelPickerCarouselProgressItemAdapterDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter

/**
 * Adapter for the channel picker carousel
 *
 * @param viewEventDelegate needed for delegate-adapters which render views with interactions
 * */
internal class ChannelPickerCarouselAdapter(
    viewEventDelegate: ViewEventDelegate
) : GenericDelegateAdapter<FlexGridItem>(
    ChannelPickerCarouselErrorItemAdapterDelegate(
        viewEventDelegate
    ),
    ChannelPickerCarouselPersonalItemAdapterDelegate(
        viewEventDelegate
    ),
    ChannelPickerCarouselItemAdapterDelegate(
        viewEventDelegate
    ),
    ChannelPickerCarouselProgressItemAdapterDelegate()
)
