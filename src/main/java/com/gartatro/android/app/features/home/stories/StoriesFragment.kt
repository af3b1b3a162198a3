/*
 * Hosts the stories home tab: a ViewPager2 whose first page is the following-stories fragment and
 * whose later pages are story player fragments, all child fragments built by StoriesPagerAdapter.
 * StoriesPresenter is attached in onViewCreated and detached in onDestroyView. While attached, it
 * drives the fragment back through StoriesView calls that change pager contents, page heights, the
 * page transformer, playback and progress. Page selection and scroll events flow from the pager to
 * the presenter, and next and previous story events flow up from child fragments through
 * onViewEvent. One VideoPlayer is shared with the story fragments and is assigned to each as it is
 * created.
 */
package com.gartatro.android.app.features.home.stories

import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.StoriesFragmentBinding
import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.home.HomeTabMenuCommandContract
import com.gartatro.android.app.features.home.HomeTabMenuDelegate
import com.gartatro.android.app.features.home.HomeTabProvider
import com.gartatro.android.app.features.home.HomeTabTheme
import com.gartatro.android.app.features.home.HomeTabView
import com.gartatro.android.app.features.home.stories.adapter.PagerItem
import com.gartatro.android.app.features.home.stories.adapter.StoriesPagerAdapter
import com.gartatro.android.app.features.home.stories.decoration.StoryFirstItemDecoration
import com.gartatro.android.app.features.home.stories.factories.FollowingStoriesFragmentFactoryImpl
import com.gartatro.android.app.features.home.stories.followingstories.FollowingStoriesFragment
import com.gartatro.android.app.features.home.stories.helpers.StoriesViewPagerTransformerImpl
import com.gartatro.android.app.features.main.events.OnBottomTabRecyclerViewEventObserver
import com.gartatro.android.app.features.main.events.OnBottomTabRecyclerViewScrollEventListener
import com.gartatro.android.app.features.story_player.story_player_ui.StoryFragment
import com.gartatro.android.app.features.story_player.story_player_ui.StoryFragmentFactory
import com.gartatro.android.app.features.story_player.story_player_ui.StoryFragmentFactoryImpl
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.channel.NextStoryEvent
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.channel.PreviousStoryEvent
import com.gartatro.android.behaviour.OnReadyOneShowAction
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.hideAnimated
import com.gartatro.android.common.extensions.onGlobalLayout
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.utils.ScreenParamsProvider
import com.gartatro.android.common_ui.extensions.StatusBarIconTintMode
import com.gartatro.android.common_ui.extensions.setMarginTopStatusBarHeight
import com.gartatro.android.common_ui.extensions.setPaddingTopStatusBarHeight
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.video_player.VideoPlayer
import com.gartatro.video_player.impl.di.VideoPlayerApi
import com.gartatro.video_player.impl.di.VideoPlayerComponentHolder
import javax.inject.Inject

private const val FIRST_STORY_PAGE_INDEX = 1 // 0 - following stories

/**
 * Compared with screenParamsProvider.screenAspectRatio in the global layout callback; a larger
 * screen ratio hides the status bar decorator instead of adding the first-story decoration.
 */
private const val STORIES_RATIO = 0.5625f // 9/16

const val VIEW_PAGER_OFFSET = 2

