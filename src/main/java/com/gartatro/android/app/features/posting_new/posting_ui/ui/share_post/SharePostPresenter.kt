/*
 * Defines the share-post presenter, which combines the generic presenter for SharePostView with
 * caption editing and the channel picker carousel, and adds handlers for close, share and
 * confirmed discard of changes.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.share_post

import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel.ChannelPickerCarouselPresenter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate.EditCaptionPresenter
import com.gartatro.android.common.generic.GenericPresenter

interface SharePostPresenter : GenericPresenter<SharePostView>, EditCaptionPresenter, ChannelPickerCarouselPresenter {
    fun onCloseClicked()
    fun onShareClicked()
    fun onDiscardChangesConfirmed()
}
