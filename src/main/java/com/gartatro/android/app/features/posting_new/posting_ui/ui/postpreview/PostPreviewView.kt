/*
 * Covers everything the preview presenter can ask of the screen. Beyond the channel picker,
 * caption and location view contracts, it sets the topic title and media items and toggles topic
 * progress and the extra options. It also scrolls to the caption, opens the topic chooser, and
 * reports publish start and back to the host.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.postpreview

import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel.ChannelPickerCarouselView
import com.gartatro.android.app.features.posting_new.posting_ui.ui.choosetopic.LocalizedCategory
import com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate.EditCaptionView
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.choose_location_delegate.ChooseLocationView
import com.gartatro.android.common.recyclerview.GenericItem

interface PostPreviewView : ChannelPickerCarouselView,
    EditCaptionView,
    ChooseLocationView {
    fun setTopicTitle(title: String)
    fun setMedias(medias: List<GenericItem>)
    fun notifyPostPublishingStarted()
    fun hideAdditionalOptions()
    fun showTopicProgress()
    fun hideTopicProgress()
    fun notifyBackClicked()
    fun showChooseTopicScreen(categories: List<LocalizedCategory>, selectedCategoryKey: String?)
    fun prepareEditCaptionScreen()
    fun setAdditionalOptionsType(isMore: Boolean)
    fun showAdditionalOptions()
}
