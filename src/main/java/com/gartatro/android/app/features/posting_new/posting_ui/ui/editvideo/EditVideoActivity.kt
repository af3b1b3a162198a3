/*
 * Runs the video editing screen, where a clip is trimmed and a cover frame is picked. The activity
 * is a passive view. It forwards user events to an EditVideoPresenter: trim handle drags, preview
 * touches, play, close and done clicks, tab clicks and cover position changes. The presenter
 * drives playback, trim progress, cover thumbnails and tab state back through the EditVideoView
 * methods. The order of setup matters: injection comes first, then super.onCreate, then attaching
 * the presenter. The presenter is detached in onDestroy.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.editvideo

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.gartatro.android.app.features.posting_new.posting_ui.R
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.EditVideoActivityBinding
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.posting_process.PostingInjector
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.posting_process.PostingSubcomponentHolder
import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.videoedit.videocoverview.VideoCoverViewAdapter
import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.videoedit.videotrimmview.VideoTrimRangeListener
import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.videoedit.videotrimmview.VideoTrimmerViewAdapterImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.editvideo.adapter.EditVideoMediaViewAdapter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.MediaScaleViewStrategy
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.hideAnimated
import com.gartatro.android.common.extensions.invisible
import com.gartatro.android.common.extensions.setVisible
import com.gartatro.android.common.extensions.showAnimated
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common_ui.generic.GartatroViewBindingActivity
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaSource
import javax.inject.Inject

class EditVideoActivity : GartatroViewBindingActivity<EditVideoActivityBinding>(), EditVideoView {

    /**
     * Set by inject(this) at the start of onCreate, ahead of super.onCreate, so it is ready before
     * any base-class setup runs.
     */
    @Inject
    lateinit var editVideoMediaViewAdapter: EditVideoMediaViewAdapter

    @Inject
    lateinit var videoCoverViewAdapter: VideoCoverViewAdapter

    override val bindingInflater: (LayoutInflater) -> EditVideoActivityBinding =
        EditVideoActivityBinding::inflate

    /**
     * Built on first access, which happens at attach in onCreate. A launch intent without a media
     * id therefore fails there, with the exception thrown by getMediaId.
     */
    private val presenter: EditVideoPresenter by lazy {
        val mediaId = getMediaId(intent)
        postingUiComponentInjector.editVideoPresenterFactory.create(mediaId)
    }

    /**
     * Comes from the static PostingSubcomponentHolder, so this screen uses whatever posting
     * component the holder has at that moment.
     */
    private val postingUiComponentInjector: PostingInjector by lazy {
        PostingSubcomponentHolder.injector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate so the injected adapters are set before the base
        // activity builds its content.
        postingUiComponentInjector.inject(this)
        super.onCreate(savedInstanceState)
        presenter.attach(this)
    }

    override fun initContentView() {
        binding.mediaPreviewView.mediaViewAdapter = editVideoMediaViewAdapter
        // Playback progress goes to the presenter as a timestamp. The presenter can answer through
        // setVideoPlayingProgress, which moves the marker in the trim view.
        editVideoMediaViewAdapter.setVideoPlayingProgressListener {
            presenter.onVideoPlayingProgress(it)
        }
        // Bridges the trimmer's six callbacks to the presenter. Each of the start and end handles
        // reports seek start, ongoing seek and seek stop, with the handle's timestamp.
        binding.trimView.adapter = VideoTrimmerViewAdapterImpl(object : VideoTrimRangeListener {
            override fun onStartPositionSeek(timestamp: Long) {
                presenter.onStartPositionSeek(timestamp)
            }

            override fun onEndPositionSeek(timestamp: Long) {
                presenter.onEndPositionSeek(timestamp)
            }

            override fun onStartPositionSeekStart(timestamp: Long) {
                presenter.onStartPositionSeekStart(timestamp)
            }

            override fun onEndPositionSeekStart(timestamp: Long) {
                presenter.onEndPositionSeekStart(timestamp)
            }

            override fun onStartPositionSeekStop(timestamp: Long) {
                presenter.onStartPositionSeekStop(timestamp)
            }

            override fun onEndPositionSeekStop(timestamp: Long) {
                presenter.onEndPositionSeekStop(timestamp)
            }

        })

        // Returning false leaves the touch unconsumed, so the preview view still gets its own
        // handling after the presenter is told.
        binding.mediaPreviewView.setOnTouchListener { _, _ ->
            presenter.onVideoViewTouch()
            false
        }

        binding.playButton.setOnClickListener {
            presenter.onPlayButtonClick()
        }

        // Cover position changes from the panel go to the presenter. It replies through
        // setCoverPosition and then setPreviewBitmap.
        videoCoverViewAdapter.listener = {
            presenter.onCoverPositionChanged(it)
        }
        binding.videoCoverPanel.adapter = videoCoverViewAdapter

        binding.closeButton.setOnClickListener {
            presenter.onCloseClick()
        }

        binding.doneButton.setOnClickListener {
            presenter.onDoneClick()
        }

        binding.trimCaption.setOnClickListener {
            presenter.onTrimCaptionClick()
        }

        binding.caverCaption.setOnClickListener {
            presenter.onCoverCaptionClick()
        }


    }

    override fun onResume() {
        super.onResume()
        presenter.onViewResumed()
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    /**
     * The trim view adapter is read with a safe call. If none is set, only the preview gets the
     * media.
     */
    override fun setTrimMediaData(mediaSource: MediaSource, mediaEffects: List<MediaEffect>) {
        binding.mediaPreviewView.setMedia(mediaSource, mediaEffects)
        // set the same data for video trim view too
        binding.trimView.adapter?.setMedia(mediaSource, mediaEffects)
    }

    override fun seekVideoToPosition(timestamp: Long) {
        editVideoMediaViewAdapter.seekTo(timestamp)
    }

    /**
     * Pausing also hides the progress marker on the trim view, so the marker is shown only while
     * playback runs.
     */
    override fun pausePlay() {
        editVideoMediaViewAdapter.pause()
        binding.trimView.adapter?.hideVideoPlayingProgress()
    }

    /**
     * Shows the progress marker before playback starts, so the first progress callbacks already
     * have a visible marker to move.
     */
    override fun startPlay(startPosition: Long, endPosition: Long) {
        binding.trimView.adapter?.showVideoPlayingProgress()
        editVideoMediaViewAdapter.startPlaying(startPosition, endPosition)
    }

    override fun startPlay() {
        binding.trimView.adapter?.showVideoPlayingProgress()
        editVideoMediaViewAdapter.startPlaying()
    }

    override fun showPlayButton() {
        binding.playButton.showAnimated()
    }

    override fun hidePlayButton() {
        binding.playButton.hideAnimated()
    }

    /**
     * The seconds value is formatted into a string resource. The label is animated into view each
     * time the duration changes.
     */
    override fun showSelectedDuration(seconds: Int) {
        binding.selectedClipDuration.showAnimated()
        binding.selectedClipDuration.text =
            resources.getString(R.string.posting_edit_video_trim_selected_time_label, seconds)
    }

    override fun setVideoPlayingProgress(timestamp: Long) {
        binding.trimView.adapter?.setVideoPlayingProgress(timestamp)
    }

    override fun setCoverVideoData(
        mediaSource: MediaSource.SingleVideoSource,
        mediaEffects: List<MediaEffect>
    ) {
        videoCoverViewAdapter.setVideoCoverData(mediaSource, mediaEffects)
    }

    /**
     * Seeks the preview to the timestamp and asks for a frame sized to the cover panel's
     * thumbnail. The bitmap goes to the presenter, which can pass it back through
     * setPreviewBitmap.
     */
    override fun setCoverPosition(timestamp: Long) {
        editVideoMediaViewAdapter.seekTo(
            timestamp,
            videoCoverViewAdapter.getThumbnailSize()
        ) { preview: Bitmap ->
            presenter.onCoverPreview(preview)
        }
    }

    override fun setPreviewBitmap(bitmap: Bitmap) {
        videoCoverViewAdapter.setCoverPreview(bitmap)
    }

    /**
     * Lets the preview keep the video's own aspect ratio. The locked strategy below crops to the
     * given frame size instead.
     */
    override fun setFitFreeAspectRatioStrategy() {
        binding.mediaPreviewView.setViewScaleStrategy(MediaScaleViewStrategy.FitFreeAspectRatio)
    }

    override fun setCropLockedAspectRatioStrategy(frameSize: MediaEffect.FrameSize) {
        binding.mediaPreviewView.setViewScaleStrategy(
            MediaScaleViewStrategy.CropLockedAspectRatio(
                frameSize
            )
        )
    }

    /**
     * The cover container is made invisible, so it keeps its layout space. The cover tab instead
     * makes trimGroup gone, so the two tabs lay out differently.
     */
    override fun showVideoTrimView() {
        binding.trimGroup.visible()
        binding.coverTileContainer.invisible()
        setTabViewSelected(binding.trimCaption, binding.trimCaptionUnderline, true)
        setTabViewSelected(binding.caverCaption, binding.coverCaptionUnderline, false)
    }

    override fun showVideoCoverView() {
        binding.trimGroup.gone()
        binding.coverTileContainer.visible()
        setTabViewSelected(binding.trimCaption, binding.trimCaptionUnderline, false)
        setTabViewSelected(binding.caverCaption, binding.coverCaptionUnderline, true)
    }

    override fun exit() {
        finish()
    }

    /**
     * Switches the caption's text style and shows the underline only for the selected tab. Calling
     * it for both tabs keeps exactly one of them marked.
     */
    private fun setTabViewSelected(
        tabView: TextView,
        tabIndicator: View,
        isSelected: Boolean
    ) {
        TextViewCompat.setTextAppearance(
            tabView, if (isSelected) R.style.TabAppearance_Selected else R.style.TabAppearance_Regular
        )
        tabIndicator.setVisible(isSelected)
    }

    /**
     * Back closes the screen directly without asking the presenter, unlike the close button, which
     * goes through onCloseClick.
     */
    override fun onBackPressed() {
        finish()
    }

    companion object {

        private const val MEDIA_ID_KEY = "MEDIA_ID_KEY"

        /**
         * Launch this screen only through this method, because the presenter reads the id back
         * under the same key.
         */
        fun createIntent(context: Context, mediaId: Long): Intent {
            val intent = Intent(context, EditVideoActivity::class.java)
            intent.putExtra(MEDIA_ID_KEY, mediaId)
            return intent
        }

        /**
         * -1 doubles as the "missing" default. An intent from createIntent(context, 42) yields 42.
         * An intent without the extra, or one built with an id of -1, throws
         * IllegalArgumentException.
         */
        private fun getMediaId(intent: Intent): Long {
            val mediaId = intent.getLongExtra(MEDIA_ID_KEY, -1)
            if (mediaId == -1L) {
                throw IllegalArgumentException(" Media Id must be presented ")
            }
            return mediaId
        }
    }
}
