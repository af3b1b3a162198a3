/*
 * Plays one story's moments inside a pager page. A presenter built from the fragment arguments
 * decides what to show through ChannelStoryView. A StoryPlayer wrapping videoPlayer renders media
 * into storyPlayerView, and a segmented progress view times each moment. Player and progress
 * callbacks become presenter calls or player state changes. Story-level navigation and unhandled
 * events go up to viewEventDelegate. A moment-info child reports pause and resume back through
 * onViewEvent.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.channel

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.fragment.app.Fragment
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.story_player.story_player_service.StoryPlayer
import com.gartatro.android.app.features.story_player.story_player_service.StoryPlayerEventListener
import com.gartatro.android.app.features.story_player.story_player_service.StoryPlayerServiceApi
import com.gartatro.android.app.features.story_player.story_player_service.StoryPlayerServiceComponentHolder
import com.gartatro.android.app.features.story_player.story_player_service.impl.state.StoryPlayerState
import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.app.features.story_player.story_player_ui.R
import com.gartatro.android.app.features.story_player.story_player_ui.StoryFragment
import com.gartatro.android.app.features.story_player.story_player_ui.StoryPlayerUiComponentHolder
import com.gartatro.android.app.features.story_player.story_player_ui.databinding.StoryBaseLayoutBinding
import com.gartatro.android.app.features.story_player.story_player_ui.di.StoryPlayerUiComponent
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment.ForeignMomentFragment
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment_in_group.ForeignMomentInGroupFragment
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment.PersonalMomentFragment
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment_in_group.PersonalMomentInGroupFragment
import com.gartatro.android.app.features.story_player.story_player_ui.ui.views.progressbar.MomentsListener
import com.gartatro.android.app.features.story_player.story_player_ui.utils.findMinimumFitMedia
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.onGlobalLayout
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.utils.getScreenWidth
import com.gartatro.android.common.utils.isAnyParentFragmentHidden
import com.gartatro.video_player.VideoPlayer

/**
 * Argument key that the moment-info fragments receive; the show methods below put the same string
 * as a literal.
 */
const val STORY_ID_KEY = "storyIdKey"
/**
 * Key for the serialized StoriesRequest that the pager adapter stores; the presenter lookup reads
 * the same string literally.
 */
const val STORIES_REQUEST = "storiesRequest"

/**
 * Key for the story id that the adapter stores; it must match the literal the presenter lookup
 * reads.
 */
const val STORY_ITEM_KEY = "storyItemKey"


