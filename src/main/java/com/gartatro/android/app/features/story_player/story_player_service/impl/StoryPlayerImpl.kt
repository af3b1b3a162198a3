/*
 * Plays a story as a sequence of moments, each a video or an image, on one shared video player and
 * three image loaders: the current image, the next preview and the previous preview. addMoments
 * fills two maps, one from list position to a composite key and one from key to item. The
 * navigation methods move currentMomentIndex and call playMedia, which sends videos to the video
 * player by seeking and a delayed play, and images to the main image loader. The player callbacks
 * and image-load completion lead into onMomentPlaying, which sets PLAYING and preloads the
 * neighbouring previews. Most public actions do nothing while isVisible is false, and a play
 * request for a position not yet loaded is kept and replayed once moments arrive.
 */
package com.gartatro.android.app.features.story_player.story_player_service.impl

import android.os.Handler
import android.view.TextureView

import com.gartatro.android.app.features.story_player.story_player_service.StoryPlayer
import com.gartatro.android.app.features.story_player.story_player_service.StoryPlayerEventListener
import com.gartatro.android.app.features.story_player.story_player_service.StoryPlayerFactory
import com.gartatro.android.app.features.story_player.story_player_service.StoryPlayerView
import com.gartatro.android.app.features.story_player.story_player_service.impl.helpers.StoryPlayerImageLoader
import com.gartatro.android.app.features.story_player.story_player_service.impl.mappers.MomentItemToMediaEntityMapper
import com.gartatro.android.app.features.story_player.story_player_service.impl.state.LoadingState
import com.gartatro.android.app.features.story_player.story_player_service.impl.state.StateProvider
import com.gartatro.android.app.features.story_player.story_player_service.impl.state.StateType
import com.gartatro.android.app.features.story_player.story_player_service.impl.state.StoryPlayerState
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentMediaType
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.invisible
import com.gartatro.android.common.extensions.visible
import com.gartatro.video_player.VideoPlayer
import com.gartatro.video_player.impl.wrappers.EventListener

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Built through the assisted Factory so each instance gets its own VideoPlayer while the other
 * dependencies are injected. It registers as both the general and the media listener of that
 * player.
 */
