/*
 * Shows one video from a post inside the media carousel and lets the user play it and like the
 * post. bind needs a Video item: it loads the preview, sizes the player, wires a behavior handler
 * into the shared VideoPlayer and attaches this holder to a pooled presenter as its
 * VideoPlayerActionView. The presenter then calls back into updateProgress, setMinProgress,
 * setMaxProgress and initSurface. Taps, double taps and long presses go to the ViewEventDelegate.
 * onViewRecycled undoes what bind registered, and it also needs item to be set.
 */
package com.gartatro.android.common_views.post_feed_item.media_carousel

import android.os.Build
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.post.model.GartatroPostMedia
import com.gartatro.android.app.features.post_feed.databinding.PostFeedMediaVideoItemBinding
import com.gartatro.android.common.extensions.setVisible
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.media.loadInto
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common.recyclerview.ItemPayload
import com.gartatro.android.common.recyclerview.RecyclerViewPagerItemPositionHandler
import com.gartatro.android.common.recyclerview.ViewSelectionChangedListener
import com.gartatro.android.common_views.animations.ProgressBarAnimation
import com.gartatro.android.common_views.post_feed_item.getVideoId
import com.gartatro.android.utils.MediaModelUtils
import com.gartatro.video_player.VideoPlayer
import com.gartatro.video_player.impl.helpers.RecyclerViewVideoHandler
import com.gartatro.video_player.impl.view.AutoFitTextureView
import com.gartatro.video_player.impl.view.behavior.DefaultMediaPlayerUiBehaviorHandlerImpl
import com.gartatro.video_player.impl.view.behavior.VideoPlayerActionPresenter
import com.gartatro.video_player.impl.view.behavior.VideoPlayerActionPresenterDefaultImpl
import com.gartatro.video_player.impl.view.behavior.VideoPlayerActionView
import io.reactivex.disposables.CompositeDisposable
import java.util.HashMap

