/*
 * Story preview screen contract: joins the carousel and location views with two callbacks the
 * presenter fires on back press and after publishing starts.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.storypreview

import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel.ChannelPickerCarouselView
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.choose_location_delegate.ChooseLocationView

interface StoryPreviewView : ChannelPickerCarouselView,
        ChooseLocationView {

    fun notifyBackClicked()
    fun notifyStoryPublishingStarted()
}
