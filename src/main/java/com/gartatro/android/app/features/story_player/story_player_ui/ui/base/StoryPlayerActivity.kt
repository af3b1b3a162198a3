/*
 * Runs a full-screen story player in which a ViewPager2 of story fragments is driven by a
 * presenter built from a StoriesRequest that travels as a serialized string extra. The presenter
 * drives the screen through the StoryPlayerView methods, while page selections, close clicks and
 * next/previous events from fragments flow back to it. The injected gesture handler receives a
 * copy of each touch-down and decides on touch-up whether the event reaches the view hierarchy.
 * One video player instance is shared by the fragment factory and by every StoryFragment the
 * fragment manager creates, and it follows the activity lifecycle. In onCreate, injection and
 * fragment-callback registration happen before super.onCreate, and the presenter attaches before
 * the pager is set up.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.TextureView
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
import android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks
import androidx.lifecycle.LifecycleObserver
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import com.gartatro.android.app.features.story_player.story_player_source.serializeToString
import com.gartatro.android.app.features.story_player.story_player_ui.R
import com.gartatro.android.app.features.story_player.story_player_ui.StoryFragment
import com.gartatro.android.app.features.story_player.story_player_ui.StoryFragmentFactory
import com.gartatro.android.app.features.story_player.story_player_ui.StoryFragmentFactoryImpl
import com.gartatro.android.app.features.story_player.story_player_ui.StoryPlayerUiComponentHolder
import com.gartatro.android.app.features.story_player.story_player_ui.databinding.StoryPlayerActivityNewBinding
import com.gartatro.android.app.features.story_player.story_player_ui.di.StoryPlayerUiComponent
import com.gartatro.android.app.features.story_player.story_player_ui.ui.base.gestures.StoryPlayerGestureHandler
import com.gartatro.android.app.features.story_player.story_player_ui.ui.base.gestures.StoryPlayerGestureHandlerCallback
import com.gartatro.android.app.features.story_player.story_player_ui.ui.base.viewpager.StoryViewPagerAdapter
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.channel.NextStoryEvent
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.channel.PreviousStoryEvent
import com.gartatro.android.common.extensions.onGlobalLayout
import com.gartatro.android.common.utils.getScreenHeight
import com.gartatro.android.common_ui.extensions.getNavBarHeight
import com.gartatro.android.common_ui.extensions.setMarginTopStatusBarHeight
import com.gartatro.android.common_ui.generic.GartatroViewBindingActivity
import com.gartatro.video_player.VideoPlayer
import javax.inject.Inject

/**
 * Intent extra key written by createIntent and read when the presenter is lazily built.
 */
private const val ARG_STORY_REQUEST = "ARG_STORY_REQUEST"

