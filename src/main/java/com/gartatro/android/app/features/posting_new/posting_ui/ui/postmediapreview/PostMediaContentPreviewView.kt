/*
 * Declares what a presenter can ask the preview screen to do. It can render the media list, show
 * confirmations and raise close, next and add-new notifications. It can also show one source with
 * its effects and switch the play, edit, mute and aspect-ratio controls.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview

import com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.adapter.PostMediaItem
import com.gartatro.android.common.generic.GenericView
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaSource

interface PostMediaContentPreviewView : GenericView {

    /**
     * The list holds GenericItem, so it can mix PostMediaItem and AddNewItem entries, each drawn
     * by its own adapter delegate.
     */
    fun showDataList(mediaItemList: List<GenericItem>, scrollToEnd: Boolean)

    fun showDeleteMediaConfirmation(item: PostMediaItem)

    fun showDeleteLastItemConfirmation(item: PostMediaItem)

    fun showCloseConfirmation()

    fun notifyCloseClicked()

    fun notifyNextClicked()

    fun showEditVideoScreen(mediaId: Long)

    fun setSelectedItem(itemId: Long)

    fun notifyAddNewItem()

    fun showMediaPreview(source: MediaSource, effectsList: List<MediaEffect>)

    fun showPlayButton()

    fun hidePlayButton()

    fun showEditButton()

    fun hideEditButton()

    fun togglePlaying()

    fun showMediaMuted(muted: Boolean)

    fun setCropLockedAspectRatioStrategy(frameSize: MediaEffect.FrameSize)

    fun setFitFreeAspectRatioStrategy()
}
