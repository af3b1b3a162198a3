/*
 * Declares the actions handled by a presenter typed to PostMediaContentPreviewView through
 * GenericPresenter. Several come in pairs of a click and a matching confirmed call. These pairs
 * line up with the view's showDeleteMediaConfirmation, showDeleteLastItemConfirmation and
 * showCloseConfirmation.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview

import com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.adapter.PostMediaItem
import com.gartatro.android.common.generic.GenericPresenter
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaSource

interface PostMediaContentPreviewPresenter : GenericPresenter<PostMediaContentPreviewView> {

    fun onDeleteMediaConfirmed(item: PostMediaItem)

    fun onDeleteMediaItemClick(item: PostMediaItem)

    fun onMediaItemClick(item: PostMediaItem)

    fun onAddNewItemClick()

    /**
     * A move is given as two items, not as indexes, just as the interactor's changeMediaPosition
     * takes two media ids.
     */
    fun onMediaMoved(from: PostMediaItem, to: PostMediaItem)

    fun onCloseClick()

    fun onCloseConfirmed()

    fun onDeleteLastItemConfirmed(item: PostMediaItem)

    fun onNextClick()

    fun onMediaPreviewClicked()

    fun onEditVideoClick()

    fun onViewResumed()

    fun onMuteBtnClicked()

    fun onMediaSourceEffectsChanged(source: MediaSource, effectsList: List<MediaEffect>)

    fun onBackClicked()
}
