/*
 * Screen contract for the edit-post presenter: it adds media, original-post, error,
 * exit-confirmation and close calls to the caption and location view contracts.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.edit_post

import com.gartatro.android.app.features.post.model.OriginPostData
import com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate.EditCaptionView
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.choose_location_delegate.ChooseLocationView
import com.gartatro.android.common.generic.GenericView
import com.gartatro.android.common.recyclerview.GenericItem

interface EditPostView : GenericView,
    EditCaptionView,
    ChooseLocationView {
    fun setMedias(medias: List<GenericItem>)
    fun showGeneralError()
    fun showNoConnectionError()
    fun showOriginalPost(originPostData: OriginPostData)
    fun prepareEditCaptionScreen()
    fun showExitConfirmation()
    /**
     * Gets the post id only after a successful update, and null whenever the screen closes without
     * sending one.
     */
    fun close(postId: String?)
}