class StoryPlayerActivity : GartatroViewBindingActivity<StoryPlayerActivityNewBinding>(), StoryPlayerView,
    ViewEventDelegate, StoryPlayerGestureHandlerCallback {

    override val bindingInflater: (LayoutInflater) -> StoryPlayerActivityNewBinding = { inflater ->
        StoryPlayerActivityNewBinding.inflate(
            inflater
        )
    }

    companion object {
        /**
         * The request is stored as a string from serializeToString, and the presenter turns it
         * back into an object with StoriesRequest.deSerializeFromString.
         */
        fun createIntent(context: Context, storiesRequest: StoriesRequest) =
            Intent(context, StoryPlayerActivity::class.java)
                .putExtra(ARG_STORY_REQUEST, storiesRequest.serializeToString())
    }

    /**
     * Injected by [storyPlayerComponent]
     */
    @Inject
    lateinit var storyPlayerGestureHandler: StoryPlayerGestureHandler

    /**
     * This same instance is passed to the fragment factory and assigned to each StoryFragment in
     * onFragmentPreCreated, so all pages share one player.
     */
    @Inject
    lateinit var videoPlayer: VideoPlayer<TextureView>

    private val storyPlayerComponent: StoryPlayerUiComponent by lazy { StoryPlayerUiComponentHolder.getComponent() }

    private val presenter: StoryPlayerPresenter by lazy {
        // An intent without the extra fails here with IllegalStateException the first time the
        // presenter is touched, which is presenter.attach in onCreate.
        val storyRequest =
            checkNotNull(intent.getStringExtra(ARG_STORY_REQUEST)) { "ARG_STORY_REQUEST must be set!" }.let {
                StoriesRequest.deSerializeFromString(
                    it
                )
            }
        storyPlayerComponent.storyPlayerPresenterFactory.create(
            storyRequest
        )
    }

    private val storyFragmentFactory: StoryFragmentFactory by lazy {
        // Lazy so it reads videoPlayer only after inject in onCreate has set it.
        StoryFragmentFactoryImpl(videoPlayer, this)
    }

    private val viewPagerAdapter: StoryViewPagerAdapter by lazy {
        StoryViewPagerAdapter(
            lifecycle,
            supportFragmentManager,
            storyFragmentFactory
        )
    }

    /**
     * ViewPager2 calls onPageSelected for swipes and also for setCurrentItem calls that change the
     * page, so this one path reports every real page change to the presenter.
     */
    private val onPageChangeCallback = object : OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            presenter.onStoryShown(position)
        }
    }

    override fun showStories(storyItems: List<StoryItem>, storiesRequest: StoriesRequest) {
        // The request is handed to the adapter before the items are set.
        viewPagerAdapter.setStoriesRequest(storiesRequest)
        viewPagerAdapter.setStoryItems(storyItems)
    }

    override fun showSpecificStory(index: Int) {
        // Jumps without smooth scrolling; if the page changes, onPageChangeCallback still reports
        // it.
        binding.storyViewPager.setCurrentItem(index, false)
    }

    override fun showStory(position: Int) {
        val previousItem = binding.storyViewPager.currentItem
        // The default setCurrentItem scrolls smoothly.
        binding.storyViewPager.setCurrentItem(position)
        // Reports currentItem rather than position because ViewPager2 clamps the requested index
        // to the adapter's range. A changed page is already reported by onPageChangeCallback.
        if (binding.storyViewPager.currentItem == previousItem) {
            presenter.onStoryShown(binding.storyViewPager.currentItem)
        }
    }

    override fun close() {
        finish()
    }

    override fun onViewEvent(eventContext: ViewEventContext) {
        // Only next/previous events from fragments are acted on; any other ViewEventContext is
        // ignored.
        when (eventContext) {
            is NextStoryEvent -> presenter.onNextStory()
            is PreviousStoryEvent -> presenter.onPreviousStory()
        }
    }

    override fun dispatchTouchEvent(e: MotionEvent?): Boolean {
        // Masking drops the pointer-index bits so multi-touch actions compare correctly; a null
        // event goes straight to the default dispatch.
        return when (e?.action?.and(MotionEvent.ACTION_MASK) ?: return super.dispatchTouchEvent(e)) {
            MotionEvent.ACTION_DOWN -> {
                // The handler gets its own copy from MotionEvent.obtain, because the system may
                // recycle the original after dispatch.
                storyPlayerGestureHandler.setDownEvent(MotionEvent.obtain(e))
                super.dispatchTouchEvent(e)
            }
            MotionEvent.ACTION_UP -> {
                // When the handler returns false, the up event is not dispatched to the pager or
                // its fragments, and the method reports it unhandled.
                when (storyPlayerGestureHandler.onInterceptViewPagerSwipe(binding.storyViewPager, e)) {
                    true -> super.dispatchTouchEvent(e)
                    false -> false
                }
            }
            else -> super.dispatchTouchEvent(e)
        }
    }

    override fun finishWithAnim() {
        finish()
        // Called right after finish so the closing activity slides out upward while the one
        // beneath appears without animation.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_out_top)
    }

    override fun onDestroy() {
        // Detaches before the base class tears down so the presenter stops calling into a
        // destroyed view.
        presenter.detach()
        super.onDestroy()
    }

    override fun showActivityFullscreen(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must precede the lazy fields that read videoPlayer and precede initViewPager,
        // which sets the gesture handler's callback.
        storyPlayerComponent.inject(this)
        // Registered before super.onCreate because fragments restored from saved state are
        // recreated there and must get their delegate and player too.
        registerFragmentLifecycleCallback()
        super.onCreate(savedInstanceState)
        presenter.attach(this)
        initViewPager()
        initClickListeners()
        initStoryPlayer()
    }

    private fun registerFragmentLifecycleCallback() {
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentLifecycleCallbacks() {
                // onFragmentPreCreated runs before the fragment's own onCreate, so restored
                // fragments that never went through the factory still receive the delegate and
                // shared player.
                override fun onFragmentPreCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                    if (f is StoryFragment<*>) {
                        f.viewEventDelegate = this@StoryPlayerActivity
                        f.videoPlayer = videoPlayer
                    }
                    super.onFragmentPreCreated(fm, f, savedInstanceState)
                }
            },
            true
        )
    }

    private fun initViewPager() {
        with(binding.storyViewPager) {
            adapter = viewPagerAdapter
            // Keeps two pages on each side of the current one created, so neighbouring stories are
            // ready before they are swiped in.
            offscreenPageLimit = 2
            registerOnPageChangeCallback(onPageChangeCallback)
        }
        storyPlayerGestureHandler.callback = this
    }

    private fun initClickListeners() {
        binding.closeButton.setOnClickListener {
            presenter.closeStoryPlayer()
        }
    }

    private fun initStoryPlayer() {
        // Registering the player as an observer ties it to this activity's lifecycle events.
        lifecycle.addObserver(videoPlayer as LifecycleObserver)

        setWindowNavColor(window, ContextCompat.getColor(this, R.color.overlay_dark_60))

        binding.storyViewContainer.onGlobalLayout {

            val containerHeight = binding.storyViewContainer.height
            val screenHeight = getScreenHeight()

            // Example: a 2340 px container on a 2340 px screen counts as maximized; a 2200 px
            // container does not.
            val maximizeBounds = containerHeight >= screenHeight

            if (maximizeBounds) {
                // A container filling the screen loses its rounded corners, and the close button
                // is pushed below the status bar.
                binding.storyViewContainer.setCornerRadius(0f)
                binding.closeButton.setMarginTopStatusBarHeight(this)
            } else if (!maximizeBounds) {
                // The nav bar height is delivered asynchronously
                getNavBarHeight { navBarHeight ->
                    with(binding.storyViewContainer) {
                        val marginLayoutParam: ViewGroup.MarginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
                        // Only the bottom margin changes, to half the nav bar height; a 48 px nav
                        // bar gives a 24 px bottom margin.
                        marginLayoutParam.setMargins(marginLayoutParam.leftMargin, marginLayoutParam.topMargin, marginLayoutParam.rightMargin, navBarHeight / 2)
                        layoutParams = marginLayoutParam
                    }
                }
            }
        }
    }

    private fun setWindowNavColor(window: Window, navbarColor: Int) {
        // Lets content lay out behind the status and navigation bars while keeping stable insets.
        window.decorView.systemUiVisibility =
            (SYSTEM_UI_FLAG_LAYOUT_STABLE or SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        // Clears both translucent flags, because the window does not apply navigationBarColor
        // while FLAG_TRANSLUCENT_NAVIGATION is set.
        window.attributes.flags =
            (window.attributes.flags and (FLAG_TRANSLUCENT_STATUS or FLAG_TRANSLUCENT_NAVIGATION).inv())
        window.navigationBarColor = navbarColor
    }
}