@Suppress("TooManyFunctions")
class ChannelStoryFragment :
    StoryFragment<StoryBaseLayoutBinding>(),
    ChannelStoryView,
    StoryPlayerEventListener,
    MomentsListener,
    ViewEventDelegate {

    private companion object {
        /**
         * At most one moment-info child lives under this tag in moment_info_fragment; both show
         * and remove find it by this tag.
         */
        private const val MOMENT_INFO_FRAGMENT_TAG = "MOMENT_INFO_FRAGMENT_TAG"
    }

    /**
     * Time of the last ACTION_DOWN on the skip or reverse area, compared at release to detect a
     * hold.
     */
    private var pressTime = 0L
    /**
     * Stays 0 unless setupSystemMargins finds the player taller than its parent; it then holds the
     * overflow in pixels.
     */
    private var updatedBottomMargin = 0

    /**
     * Set by the host to receive story navigation and any child events not handled here; while it
     * is null those events are dropped.
     */
    override var viewEventDelegate: ViewEventDelegate? = null

    override val bindingInflater: (LayoutInflater) -> StoryBaseLayoutBinding = StoryBaseLayoutBinding::inflate
    override lateinit var videoPlayer: VideoPlayer<TextureView>

    private val storyPlayerUiComponent: StoryPlayerUiComponent by lazy {
        StoryPlayerUiComponentHolder.getComponent()
    }
    private val storyPlayerComponent: StoryPlayerServiceApi by lazy {
        StoryPlayerServiceComponentHolder.get()
    }
    /**
     * Built on first use in onViewCreated. Both arguments must be present, or checkNotNull throws
     * IllegalStateException with the given message.
     */
    private val presenter: ChannelStoryPresenter by lazy {
        val storyItemKey =
            checkNotNull(arguments?.getString("storyItemKey")) {
                "STORY_ITEM_KEY does not set!"
            }
        val storiesRequest =
            StoriesRequest.deSerializeFromString(
                checkNotNull(arguments?.getString("storiesRequest")) {
                    "STORIES_REQUEST doesn't set!"
                }
            )
        storyPlayerUiComponent.channelStoryPresenterFactory.create(
            storyItemKey,
            storiesRequest
        )
    }
    /**
     * Reads videoPlayer, so videoPlayer must be assigned before setupStoryPlayer first touches
     * this. The instance then outlives view recreation.
     */
    private val storyPlayer: StoryPlayer by lazy {
        storyPlayerComponent.storyPlayerFactory.create(videoPlayer)
    }

    private val limit = 500L

    /**
     * A press pauses playback and returns false, so the view still receives the gesture and can
     * click. A release resumes playback and returns true when it comes more than limit after the
     * press. That consumes the event, so no click, skip or reverse follows. Example: a down at
     * 1000 ms and an up at 1700 ms give 700 > 500, a hold; an up at 1200 ms gives 200, a tap.
     */
    private val onTouchListener = View.OnTouchListener { view, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressTime = System.currentTimeMillis()
                storyPlayer.state.onPause()
                return@OnTouchListener false
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val now = System.currentTimeMillis()
                storyPlayer.state.onPlay()
                return@OnTouchListener limit < now - pressTime
            }
        }
        false
    }

    override fun onAttach(context: Context) {
        storyPlayerUiComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored moment-info child is removed, because the FragmentManager rebuilds it without
        // the viewEventDelegate link that the show methods set by hand.
        if (savedInstanceState != null) {
            removeInfoFragment()
        }
    }

    /**
     * Only reveals the error view; message is not displayed.
     */
    override fun showError(message: String?) {
        binding.errorMessage.visible()
    }

    override fun hideError() {
        binding.errorMessage.gone()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached first because the player and progress callbacks wired up next
        // call into it.
        presenter.attach(this)
        setupStoryPlayer()
        // Margins depend on real view heights, so they are computed after layout.
        binding.storyPlayerView.onGlobalLayout {
            setupSystemMargins()
        }
    }

    /**
     * When the player view is at least as tall as its parent, the difference becomes the bottom
     * margin for the progress bar and overlay. Example: a 2400 px player in a 2280 px parent gives
     * 120. Equal heights give 0, and a shorter player leaves the margins untouched.
     */
    private fun setupSystemMargins() {
        val parent = (binding.root.parent as ViewGroup)
        val mainHeight = parent.height

        if (binding.storyPlayerView.height >= mainHeight) {
            updatedBottomMargin = binding.storyPlayerView.height - mainHeight
            setSystemBottomMargin(binding.storyPlayerView.storyProgressView, updatedBottomMargin)
            setSystemBottomMargin(binding.storyPlayerView.momentInfoOverlay, updatedBottomMargin)
            // Replaces the progress view's bottom margin, just set above, with the overflow plus
            // default_padding_small.
            setProgressViewMargin()
        }
    }

    /**
     * Changes only the bottom margin and keeps the others. Assigning layoutParams back requests a
     * new layout, and the cast throws if the params are not MarginLayoutParams.
     */
    private fun setSystemBottomMargin(
        view: View,
        bottomMargin: Int
    ) {
        view.layoutParams = (
            (view.layoutParams as MarginLayoutParams)
                .apply {
                    this.setMargins(
                        this.marginStart,
                        (view.layoutParams as? MarginLayoutParams)?.topMargin ?: 0,
                        this.marginEnd,
                        bottomMargin
                    )
                }
            )
    }

    private fun setProgressViewMargin() {
        val progressView = binding.storyPlayerView.storyProgressView

        progressView.layoutParams = (
            (progressView.layoutParams as MarginLayoutParams)
                .apply {
                    this.setMargins(
                        this.marginStart,
                        (progressView.layoutParams as? MarginLayoutParams)?.topMargin ?: 0,
                        this.marginEnd,
                        updatedBottomMargin + progressView.resources.getDimensionPixelSize(R.dimen.default_padding_small)
                    )
                }
            )
    }

    /**
     * Commits only when an info fragment was found. State loss is allowed because this also runs
     * from onDestroyView, which can come after state was saved.
     */
    private fun removeInfoFragment() {
        childFragmentManager.beginTransaction().let { transaction ->
            childFragmentManager.findFragmentByTag(MOMENT_INFO_FRAGMENT_TAG)?.let {
                transaction.remove(it)
            }
            if (!transaction.isEmpty) {
                transaction.commitAllowingStateLoss()
            }
        }
    }

    override fun onDestroyView() {
        // The listener is cleared first so that no player event reaches the presenter or the
        // binding during teardown.
        storyPlayer.eventListener = null
        removeInfoFragment()
        presenter.detach()
        super.onDestroyView()
    }

    /**
     * Pausing always reports the page as invisible, while onResume reports it visible only when
     * neither this fragment nor any parent is hidden.
     */
    override fun onPause() {
        presenter.onVisibilityChanged(false)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden && !isAnyParentFragmentHidden()) {
            presenter.onVisibilityChanged(true)
        }
    }

    /**
     * Each of these three helpers pairs a progress bar action with the matching player state call,
     * so the two stay in step.
     */
    private fun pauseMomentProgress() {
        binding.storyPlayerView.storyProgressView.pause()
        storyPlayer.state.onPause()
    }

    private fun startMomentProgress() {
        binding.storyPlayerView.storyProgressView.startProgress()
        storyPlayer.state.onPlay()
    }

    private fun resumeMomentProgress() {
        binding.storyPlayerView.storyProgressView.resume()
        storyPlayer.state.onPlay()
    }

    /**
     * Hooks the player to the lifecycle, the view and this listener. Taps on skip and reverse go
     * to the presenter, and the shared touch listener turns holds into pauses.
     */
    private fun setupStoryPlayer() {
        lifecycle.addObserver(storyPlayer)
        storyPlayer.setStoryPlayerView(binding.storyPlayerView)
        storyPlayer.eventListener = this

        with(binding.storyPlayerView.skip) {
            setOnClickListener { presenter.onSkipClick() }
            setOnTouchListener(onTouchListener)
        }

        with(binding.storyPlayerView.reverse) {
            setOnClickListener { presenter.onReverseClick() }
            setOnTouchListener(onTouchListener)
        }

        binding.storyPlayerView.storyProgressView.setStoriesListener(this)
    }

    /**
     * The filtered list feeds both the progress bar and the player, so segment i and player moment
     * i are the same item. Example: three moments where findMinimumFitMedia gives null for the
     * second yield two segments, 0 and 1.
     */
    override fun showMoments(moments: List<MomentItem>) {
        val mappedMoments = mapWithRequiredWidth(moments)
        binding.storyPlayerView.storyProgressView.apply {
            resetAllStories()
            updateStoriesCountWithDurations(
                mappedMoments.mapIndexed { index, item ->
                    index to item.medias.first().durationInMillis
                }.toMap()
            )
        }
        storyPlayer.addMoments(mappedMoments)
    }

    /**
     * Returns an empty list when there is no activity. Moments for which
     * findMinimumFitMedia(screenWidth) gives null are dropped, and the rest keep only the returned
     * media, in their original order.
     */
    private fun mapWithRequiredWidth(
        moments: List<MomentItem>
    ): List<MomentItem> {
        val activity = activity ?: return emptyList()
        val screenWidth = activity.getScreenWidth()
        return buildList {
            moments.forEach { item ->
                val itemWithRequiredWidth =
                    item.medias.findMinimumFitMedia(screenWidth)?.let { currentItem ->
                        item.copy(medias = listOf(currentItem))
                    }
                itemWithRequiredWidth?.let {
                    add(it)
                }
            }
        }
    }

    override fun showMomentsCount(size: Int) {
        binding.storyPlayerView.storyProgressView.setStoriesCount(size)
    }

    /**
     * The four show methods differ only in fragment class. Each passes the story id and links the
     * child back here, so its pause and resume events reach onViewEvent.
     */
    override fun showForeignMomentInGroupInfo(storyId: String) {
        showMomentInfoFragment(
            ForeignMomentInGroupFragment().apply {
                arguments =
                    Bundle().apply {
                        putString("storyIdKey", storyId)
                    }
                this.viewEventDelegate = this@ChannelStoryFragment
            }
        )
    }

    override fun showPersonalMomentInfo(storyId: String) {
        showMomentInfoFragment(
            PersonalMomentFragment().apply {
                arguments =
                    Bundle().apply {
                        putString("storyIdKey", storyId)
                    }
                this.viewEventDelegate = this@ChannelStoryFragment
            }
        )
    }

    override fun showPersonalMomentInGroupInfo(storyId: String) {
        showMomentInfoFragment(
            PersonalMomentInGroupFragment().apply {
                arguments =
                    Bundle().apply {
                        putString("storyIdKey", storyId)
                    }
                this.viewEventDelegate = this@ChannelStoryFragment
            }
        )
    }

    override fun showForeignMomentInfo(storyId: String) {
        showMomentInfoFragment(
            ForeignMomentFragment().apply {
                arguments =
                    Bundle().apply {
                        putString("storyIdKey", storyId)
                    }
                this.viewEventDelegate = this@ChannelStoryFragment
            }
        )
    }

    /**
     * Replaces the child only when none exists or its class differs. A child of the same class
     * stays with its original arguments, and the new instance is discarded.
     */
    private fun showMomentInfoFragment(fragment: Fragment) {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        val currentFragment = childFragmentManager.findFragmentByTag(MOMENT_INFO_FRAGMENT_TAG)
        if (currentFragment == null || currentFragment::class != fragment::class) {
            fragmentTransaction.replace(R.id.moment_info_fragment, fragment, MOMENT_INFO_FRAGMENT_TAG)
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    /**
     * Rebinds the view that onGone detached before the presenter is asked to play.
     */
    override fun onVisible() {
        storyPlayer.isVisible = true
        storyPlayer.setStoryPlayerView(binding.storyPlayerView)
        presenter.onVisiblePlay()
    }

    /**
     * Resets the current segment, stops the player and detaches its view; onVisible or resume
     * binds it again.
     */
    override fun onGone() {
        storyPlayer.isVisible = false
        binding.storyPlayerView.storyProgressView.resetMoment()
        storyPlayer.state.onStop()
        storyPlayer.setStoryPlayerView(null)
    }

    override fun onMomentIndexPlaying(momentIndex: Int) {
        // Handler() binds to the calling thread's looper, so progress starts after the current
        // player callback returns rather than inside it.
        Handler().post { startMomentProgress() }
    }

    override fun onMomentIndexShown(momentIndex: Int) {
        binding.storyPlayerView.storyProgressView.startStories(momentIndex)
    }

    override fun showNextMoment() {
        storyPlayer.state.onNext()
    }

    override fun showPreviousMoment() {
        storyPlayer.state.onPrevious()
    }

    override fun resetProgressBar() {
        binding.storyPlayerView.storyProgressView.destroy()
    }

    override fun showLoadingState() {
        binding.storyPlayerLoadingShimmer.startShimmer()
    }

    override fun hideLoadingState() {
        binding.storyPlayerLoadingShimmer.hideShimmer()
    }

    override fun showEmptyState() {
    }

    override fun removeMomentsFromStoryPlayer() {
        storyPlayer.removeMoments()
    }

    override fun resumeProgress() {
        resumeMomentProgress()
    }

    override fun pauseProgress() {
        pauseMomentProgress()
    }

    override fun playMoment(index: Int) {
        // The index matches the progress segment index built in showMoments.
        storyPlayer.state.onPlay(index)
    }

    override fun onMomentShown(momentId: String) {
        presenter.onMomentShown(momentId)
    }

    override fun onMomentPlaying(momentId: String) {
        presenter.onMomentPlaying(momentId)
    }

    /**
     * Navigation between stories is left to the host, and is lost when viewEventDelegate is null.
     */
    override fun onNextStory() {
        viewEventDelegate?.onViewEvent(NextStoryEvent)
    }

    override fun onPreviousStory() {
        viewEventDelegate?.onViewEvent(PreviousStoryEvent)
    }

    /**
     * The base handler runs before the presenter sees the new state.
     */
    override fun onStateChanged(state: StoryPlayerState) {
        super.onStateChanged(state)
        presenter.onStoryPlayerStateChanged(state)
    }

    /**
     * A finished segment advances the player; finishing the last segment moves on to the next
     * story through onNextStory.
     */
    override fun onProgressNextMoment() {
        storyPlayer.state.onNext()
    }

    override fun onProgressCompleteStory() {
        onNextStory()
    }

    override fun restartMoments() {
        storyPlayer.state.onRestart()
    }

    /**
     * Pauses only the player; unlike pauseProgress, it leaves the progress bar untouched.
     */
    override fun pause() {
        storyPlayer.state.onPause()
    }

    override fun resume() {
        storyPlayer.isVisible = true
        storyPlayer.setStoryPlayerView(binding.storyPlayerView)
        presenter.onVisiblePlay()
        storyPlayer.state.onPlay()
    }

    /**
     * Pause and resume from the info child act on both the progress bar and the player here; every
     * other event bubbles up to the host.
     */
    override fun onViewEvent(eventContext: ViewEventContext) {
        when (eventContext) {
            is PauseMomentEvent -> pauseMomentProgress()
            is ResumeMomentEvent -> resumeMomentProgress()
            else -> viewEventDelegate?.onViewEvent(eventContext)
        }
    }
}
