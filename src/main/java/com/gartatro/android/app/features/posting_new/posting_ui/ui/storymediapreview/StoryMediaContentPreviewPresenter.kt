/*
 * Declares the callbacks a story media preview screen forwards to its presenter: lifecycle,
 * navigation and close confirmations, playback and mute toggles, gesture effects, and selecting,
 * reordering and deleting media items.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.storymediapreview

import com.gartatro.android.app.features.posting_new.posting_ui.ui.storymediapreview.adapter.StoryMediaItem
import com.gartatro.android.common.generic.GenericPresenter
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect

interface StoryMediaContentPreviewPresenter : GenericPresenter<StoryMediaContentPreviewView> {

    fun onUiSetUp()
    fun onViewResumed()
    fun onViewPaused()
    fun onBackClicked()
    fun onCloseClick()
    fun onNextClicked()
    fun onCloseConfirmed()
    fun onMuteBtnClicked()
    fun onTextureClicked()
    fun onNewGestureData(effectsList: List<MediaEffect>)
    fun onMediaPlayingStateChanged(isPlaying: Boolean)
    fun onMediaMoved(from: StoryMediaItem, to: StoryMediaItem)
    fun onMediaItemClick(item: StoryMediaItem)
    fun onDeleteMediaConfirmed(item: StoryMediaItem)
    /**
     * Used after the last-item confirmation; in the implementation a successful removal also
     * closes the screen.
     */
    fun onDeleteLatItemConfirmed(item: StoryMediaItem)
    fun onMediaPreviewClicked()
    fun onDeleteMediaItemClick(item: StoryMediaItem)
}
