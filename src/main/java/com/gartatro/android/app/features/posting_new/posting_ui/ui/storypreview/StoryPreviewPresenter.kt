/*
 * Defines the presenter for the story preview screen. It joins the generic presenter lifecycle
 * with the channel carousel and location picker contracts, and adds the publish and back actions.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.storypreview

import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel.ChannelPickerCarouselPresenter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.choose_location_delegate.ChooseLocationPresenter
import com.gartatro.android.common.generic.GenericPresenter

interface StoryPreviewPresenter : GenericPresenter<StoryPreviewView>,
    ChannelPickerCarouselPresenter,
    ChooseLocationPresenter {

    fun onPublishStoryClicked()

    fun onBackClicked()
}