class StoryPlayerImpl @AssistedInject constructor(
    @Assisted private val videoPlayer: VideoPlayer<TextureView>,
    private val stateProvider: StateProvider,
    private val momentItemToMediaEntityMapper: MomentItemToMediaEntityMapper,
    private val storyPlayerImageLoader: StoryPlayerImageLoader,
    private val storyPlayerNextImagePreviewLoader: StoryPlayerImageLoader,
    private val storyPlayerPreviousImagePreviewLoader: StoryPlayerImageLoader,
) : StoryPlayer, EventListener,
    EventListener.Media {
    /**
     * Starts as STOPPED and is set only inside this class, through changeState or directly in
     * removeMoments.
     */
    override var state: StoryPlayerState = stateProvider.provideNewState(StateType.STOPPED,this)
        private set

    /**
     * Keys come from getMomentId, so the same momentId with a different first media url counts as
     * a separate moment.
     */
    private val momentIdToMomentItemMap = hashMapOf<String, MomentItem>()
    /**
     * Maps positions in the latest addMoments list to keys; its size is the bound used by play,
     * nextMoment and loadPreview.
     */
    private val momentIndexToMomentIdMap = hashMapOf<Int, String>()
    private var currentMomentIndex = 0
    /**
     * Set when seeking to the current video fails; onMediaUpdated clears it and retries playback.
     */
    private var cannotSeek = false
    private val playHandler = Handler()
    /**
     * Posted with a delay by playMedia and cancelled by pause and by the next playMedia, so only
     * the latest request starts playback.
     */
    private val playVideoRunnable = Runnable { videoPlayer.play() }
    /**
     * Set when play asks for a position beyond the loaded moments; onMomentsAdded replays it, and
     * pause and removeMoments clear it.
     */
    private var playRequested = false
    override var isVisible = false
    private var storyPlayerView: StoryPlayerView? = null
    override var eventListener: StoryPlayerEventListener? = null

    init {
        videoPlayer.isAutoPlay = true
        // Both registrations are undone in onDestroy.
        videoPlayer.addEventListener(this)
        videoPlayer.addMediaEventListener(this as EventListener.Media)
    }

    /**
     * A null view detaches all three image loaders and the video surface; a non-null view sets
     * only the loader surfaces, because playMedia attaches the video surface later.
     */
    override fun setStoryPlayerView(storyPlayerView: StoryPlayerView?) {
        this.storyPlayerView = storyPlayerView
        storyPlayerImageLoader.setSurfaceView(storyPlayerView?.imageSurface)
        storyPlayerNextImagePreviewLoader.setSurfaceView(storyPlayerView?.nextPreviewImageSurface)
        storyPlayerPreviousImagePreviewLoader.setSurfaceView(storyPlayerView?.previousPreviewImageSurface)
        if (storyPlayerView == null) {
            videoPlayer.surfaceView = null
        }
    }

    override val isPlaying: Boolean get() = videoPlayer.isPlaying

    override val isLoading: Boolean get() = state is LoadingState

    /**
     * Transitions that isSameState treats as equal are dropped, so the listener hears only real
     * changes.
     */
    override fun changeState(state: StoryPlayerState) {
        if (this.state.isSameState(state)) return
        this.state = state
        eventListener?.onStateChanged(state)
    }

    override fun addMoments(moments: List<MomentItem>) {
        // Indices restart at 0 on every call, replacing all earlier positions.
        momentIndexToMomentIdMap.clear()
        moments.forEachIndexed { index, it ->
            momentIndexToMomentIdMap[index] = getMomentId(it)
        }
        // associateBy keeps the last item for a repeated key, so two entries with the same url and
        // momentId map to one item while both positions still point to its key.
        val incomingMomentIdMap = moments.associateBy(::getMomentId)
        // Only moments not already known are handed to the video player
        val momentsToAdd = incomingMomentIdMap - momentIdToMomentItemMap.keys
        addVideosToVideoPlayer(momentsToAdd.values.toList())
        // Incoming items replace stored ones with the same key; moments from earlier calls that
        // are missing from this list stay here and in the video player until removeMoments.
        momentIdToMomentItemMap.putAll(incomingMomentIdMap)
        onMomentsAdded()
    }

    private fun onMomentsAdded() {
        // Saves the requested position before the reset. For example, play(3) with only two
        // moments loaded is replayed as play(3) here, and play sets playRequested again if the
        // position is still out of range.
        val requestedIndex = currentMomentIndex
        currentMomentIndex = 0
        loadPreviousPreview(0)
        storyPlayerView?.nextPreviewImageSurface?.gone()
        loadNextPreview(currentMomentIndex + 1)
        isVisible
        if (playRequested) {
            play(requestedIndex)
        }
    }

    private fun addVideosToVideoPlayer(moments: List<MomentItem>) {
        // Only moments whose first media is VIDEO go to the player; images load on demand. Every
        // moment needs at least one media, since first() throws on an empty list.
        videoPlayer.addVideo(*moments
            .filter { moment -> moment.medias.first().momentMediaType == MomentMediaType.VIDEO }
            .map { momentItemToMediaEntityMapper.map(it) }
            .toTypedArray())
    }

    /**
     * For example, url "a.mp4" and momentId "7" give "a.mp4/7". This key is also what
     * removeMoments passes to removeVideoById.
     */
    private fun getMomentId(momentItem: MomentItem): String {
        return momentItem.medias.first().url + "/" + momentItem.momentId
    }

    private fun loadPreviousPreview(momentIndex: Int) {
        loadPreview(momentIndex, storyPlayerPreviousImagePreviewLoader)
    }

    private fun loadNextPreview(momentIndex: Int) {
        loadPreview(momentIndex, storyPlayerNextImagePreviewLoader)
    }

    private fun loadPreview(momentIndex: Int, imageLoader: StoryPlayerImageLoader) {
        // Out-of-range positions are ignored, so asking for the previous preview at position 0 or
        // the next preview at the last position does nothing.
        if (momentIndex >= momentIndexToMomentIdMap.size || momentIndex < 0) return
        val moment = getMomentByIndex(momentIndex)
        // A video loads only its preview image, while an image loads its media together with the
        // preview.
        when (moment?.medias?.first()?.momentMediaType) {
            MomentMediaType.VIDEO -> {
                imageLoader.loadImage(moment.mediaPreview)
            }
            MomentMediaType.IMAGE -> {
                imageLoader.loadImage(moment.medias.first(), moment.mediaPreview)
            }
            null -> Unit
        }
    }

    /**
     * The position is stored even when it is out of range, so onMomentsAdded can replay it.
     */
    override fun play(index: Int) {
        if (!isVisible) return
        currentMomentIndex = index
        if (index >= momentIndexToMomentIdMap.size) {
            playRequested = true
            return
        }
        changeState(stateProvider.provideNewState(StateType.LOADING, this))
        // The lookup runs on a later turn of the looper and reads currentMomentIndex at that time,
        // so a navigation call made in between decides what plays.
        Handler().post {
            playMedia(getMomentByIndex(currentMomentIndex))
        }
    }

    override fun pause() {
        // This comes before the visibility check, so a pending delayed start is cancelled even
        // while hidden.
        playHandler.removeCallbacks(playVideoRunnable)
        if (!isVisible) return
        val moment = getMomentByIndex(currentMomentIndex)
        if (moment?.medias?.first()?.momentMediaType == MomentMediaType.VIDEO) {
            videoPlayer.pause()
        }
        playRequested = false
        changeState(stateProvider.provideNewState(StateType.PAUSED, this))
    }

    override fun stop() {
        // currentMomentIndex is kept; only the previews are reset to the first two moments.
        pause()
        loadPreviousPreview(0)
        loadNextPreview(1)
        changeState(stateProvider.provideNewState(StateType.STOPPED, this))
    }

    override fun resume() {
        if (!isVisible) return
        val moment = getMomentByIndex(currentMomentIndex)
        // Images have no playback to restart, so for them only the state changes.
        if (moment?.medias?.first()?.momentMediaType == MomentMediaType.VIDEO) {
            if (!videoPlayer.isPlaying) {
                videoPlayer.play()
            }
        }
        changeState(stateProvider.provideNewState(StateType.PLAYING, this))
    }

    override fun previousMoment() {
        if (!isVisible) return
        // At the first moment, going back pauses and hands control to the listener as a move to
        // the previous story.
        if (currentMomentIndex == 0) {
            onStop()
            eventListener?.onPreviousStory()
            return
        }
        storyPlayerView?.nextPreviewImageSurface?.gone()
        storyPlayerView?.previousPreviewImageSurface?.visible()
        changeState(stateProvider.provideNewState(StateType.LOADING, this))
        val newIndex = currentMomentIndex - 1
        val moment = getMomentByIndex(newIndex)
        currentMomentIndex = newIndex
        playMedia(moment)
    }

    override fun nextMoment() {
        if (!isVisible) return
        val newIndex = currentMomentIndex + 1
        // Past the last moment, the listener is told to move to the next story instead.
        if (newIndex >= momentIndexToMomentIdMap.size) {
            onStop()
            eventListener?.onNextStory()
            return
        }
        storyPlayerView?.previousPreviewImageSurface?.gone()
        storyPlayerView?.nextPreviewImageSurface?.visible()
        changeState(stateProvider.provideNewState(StateType.LOADING, this))
        val moment = getMomentByIndex(newIndex)
        currentMomentIndex = newIndex
        playMedia(moment)
    }

    /**
     * Jumps to position 0 and shows the previous-preview surface while it loads.
     */
    override fun restartMoments() {
        if (!isVisible) return
        storyPlayerView?.previousPreviewImageSurface?.visible()
        storyPlayerView?.nextPreviewImageSurface?.gone()
        changeState(stateProvider.provideNewState(StateType.LOADING, this))
        val moment = getMomentByIndex(0)
        currentMomentIndex = 0
        playMedia(moment)
    }

    override fun removeMoments() {
        // The composite keys are used as the video ids for removal.
        momentIdToMomentItemMap.keys.forEach {
            videoPlayer.removeVideoById(it)
        }
        momentIdToMomentItemMap.clear()
        momentIndexToMomentIdMap.clear()
        playRequested = false
        currentMomentIndex = 0
        // Assigned directly instead of through changeState, so the listener is not notified.
        state = stateProvider.provideNewState(StateType.STOPPED, this)
    }

    private fun playMedia(moment: MomentItem?) {
        when (moment?.medias?.first()?.momentMediaType) {
            MomentMediaType.VIDEO -> {
                // On success the video surface is attached and playback starts 100 ms later,
                // replacing any pending start. PLAYING arrives later through onPlayerIsPlaying.
                if (videoPlayer.seekToVideoId(moment.medias.first().url)) {
                    videoPlayer.surfaceView = storyPlayerView?.videoSurface
                    storyPlayerView?.videoSurface?.visible()
                    playHandler.removeCallbacks(playVideoRunnable)
                    playHandler.postDelayed(playVideoRunnable, 100)
                } else {
                    // Retried from onMediaUpdated once the media is available
                    cannotSeek = true
                }
            }
            MomentMediaType.IMAGE -> {
                // For images, PLAYING comes from this completion callback; the video surface is
                // hidden and the player paused so no video keeps running beneath it.
                storyPlayerImageLoader.loadImage(moment.medias.first(), moment.mediaPreview) {
                    onMomentPlaying()
                }
                storyPlayerView?.videoSurface?.invisible()
                playHandler.removeCallbacks(playVideoRunnable)
                videoPlayer.pause()
            }
            null -> Unit
        }
        // The Elvis return skips the notification when there is no moment or it has no momentId.
        eventListener?.onMomentShown(moment?.momentId ?: return)
    }

    override fun onMediaUpdated(url: String) {
        super.onMediaUpdated(url)
        // The url is not compared; any media update retries the failed seek for the current
        // moment, but only while visible.
        if (isVisible && cannotSeek) {
            cannotSeek = false
            playMedia(getMomentByIndex(currentMomentIndex))
        }
    }

    override fun onPlayerIsPlaying() {
        super.onPlayerIsPlaying()
        if (!isVisible) return
        onMomentPlaying()
    }

    /**
     * Used by both the video path and the image path. For example, at position 0 the previous
     * preview at -1 is skipped and position 1 is preloaded as the next preview.
     */
    private fun onMomentPlaying() {
        getMomentByIndex(currentMomentIndex)?.momentId?.let {
            eventListener?.onMomentPlaying(it)
        }
        storyPlayerView?.previousPreviewImageSurface?.gone()
        storyPlayerView?.nextPreviewImageSurface?.gone()
        changeState(stateProvider.provideNewState(StateType.PLAYING, this))
        loadPreviousPreview(currentMomentIndex - 1)
        loadNextPreview(currentMomentIndex + 1)
    }

    override fun onPause() {
        if (!isVisible) return
        pause()
    }

    override fun onStop() {
        // Same as onPause; both guard on visibility, and pause checks again itself.
        if (!isVisible) return
        pause()
    }

    /**
     * Two-step lookup that returns null when the position is unknown or its key has no item.
     */
    private fun getMomentByIndex(momentIndex: Int): MomentItem? {
        return momentIndexToMomentIdMap[momentIndex]?.let {
            momentIdToMomentItemMap[it]
        }
    }


    /**
     * Detaches the view and both listener registrations, and reports the release to the listener
     * before dropping the player's callbacks.
     */
    override fun onDestroy() {
        storyPlayerView = null
        eventListener?.onPlayerReleased()
        videoPlayer.removeEventListener(this)
        videoPlayer.removeMediaEventListener(this as EventListener.Media)
    }

    /**
     * Assisted factory that supplies the VideoPlayer for each new instance.
     */
    @AssistedFactory
    interface Factory : StoryPlayerFactory {
        override fun create(videoPlayer: VideoPlayer<TextureView>): StoryPlayerImpl
    }
}
