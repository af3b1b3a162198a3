/*
 * Contract for the view side of the channel picker carousel: init binds the presenter and the
 * header, list and delimiter views, and destroy releases them.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.common_views.SectionHeaderView

interface ChannelPickerCarouselViewDelegate : ChannelPickerCarouselView {

    fun init(
        presenter: ChannelPickerCarouselPresenter,
        channelPickerCarouselHeader: SectionHeaderView,
        channelPickerCarouselView: RecyclerView,
        channelPickerDelimiter: View
    )

    fun destroy()
}
