/*
 * Declares the carousel version of the channel picker presenter: it binds and unbinds a carousel
 * view and handles the tap that opens the full list.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel

import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.ChannelPickerPresenter

interface ChannelPickerCarouselPresenter : ChannelPickerPresenter {

    fun attachChannelPickerCarouselView(view: ChannelPickerCarouselView)

    fun detachChannelPickerCarouselView()

    fun onSeeChannelPickerListClicked()
}
