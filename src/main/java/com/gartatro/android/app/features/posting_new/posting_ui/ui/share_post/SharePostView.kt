/*
 * Screen contract for sharing a post. It adds showing the origin post, an exit-confirmation dialog
 * and two exits, cancel and result, to the caption-editing and channel-carousel view contracts.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.share_post

import com.gartatro.android.app.features.post.model.OriginPostData
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel.ChannelPickerCarouselView
import com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate.EditCaptionView
import com.gartatro.android.common.generic.GenericView

interface SharePostView : GenericView, EditCaptionView, ChannelPickerCarouselView {

  fun setOriginPost(originPostData: OriginPostData)

  fun showConfirmExitDialog()

  fun exitOnCancel()

  /**
   * The presenter passes the share data's sharePostGroupKey as the first argument.
   */
  fun exitOnResult(sharedToChannelKey: String?, originPostKey: String)

}
