/*
 * Turns PostToCarouselData into the ordered list of grid items that the carousel adapter displays.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel.ui

import com.gartatro.android.common.flexgrid.FlexGridItem

/**
 * Contract for building Carousel
 * */
internal interface ChannelPickerCarouselContentBuilder {
    fun create(data: PostToCarouselData): List<FlexGridItem>
}
