package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel

import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.ChannelPickerView

/**
 * The see-list button is shown only for Regular data with at least 10 channels. The carousel is
 * hidden for Empty data and shown for every other state.
 */
interface ChannelPickerCarouselView : ChannelPickerView {

    /**
     * Shows the channel picker listing screen to let user select a channel.
     */
    fun openChannelPickerListScreen()

    /**
     * Shows a see more channels button.
     */
    fun showSeeChannelPickerListButton()

    /**
     * Hides the see more channels button.
     */
    fun hideSeeChannelPickerListButton()

    /**
     * Shows when it fails to load the channels and there is no connection.
     */
    fun showNoConnectionError()

    /**
     * Shows when channels loading fails because of unknown reason.
     */
    fun showGeneralError()

    /**
     * Displays an entire carousel component.
     *
     * This can be used together with {@code hideChannelPickerCarousel}.
     */
    fun showChannelPickerCarousel()

    /**
     * Hides an entire carousel component.
     * This can be used together with {@code showChannelPickerCarousel}.
     */
    fun hideChannelPickerCarousel()
}
