/*
 * Shows a horizontal carousel of story thumbnails and lets an injected presenter drive it through
 * the FollowingStoriesView callbacks. Dependencies are injected in onCreate. The presenter is
 * attached in onViewCreated and detached in onDestroyView, bracketing the life of the view
 * binding. Taps on thumbnails return through onViewEvent and reach the presenter, while carousel
 * scrolling feeds the presenter as a paging callback. The presenter answers with new items,
 * navigation to the story player or the posting screen, or the trending label toggle, and top
 * padding is set after layout from the screen aspect ratio.
 */
package com.gartatro.android.app.features.home.stories.followingstories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.FollowingStoriesLayoutBinding
import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.home.channels.domain.StoriesPostingStarter
import com.gartatro.android.app.features.home.stories.followingstories.adapter.FollowingStoriesThumbnailsAdapter
import com.gartatro.android.app.features.home.stories.followingstories.adapter.FollowingStoryThumbnailViewHolder.OnMomentClickedEvent
import com.gartatro.android.app.features.home.stories.followingstories.adapter.FollowingStoryThumbnailViewHolder.ShowCreateStoryScreenEvent
import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest
import com.gartatro.android.app.features.story_player.story_player_ui.launcher.StoryPlayerLauncher
import com.gartatro.android.common.extensions.invisible
import com.gartatro.android.common.extensions.onGlobalLayout
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.CarouselMarginItemDecoration
import com.gartatro.android.common.utils.ScreenParamsProvider
import com.gartatro.android.common_ui.extensions.setPaddingTop
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.android.data_pager.ui.DataPagerRecyclerScrollListener
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import javax.inject.Inject

/**
 * 9 / 16f evaluates to 0.5625; the float literal keeps the division from being integer division,
 * which would give 0.
 */
private const val FULLSCREEN_RATIO = (9 / 16f)

class FollowingStoriesFragment : GartatroViewBindingFragment<FollowingStoriesLayoutBinding>(), FollowingStoriesView,
    ViewEventDelegate {

    private val appComponentApi: AppComponentApi by lazy { AppComponentHolder.get() }

    @Inject
    lateinit var presenter: FollowingStoriesPresenter

    @Inject
    lateinit var screenParamsProvider: ScreenParamsProvider

    @Inject
    lateinit var storiesPostingStarter: StoriesPostingStarter

    @Inject
    lateinit var storyPlayerLauncher: StoryPlayerLauncher

    override val bindingInflater: (LayoutInflater) -> FollowingStoriesLayoutBinding
        get() = FollowingStoriesLayoutBinding::inflate

    private val momentThumbnailAdapter by lazy { FollowingStoriesThumbnailsAdapter(this) }
    // Receives every event that onViewEvent does not handle itself; it must be assigned before
    // such an event arrives, or reading it throws UninitializedPropertyAccessException.
    lateinit var viewEventDelegate: ViewEventDelegate

    override fun onViewEvent(eventContext: ViewEventContext) {
        when (eventContext) {
            is OnMomentClickedEvent -> presenter.onOpenStory(eventContext.storyId)
            is ShowCreateStoryScreenEvent -> presenter.onOpenCreateStoryScreen()
            else -> viewEventDelegate.onViewEvent(eventContext)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, since the presenter and the other lateinit fields are
        // read there and would throw if still unset.
        appComponentApi.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached before initCarousel hands the presenter to the scroll listener.
        presenter.attach(this)
        initCarousel()
        initStatusBar()
    }

    private fun initStatusBar() {
        // Deferred until layout; the activity check skips the work once the fragment is no longer
        // attached, where reading resources would fail.
        binding.root.onGlobalLayout {
            if (activity != null) {
                val followingStoriesTopOffset = resources.getDimensionPixelSize(R.dimen.following_stories_top_offset)
                // Screens taller than 16:9 also need room for the status bar
                val followingStoriesTopOffsetOld = if (FULLSCREEN_RATIO < screenParamsProvider.screenAspectRatio) {
                    val statusBarHeight = resources.getDimensionPixelSize(R.dimen.status_bar_height)
                    followingStoriesTopOffset + statusBarHeight
                } else {
                    followingStoriesTopOffset
                }
                binding.root.setPaddingTop(followingStoriesTopOffsetOld)
            }
        }
    }

    override fun onDestroyView() {
        // Detached before super, matching the attach in onViewCreated.
        presenter.detach()
        super.onDestroyView()
    }

    private fun initCarousel() {
        with(binding) {
            carouselNestedScrollableHost.targetParentOrientation = ViewPager2.ORIENTATION_HORIZONTAL
            carousel.adapter = momentThumbnailAdapter
            carousel.addItemDecoration(
                CarouselMarginItemDecoration(
                    carousel.context.resources.getDimensionPixelSize(R.dimen.default_section_margin),
                    carousel.context.resources.getDimensionPixelSize(R.dimen.explore_default_start_margin)
                )
            )
            // The presenter doubles as the DataPagerCallback that this listener reports carousel
            // scrolling to.
            carousel.addOnScrollListener(DataPagerRecyclerScrollListener(presenter))
        }
    }

    override fun showContent(content: List<FlexGridItem>) {
        momentThumbnailAdapter.setItems(content)
    }

    override fun openStoryPlayer(storyId: String) {
        // Does nothing when the fragment has no activity.
        storyPlayerLauncher.launchStoryPlayer(activity ?: return, StoriesRequest.Following(storyId))
    }

    override fun openAddStoryScreen() {
        storiesPostingStarter.startPosting(null)
    }

    override fun setTrendingStoriesLabelVisibility(visible: Boolean) {
        if (visible) {
            binding.trendingTextView.visible()
        } else {
            binding.trendingTextView.invisible()
        }
    }
}
