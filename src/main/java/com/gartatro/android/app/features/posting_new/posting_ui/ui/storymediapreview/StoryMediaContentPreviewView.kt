/*
 * Lists what the presenter can ask the preview screen to do: fill or hide the thumbnail strip,
 * mark the selected item, show a media preview and set its aspect ratio, toggle the play button,
 * mute state and video controls, show close and delete confirmations, and pass next or close
 * onward.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.storymediapreview

import com.gartatro.android.app.features.posting_new.posting_ui.ui.storymediapreview.adapter.StoryMediaItem
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.MediaControlMonitor
import com.gartatro.android.common.generic.GenericView
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.domain.media_processor.domain.model.MediaProcessorMedia

interface StoryMediaContentPreviewView : GenericView {

    /**
     * The presenter hands its media control manager over here.
     */
    fun setMediaControlMonitor(mediaControlMonitor: MediaControlMonitor)

    fun showDataList(mediaItemList: List<GenericItem>)

    fun hideMediaList()

    fun showMediaList()

    fun notifyNextClicked()

    fun showCloseConfirmation()

    fun hidePlayButton()

    fun showPlayButton()

    fun showMediaMuted(mute: Boolean)

    fun notifyCloseClicked()

    fun showMediaPreview(media: MediaProcessorMedia)

    fun showVideoControls(isVisible: Boolean)

    fun showDeleteLastItemConfirmation(item: StoryMediaItem)

    fun showDeleteMediaConfirmation(item: StoryMediaItem)

    fun setSelectedItem(mediaId: Long)

    fun updatePreviewAspectRatio(width: Int, height: Int)
}
