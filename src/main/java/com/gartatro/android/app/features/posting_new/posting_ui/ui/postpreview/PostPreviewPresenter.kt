/*
 * Presenter contract for the post preview. It joins the channel picker, caption and location
 * presenter contracts so one object can serve all three delegates in the fragment.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.postpreview

import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel.ChannelPickerCarouselPresenter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate.EditCaptionPresenter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.choose_location_delegate.ChooseLocationPresenter
import com.gartatro.android.common.generic.GenericPresenter

interface PostPreviewPresenter : GenericPresenter<PostPreviewView>,
    ChannelPickerCarouselPresenter,
    EditCaptionPresenter,
    ChooseLocationPresenter {
    /**
     * The fragment wires this to the publish button, onBackClicked to the toolbar close callback,
     * onChooseTopicClick to the topic button and onMoreOptionsButtonClicked to the more-options
     * button.
     */
    fun onPublishPostClicked()
    fun onBackClicked()
    override fun onCaptionButtonClicked()
    fun onChooseTopicClick()
    fun onMoreOptionsButtonClicked()
}