class StoriesFragment : GartatroViewBindingFragment<StoriesFragmentBinding>(), StoriesView,
        OnBottomTabRecyclerViewEventObserver, HomeTabMenuDelegate, HomeTabProvider, ViewEventDelegate {

    override var onBottomTabRecyclerViewScrollEventListener: OnBottomTabRecyclerViewScrollEventListener? = null

    /**
     * Injected in onCreate by appComponentApi.inject, so it is usable from onViewCreated onward
     * but not in property initializers.
     */
    @Inject lateinit var presenter: StoriesPresenter

    @Inject lateinit var screenParamsProvider: ScreenParamsProvider

    override val bindingInflater: (LayoutInflater)-> StoriesFragmentBinding = { StoriesFragmentBinding.inflate(it) }

    private val appComponentApi: AppComponentApi by lazy { AppComponentHolder.get() }

    /**
     * Created with every HideProgressBarConditions value and runs progressView.hideAnimated() as
     * its action. hideProgress reports REQUEST_FROM_PRESENTER and setPageWrapContent reports
     * LAYOUT_READY, and OnReadyOneShowAction decides when the reports are enough to hide.
     */
    private val hideProgressAction: OnReadyOneShowAction<HideProgressBarConditions> = OnReadyOneShowAction(HideProgressBarConditions.values()) { progressView.hideAnimated() }

    private val videoPlayerComponent: VideoPlayerApi by lazy { VideoPlayerComponentHolder.get() }

    /**
     * One player for the whole tab: the story fragment factory receives it, and the child
     * lifecycle callback assigns the same instance to every StoryFragment, including ones restored
     * from saved state.
     */
    private val videoPlayer: VideoPlayer<TextureView> by lazy { videoPlayerComponent.getSimpleExoPlayerWrapper() }

    private val storyFragmentFactory: StoryFragmentFactory by lazy { StoryFragmentFactoryImpl(videoPlayer, this) }

    /**
     * Lazy because it needs childFragmentManager, which exists only once the fragment is attached.
     * The first access is either showStories from presenter.attach or the adapter assignment in
     * setupViewPager, both during onViewCreated. Pages are child fragments tied to this fragment's
     * lifecycle.
     */
    private val storiesAdapter: StoriesPagerAdapter by lazy {
        val lifecycle = lifecycle
        val followingStoriesFragmentFactory = FollowingStoriesFragmentFactoryImpl(this)
        StoriesPagerAdapter(lifecycle, childFragmentManager, storyFragmentFactory, followingStoriesFragmentFactory)
    }

    private val storiesViewPagerTransformer: StoriesViewPagerTransformerImpl = StoriesViewPagerTransformerImpl()

    /**
     * Passed as the extra offset to the progress view's setMarginTopStatusBarHeight in setupViews.
     */
    private val homeTabLayoutHeight: Int by lazy { resources.getDimensionPixelSize(R.dimen.home_tab_layout_height) }

    /**
     * Resolved through binding on every read, so it is only valid while the view binding exists.
     */
    private val progressView: View get() = binding.progressView.root

    override val tabFragment: Fragment get() = this

    override val onBottomTabEventObserver: OnBottomTabRecyclerViewEventObserver get() = this

    /**
     * Builds a new theme on each read: dark status bar with default icon tint, and light regular
     * and selected tab text colors.
     */
    override val tabTheme: HomeTabTheme get() {
        return HomeTabTheme(statusBarColorRes = R.color.dark_1000,
                statusBarIconsTintMode = StatusBarIconTintMode.DEFAULT,
                tabLayoutTextRegularColorRes = R.color.light_600,
                tabLayoutTextSelectedColorRes = R.color.light_1000)
    }

    /**
     * This fragment is its own menu delegate; the menu and icon click callbacks below are all
     * no-ops.
     */
    override val tabMenuDelegate: HomeTabMenuDelegate get() = this

    override val tabBackground: View? get() = null

    /**
     * Both icons receive null, and the matching click callbacks do nothing.
     */
    override fun setHomeTabMenuView(homeTabView: HomeTabView?) {
        homeTabView?.showMenuIcon(null)
        homeTabView?.showAddIcon(null)
    }

    override fun onAddIconClicked() = Unit

    override fun onAddItemClicked(item: Command<out HomeTabMenuCommandContract>) = Unit

    override fun onMenuIconClicked() = Unit

    override fun onMenuItemClicked(item: Command<out HomeTabMenuCommandContract>) = Unit

    /**
     * Leaving or entering the home tab pauses or resumes the story at the presenter's current
     * page.
     */
    override fun onHomeTabVisible(isVisible: Boolean) {
        presenter.onParentVisibilityChanged(isVisible)
    }

    override fun scrollToTop() = Unit

    /**
     * Child fragments get this as their viewEventDelegate in the lifecycle callback, so their
     * events land here. Both story events end in the presenter restarting the current story, and
     * other event types are ignored.
     */
    override fun onViewEvent(eventContext: ViewEventContext) {
        when (eventContext) {
            is NextStoryEvent -> presenter.onNextStory()
            is PreviousStoryEvent -> presenter.onPreviousStory()
        }
    }

    /**
     * The callback is registered before super.onCreate because super.onCreate restores child
     * fragments from savedInstanceState. Registered any later, restored story fragments would miss
     * their delegate and video player.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        registerFragmentLifecycleCallback()
        super.onCreate(savedInstanceState)
        appComponentApi.inject(this)
    }

    private fun registerFragmentLifecycleCallback() {
        // The recursive flag also delivers callbacks for fragments nested inside child fragments,
        // not just direct children.
        childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {

            // Pre-create runs before the child's own onCreate, so the delegate and player are in
            // place before the child can use them; other fragment types pass through untouched.
            override fun onFragmentPreCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                when (f) {
                    is FollowingStoriesFragment -> f.viewEventDelegate = this@StoriesFragment
                    is StoryFragment<*> -> {
                        f.viewEventDelegate = this@StoriesFragment
                        f.videoPlayer = videoPlayer
                    }
                }
                super.onFragmentPreCreated(fm, f, savedInstanceState)
            }

        }, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // attach triggers onAttached, which calls showProgress and showStories on this fragment at
        // once, so the binding must already exist. The adapter may get its items here before
        // setupViewPager assigns it to the pager.
        presenter.attach(this)
        setupViews()
        setupViewPager()
    }

    override fun onDestroyView() {
        // Detaching first stops presenter callbacks from reaching a view whose hierarchy is about
        // to be destroyed.
        presenter.detach()
        super.onDestroyView()
    }

    private fun setupViews() = with(binding) {
        storiesStatusBarDecorator.setMarginTopStatusBarHeight(requireActivity())
        this@StoriesFragment.progressView.setMarginTopStatusBarHeight(requireActivity(), homeTabLayoutHeight)
        // The spinner stops when the presenter calls hideRefreshProgress after the data pager
        // refresh completes.
        storiesSwipeToRefreshLayout.setOnRefreshListener { presenter.onRefreshStories() }
    }

    override fun hideRefreshProgress() {
        binding.storiesSwipeToRefreshLayout.isRefreshing = false
    }

    private fun setupViewPager() {
        binding.storyViewPager.apply {
            adapter = storiesAdapter

            // Keeps two pages on each side of the current one created and laid out; the literal 2
            // passed to the presenter below matches it.
            offscreenPageLimit = 2

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The presenter uses 2 as the offset. With the following page at 0, positions
                    // 0 to 2 keep it wrap content, and position 3 or more makes it match parent.
                    presenter.onPageSelectionChanged(position, 2)
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // The presenter ignores zero offsets and uses the others to switch the page
                    // transformer on or off.
                    presenter.onPageScrolled(position, positionOffset, 2)
                }
            })

            binding.storiesStatusBarDecorator.onGlobalLayout {
                // The callback runs after a layout pass, and the fragment may be detached by then,
                // so a missing activity ends it.
                val activity = activity ?: return@onGlobalLayout

                // screens wider than 9:16
                val IS_WIDE_SCREEN = screenParamsProvider.screenAspectRatio > STORIES_RATIO

                // Wide screens drop the decorator. Taller ones pad the pager below the status bar
                // and draw the decorator drawables around the first story page.
                if (IS_WIDE_SCREEN) {
                    binding.storiesStatusBarDecorator.gone()
                } else {
                    // The receiver here is the ViewPager2 from the enclosing apply, so the pager
                    // gets the status bar padding.
                    setPaddingTopStatusBarHeight(activity)

                    // Square bound: the same dimension is used for width and height.
                    val boundSize = Size(resources.getDimensionPixelSize(R.dimen.following_stories_bound_size), resources.getDimensionPixelSize(R.dimen.following_stories_bound_size))

                    val leftStatusBarDecorationDrawable = ContextCompat.getDrawable(context, R.drawable.ic_status_bar_decorator_left)
                    val rightStatusBarDecoratorDrawable = ContextCompat.getDrawable(context, R.drawable.ic_status_bar_decorator_right)

                    // exactly(1) limits the decoration to position 1, the first story page, since
                    // the presenter always puts the following item at position 0.
                    binding.storyViewPager.addItemDecoration(StoryFirstItemDecoration(boundSize, leftStatusBarDecorationDrawable, rightStatusBarDecoratorDrawable, exactly(1)))
                }
            }
        }
    }

    /**
     * Returns an equality predicate: exactly(1) answers true for 1 and false for 0 or 2.
     */
    private fun exactly(position: Int): (Int) -> Boolean {
        return {it == position}
    }

    /**
     * The presenter calls this only when its isPageTransformerSet flag is false, so the
     * transformer is not reapplied on every scroll frame.
     */
    override fun setPageTransformer() {
        binding.storyViewPager.setPageTransformer(storiesViewPagerTransformer)
    }

    override fun removePageTransformer(position: Int) {
        // Clearing the transformer does not undo what it last applied, so the page at position has
        // its alpha set back to fully opaque.
        binding.storyViewPager.setPageTransformer(null)

        with(binding.storyViewPager) {
            // position is used as a RecyclerView child index (see getPageViewAt), and a missing
            // page is skipped.
            val page = getPageViewAt(this, position)
            if (page != null) page.alpha = 1.0f
        }
    }

    override fun showStories(stories: List<PagerItem>) {
        // Replaces the adapter's items; the presenter always sends the following item first.
        storiesAdapter.setStoryItems(stories)
    }

    /**
     * Measures the page at its current width with unbounded height, then pins its height to the
     * measured value so the page shrinks to its content. For example, a page 1080 px wide whose
     * content needs 600 px gets a height of 600.
     */
    override fun setPageWrapContent(firstVisibleFragmentPosition: Int) {
        with(binding.storyViewPager) {
            getPageViewAt(this, firstVisibleFragmentPosition)?.let { itemViewGroup ->
                itemViewGroup.measure(View.MeasureSpec.makeMeasureSpec(itemViewGroup.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                val lp = itemViewGroup.layoutParams
                lp.height = itemViewGroup.measuredHeight
                itemViewGroup.layoutParams = lp

                // Reported only when the page view was found. If it is missing, this condition is
                // never reported from here.
                hideProgressAction.onReady(HideProgressBarConditions.LAYOUT_READY)
            }
        }
    }

    override fun setPageMatchParent(firstVisibleFragmentPosition: Int) {
        // Two nested posts move the height change out of the page selection callback and past work
        // already queued, first on the pager and then on the page, before the page returns to full
        // height.
        binding.storyViewPager.post {
            with(binding.storyViewPager) {
                getPageViewAt(this, firstVisibleFragmentPosition)?.apply {
                    post {
                        val lp = layoutParams
                        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                        layoutParams = lp
                    }
                }
            }
        }
    }

    override fun restartStory(currentStory: Int) {
        // A position holding the following page, or with no fragment, does nothing.
        getCurrentStory(currentStory)?.apply { restartMoments() }
    }

    override fun resumeStoryPlayer(currentStory: Int) {
        getCurrentStory(currentStory)?.resume()
    }

    override fun pauseStoryPlayer(currentStory: Int) {
        getCurrentStory(currentStory)?.pause()
    }

    override fun showProgress() {
        // Shown directly, while hiding goes through hideProgressAction.
        progressView.visible()
    }

    override fun hideProgress() {
        // Only reports one condition; the progress view hides when hideProgressAction's conditions
        // are met.
        hideProgressAction.onReady(HideProgressBarConditions.REQUEST_FROM_PRESENTER)
    }

    private fun getCurrentStory(currentStory: Int): StoryFragment<*>? {
        // Looks up the fragment at the adapter position. The following-stories fragment, or no
        // fragment at all, yields null through the safe cast.
        return storiesAdapter.getFragment(currentStory) as? StoryFragment<*>
    }

    /**
     * ViewPager2 keeps its pages in an internal RecyclerView child. The first RecyclerView among
     * its direct children is returned, or null if there is none.
     */
    private fun getRecyclerView(viewPager: ViewPager2): RecyclerView? {
        viewPager.children.forEach {
            if (it is RecyclerView) {
                return it
            }
        }
        return null
    }

    /**
     * index is a child index among views the RecyclerView has laid out, not an adapter position.
     * getChildAt yields null for an out-of-range index, and the cast yields null for a child that
     * is not a ViewGroup.
     */
    private fun getPageViewAt(viewPager: ViewPager2, index: Int): ViewGroup? {
        val recyclerView = getRecyclerView(viewPager)
        return recyclerView?.getChildAt(index) as? ViewGroup
    }

}