class PostFeedMediaVideoViewHolder(
    val binding: PostFeedMediaVideoItemBinding,
    val viewEventDelegate: ViewEventDelegate,
    private val videoPlayer: VideoPlayer<AutoFitTextureView>,
    private val videoPlayerActionPresenters: HashMap<String, VideoPlayerActionPresenter>,
    private val positionHandler: RecyclerViewPagerItemPositionHandler?,
    private val recyclerViewVideoHandler: RecyclerViewVideoHandler
) : GenericItemViewHolder<PostFeedMediaItem>(binding.root), ViewSelectionChangedListener,
    VideoPlayerActionView {

    /**
     * Assigned only when bind receives Video media, so the presenter getter and onViewRecycled
     * throw if they run before that.
     */
    private lateinit var item: PostFeedMediaItem
    private val backgroundDetectionSubscriptionContainer = CompositeDisposable()
    /**
     * At construction adapterPosition is usually still RecyclerView.NO_POSITION, so bind refreshes
     * this value.
     */
    override var itemPosition: Int = adapterPosition
    /**
     * Needs item to be bound to Video media first. The key is the largest variant's url of the
     * bound item, so holders showing the same video reuse one presenter from the shared map.
     */
    private val presenter: VideoPlayerActionPresenter get() {
        val id = MediaModelUtils.findLargestVideo((item.media as GartatroPostMedia.Video).mediaVariants).url

        // On a miss the new presenter is stored before it is returned, so both calls in bind
        // resolve to the same instance.
        return videoPlayerActionPresenters[id] ?: run {
            VideoPlayerActionPresenterDefaultImpl(videoPlayer, recyclerViewVideoHandler).apply {
                setVideoId(id)
                videoPlayerActionPresenters[id] = this
            }
        }
    }

    override fun bindItemPayload(
        item: PostFeedMediaItem,
        savedItemViewState: Bundle,
        itemPayload: ItemPayload<*>
    ) {
        // If the new item equals the old one with only isLiked replaced, just the like veil and
        // listeners are refreshed, which leaves the player untouched. For example, old
        // isLiked=false and new isLiked=true with all else equal takes this path; any other change
        // runs the full rebind in super.
        val newItem = itemPayload.newItemData as PostFeedMediaItem
        if (newItem == (itemPayload.oldItemData as PostFeedMediaItem).copy(isLiked = newItem.isLiked))
            setupCLickListeners(newItem)
        else
            super.bindItemPayload(item, savedItemViewState, itemPayload)
    }

    override fun bind(item: PostFeedMediaItem, savedItemViewState: Bundle) {
        // Any other media type returns here with nothing bound or registered.
        if (item.media !is GartatroPostMedia.Video) return

        this.item = item
        this.itemPosition = adapterPosition
        // Selection changes reach onStateChanged; onViewRecycled removes this listener again.
        positionHandler?.addOnStateChangeListener(this)
        binding.videoImagePreview?.let {
            item.media.preview.loadInto(it)
        }
        // Turning height into Float keeps the division from truncating integer sizes. For example,
        // a 1080×1920 preview gives 0.5625.
        binding.playerView.videoAspectRatio = item.media.preview.width / item.media.preview.height.toFloat()


        val behaviorHandler =
            DefaultMediaPlayerUiBehaviorHandlerImpl(videoPlayer, recyclerViewVideoHandler, presenter)
        presenter.attach(this)
        behaviorHandler.mediaItemId = item.postKey
        behaviorHandler.videoId = getVideoId(item.media as GartatroPostMedia.Video)
        // Both listeners stay on the shared player until onViewRecycled removes them, and it finds
        // them through the handler stored on playerView just below.
        videoPlayer.addEventListener(behaviorHandler)
        videoPlayer.addMediaEventListener(behaviorHandler)
        binding.playerView.defaultMediaPlayerUiBehaviorHandler = behaviorHandler
        binding.playerView.initDefaultViews()
        setupProgressView(binding.playerView.progressView, item)
        setupCLickListeners(item)
        binding.fullscreenButton.setOnClickListener {
            viewEventDelegate.onViewEvent(PostFeedMediaItemEventContext.FullscreenClicked)
        }
        // These two settings apply only when the post has more than one media item.
        binding.playerView.isMuteButtonLongBottomMargin = item.postMediaCount > 1
        binding.fullscreenButtonBottomSpacer.setVisible(item.postMediaCount > 1)

    }

    private fun setupCLickListeners(item: PostFeedMediaItem) {
        // Takes its like state from the item given, so a payload-only rebind also updates the
        // captured postKey.
        binding.likeViewMediaVeil.isLiked = item.isLiked
        binding.root.setOnTouchListener(object : View.OnTouchListener {
            val gestureDetector = GestureDetector(
                binding.root.context,
                object : GestureDetector.SimpleOnGestureListener() {
                    // Flips the veil first, then reports the veil's new state, so the event
                    // carries the value the user now sees.
                    override fun onDoubleTap(e: MotionEvent): Boolean {
                        binding.likeViewMediaVeil.switch()
                        viewEventDelegate.onViewEvent(
                            PostFeedMediaItemEventContext.OnLikeStateChanged(
                                item.postKey,
                                binding.likeViewMediaVeil.isLiked
                            )
                        )
                        return true
                    }

                    // Fires only after the double-tap timeout has passed with no second tap, so a
                    // double tap never also toggles playback.
                    override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
                        binding.playerView?.defaultMediaPlayerUiBehaviorHandler?.onVideoPlayerClick()
                        return true
                    }
                }
            )

            override fun onTouch(v: View, event: MotionEvent) =
                gestureDetector.onTouchEvent(event)
        })
        binding.root.setOnLongClickListener {
            viewEventDelegate.onViewEvent(PostFeedMediaItemEventContext.MediaLongClickContext)
            true
        }
    }

    /**
     * A page selection in the pager becomes the presenter's visible-in-window flag for this video.
     */
    override fun onStateChanged(isSelected: Boolean) {
        presenter.setVisibleInWindow(isSelected)
    }

    override fun initSurface() {
        // The surface is handed to the shared player before OnSnapToVideo is emitted.
        videoPlayer.surfaceView = binding.playerView.initSurface()
        viewEventDelegate.onViewEvent(OnSnapToVideo)
    }

    object OnSnapToVideo : ViewEventContext

    /**
     * Animates linearly from the bar's current value to the target. For example, 1000 → 4000 takes
     * 300 ms when animated; otherwise it takes 1 ms, which is in effect a jump.
     */
    override fun updateProgress(progress: Int, animated: Boolean) {
        binding.playerView?.let { view ->
            val progressBar = view.progressView ?: return
            val then = view.progressView?.progress?.toFloat() ?: 0f
            val anim = ProgressBarAnimation(progressBar, then, progress.toFloat()).apply {
                duration = if (animated) 300L else 1L
                setInterpolator(LinearInterpolator())
            }
            view.progressView?.startAnimation(anim)
        }

    }

    override fun setMaxProgress() {
        val progressBar = binding.playerView?.progressView ?: return
        updateProgress(progressBar.max)
    }

    override fun setMinProgress(animated: Boolean) {
        val progressBar = binding.playerView?.progressView ?: return
        // ProgressBar.min exists only from API 26, so older platforms use 0.
        updateProgress(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) progressBar.min else 0,
            animated
        )
    }

    private fun setupProgressView(view: ProgressBar?, item: PostFeedMediaItem) {
        if (item.media !is GartatroPostMedia.Video) return

        // max is the first variant's duration less 300. With 10000 ms, max is 9700. An ended video
        // sets progress 10000, which ProgressBar clamps to 9700. A video stopped at 4200 restores
        // 4200. No saved state gives 0. max is set before progress, so the clamp uses the new max.
        val maxProgress = item.media.mediaVariants.first().durationMs.toInt()
        view?.visible()
        view?.max = maxProgress - 300
        val videInfoBundle =
            recyclerViewVideoHandler.getVideoByVideoId(getVideoId(item.media as GartatroPostMedia.Video))?.videoState
        val isEnded: Boolean? = videInfoBundle?.isEnded
        val progress: Int = if (isEnded == true) {
            maxProgress
        } else if (isEnded == false) {
            videInfoBundle.lastTimePosition.toInt()
        } else 0
        view?.progress = progress
    }

    override fun showDarkVeil() {

    }

    override fun hideDarkVeil() {

    }

    override fun onGone() {
        // Clearing the names means neither view can still be matched by name for a shared-element
        // transition.
        binding.videoImagePreview.transitionName = null
        binding.playerView?.surfaceView?.transitionName = null
    }

    /**
     * Pauses the shared player, unregisters what bind added and detaches the presenter. The
     * presenter stays in the shared map for the next holder showing the same video.
     */
    fun onViewRecycled() {
        videoPlayer.pause()
        positionHandler?.removeOnStateChangeListener(this)
        binding.playerView?.defaultMediaPlayerUiBehaviorHandler?.let {
            videoPlayer.removeEventListener(it)
            videoPlayer.removeMediaEventListener(it)
        }
        backgroundDetectionSubscriptionContainer.clear()
        presenter.detach()
    }
}
