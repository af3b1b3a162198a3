package com.gartatro.android.app.features.home

import android.animation.ArgbEvaluator
import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textview.MaterialTextView
import com.gartatro.android.CommonUiApi
import com.gartatro.android.CommonUiComponentHolder
import com.gartatro.android.app.R
import com.gartatro.android.app.common.OnPageSelectionChangedListener
import com.gartatro.android.app.common.ZoomViewEventListener
import com.gartatro.android.app.databinding.HomeFragmentBinding
import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.home.adapter.HomePagerAdapter
import com.gartatro.android.app.features.home.channels.ChannelsFragment
import com.gartatro.android.app.features.home.channels.add.view.AddCommandsViewBuilder
import com.gartatro.android.app.features.home.channels.filter.view.ChannelsFilterCommandsViewBuilder
import com.gartatro.android.app.features.home.spotlight.SpotlightFragment
import com.gartatro.android.app.features.home.stories.StoriesFragment
import com.gartatro.android.app.features.main.events.OnBottomTabRecyclerViewEventObserver
import com.gartatro.android.app.features.main.events.OnBottomTabRecyclerViewScrollEventListener
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.invisible
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.utils.getColor
import com.gartatro.android.common_ui.extensions.setMarginTopStatusBarHeight
import com.gartatro.android.common_ui.extensions.setNullableDrawable
import com.gartatro.android.common_ui.extensions.setNullableDrawableRes
import com.gartatro.android.common_ui.extensions.setStatusBarTransparent
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.android.delegates.dialogs.GenericActionDialogFactory
import javax.inject.Inject

/**
 * Acts both as the presenter's view and as a tab-level observer, so the parent screen can forward
 * scroll-to-top, page-selection and zoom events into the selected child tab.
 */
class HomeFragment :
    GartatroViewBindingFragment<HomeFragmentBinding>(),
    HomeView,
    OnPageSelectionChangedListener,
    HomeTabView,
    OnBottomTabRecyclerViewEventObserver,
    ZoomViewEventListener,
    HasNewPostsOrStoriesIndicatorView {

    /**
     * Supplies the generated binding's inflate function, which the base fragment uses to create
     * the layout.
     */
    override val bindingInflater: (inflater: LayoutInflater) -> HomeFragmentBinding
        get() = HomeFragmentBinding::inflate

    /**
     * Filled by appComponentApi.inject in onCreate, so these fields cannot be touched earlier in
     * the lifecycle.
     */
    @Inject lateinit var presenter: HomePresenter
    @Inject lateinit var addCommandsViewBuilder: AddCommandsViewBuilder
    @Inject lateinit var channelsFilterCommandsViewBuilder: ChannelsFilterCommandsViewBuilder

    private val appComponentApi: AppComponentApi by lazy {
        AppComponentHolder.get()
    }

    private val commonUiApi: CommonUiApi by lazy {
        CommonUiComponentHolder.get()
    }

    /**
     * Lazy because requireActivity throws until the fragment is attached, so the factory is only
     * built on the first menu request.
     */
    private val dialogFactory: GenericActionDialogFactory by lazy {
        commonUiApi.genericActionDialogFactory.create(requireActivity())
    }

    /**
     * Ordered tab list; an entry's index is its pager position and its TabLayout position, so
     * every position-based lookup below depends on this order.
     */
    private var fragments: List<HomeFragmentData> = emptyList()

    /**
     * Updated in onPageSelected after the tab menu has moved over, so until then it still names
     * the previously selected page.
     */
    private var selectedPage: HomePage = defaultHomePage

    /**
     * Background views keyed by pager position; once stored, an entry is never replaced or
     * removed.
     */
    private val fragmentBackgroundViews = mutableMapOf<Int, View?>()

    /**
     * Holds only the most recently shown bottom sheet, whether it is the menu or the add menu.
     */
    private var bottomSheetDialog: Dialog? = null

    /**
     * The setter forwards the listener to the child tabs; if it is set while fragments is still
     * empty, no child receives it.
     */
    override var onBottomTabRecyclerViewScrollEventListener: OnBottomTabRecyclerViewScrollEventListener? = null
        set(value) {
            field = value
            updateChildScrollEvents()
        }

    /**
     * Only tab providers that also implement OnBottomTabRecyclerViewEventObserver get the
     * listener; the rest are skipped.
     */
    private fun updateChildScrollEvents() {
        fragments.forEach { fragmentData ->
            when (fragmentData.tabProvider) {
                is OnBottomTabRecyclerViewEventObserver -> fragmentData.tabProvider.onBottomTabRecyclerViewScrollEventListener = onBottomTabRecyclerViewScrollEventListener
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate and before initView, which needs the presenter and
        // the view builders.
        appComponentApi.inject(this)
    }

    override fun scrollToTop() {
        fragments.find { it.page == selectedPage }
            ?.tabProvider
            ?.takeIf { it.tabFragment.view != null }
            ?.onBottomTabEventObserver
            ?.scrollToTop()
    }

    override fun onPageSelectionChanged(isPageNowSelected: Boolean) {
        super.onPageSelectionChanged(isPageNowSelected)

        presenter.onHomeTabSelectionChanged(isPageNowSelected)

        // A tab only counts once it has been added to childFragmentManager; before the pager has
        // created it, there is no tab to notify.
        val currentTabProvider = fragments.find { it.page == selectedPage }
            ?.tabProvider
            ?.takeIf { childFragmentManager.fragments.contains(it as Fragment) }

        if (currentTabProvider != null) {
            currentTabProvider.onHomeTabVisible(isPageNowSelected)
            pageSelectionChangeRequested = false to isPageNowSelected
        } else {
            // Records the request as pending; the post block in initViewPager replays it once the
            // tab fragments have had a chance to attach.
            pageSelectionChangeRequested = true to isPageNowSelected
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        binding.homeTabLayout.setMarginTopStatusBarHeight(requireActivity())
        binding.menuImageView.setOnClickListener {
            getCurrentTabProvider()?.tabMenuDelegate?.onMenuIconClicked()
        }
        binding.addImageView.setOnClickListener {
            getCurrentTabProvider()?.tabMenuDelegate?.onAddIconClicked()
        }

        // Attached last, after the click listeners are in place, so presenter callbacks find a
        // prepared view.
        presenter.attach(this)
    }

    override fun setUpFragments(storiesSectionEnabled: Boolean) {
        // arrayOf(...).filterNotNull() builds the list in display order with the stories slot
        // optional.
        this.fragments = arrayOf(
            if (storiesSectionEnabled) {
                // An existing tab fragment of the same type in childFragmentManager is reused
                // before a new one is created. filterNotNull drops the stories entry when it is
                // disabled, which shifts indices: without stories, SPOTLIGHT is 0 and CHANNELS is
                // 1.
                HomeFragmentData(
                    page = HomePage.STORIES,
                    pageTitleResId = R.string.main_stories_title,
                    tabProvider = childFragmentManager.fragments.find { it is StoriesFragment } as? HomeTabProvider ?: StoriesFragment(),
                )
            } else null,
            HomeFragmentData(
                page = HomePage.SPOTLIGHT,
                pageTitleResId = R.string.main_spotlight_title,
                tabProvider = childFragmentManager.fragments.find { it is SpotlightFragment } as? HomeTabProvider ?: SpotlightFragment(),
            ),
            HomeFragmentData(
                page = HomePage.CHANNELS,
                pageTitleResId = R.string.main_channels_title,
                tabProvider = childFragmentManager.fragments.find { it is ChannelsFragment } as? HomeTabProvider ?: ChannelsFragment(),
            ),
        ).filterNotNull()
    }

    override fun initViewPager() {
        // Index of the default page in the current list; it is -1 if that page is absent.
        val defaultTabNumber = fragments.map { it.page }.indexOf(defaultHomePage)

        binding.homeViewPager.run {
            // With at most three tabs, this keeps every page alive off screen, so the child
            // fragments and the cached background views survive tab switches.
            offscreenPageLimit = 3
            adapter = HomePagerAdapter(
                fragment = this@HomeFragment,
                fragments = fragments.map { it.tabProvider.tabFragment },
            )

            // Registered before setCurrentItem, so any selection event caused by the jump to the
            // default tab goes through the callback.
            registerOnPageChangeCallback(onPageChangeCallback)

            setCurrentItem(defaultTabNumber, false)
        }
        val pageTitles = fragments.map { it.pageTitleResId }
        // pageTitles is built from the same ordered list, so position n in the mediator gets the
        // title of fragments[n].
        TabLayoutMediator(binding.homeTabLayout, binding.homeViewPager) { tab, position ->
            tab.setCustomView(R.layout.home_tab_view)
            tab.text = context?.getString(pageTitles[position])
        }.attach()

        binding.homeTabLayout.getTabAt(defaultTabNumber)?.select()

        // Deferred to a later message-loop turn so the adapter can add the tab fragments first;
        // only a pending request (first == true) is replayed.
        binding.homeViewPager.post {
            if (pageSelectionChangeRequested.first) {
                onPageSelectionChanged(pageSelectionChangeRequested.second)
            }
        }
    }

    fun selectTab(tabPage: HomePage) {
        // setCurrentItem animates the switch, and onPageSelected then updates selectedPage, the
        // status bar and the menu; the presenter is notified right away.
        binding.homeViewPager.setCurrentItem(fragments.map { it.page }.indexOf(tabPage))
        presenter.notifyPageSelected(tabPage)
        restoreStatusBar()
    }

    override fun animateTabLayoutBackground(positionFrom: Int, positionTo: Int, positionFromOffset: Float, positionToOffset: Float) {
        // Crossfades the two tab backgrounds: at offsets 0.3 and 0.7 the source background shows
        // at 30% alpha and the target at 70%.
        getCachedBackgroundView(positionFrom)?.alpha = positionFromOffset
        getCachedBackgroundView(positionTo)?.alpha = positionToOffset
    }

    override fun animateTabLayoutText(positionFrom: Int, positionTo: Int, positionFromOffset: Float, positionToOffset: Float) {
        // If either tab has no theme, the text colours are left as they are.
        val fromTabTheme = fragments[positionFrom].tabProvider.tabTheme ?: return
        val toTabTheme = fragments[positionTo].tabProvider.tabTheme ?: return

        // Both colours are blended by positionToOffset alone: at 0.25 the result is a quarter of
        // the way from the source tab's colour to the target tab's colour.
        val selectedColor = ArgbEvaluator().evaluate(positionToOffset, getColor(requireContext(), fromTabTheme.tabLayoutTextSelectedColorRes), getColor(requireContext(), toTabTheme.tabLayoutTextSelectedColorRes)) as Int
        val regularColor = ArgbEvaluator().evaluate(positionToOffset, getColor(requireContext(), fromTabTheme.tabLayoutTextRegularColorRes), getColor(requireContext(), toTabTheme.tabLayoutTextRegularColorRes)) as Int

        context?.run {
            // ColorStateList takes the first matching state set, so pressed and selected tabs get
            // the selected colour and every other enabled tab gets the regular colour.
            val colorStates = arrayOf(
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(android.R.attr.state_selected),
                intArrayOf(android.R.attr.state_enabled),
            )

            val colors = intArrayOf(
                selectedColor,
                selectedColor,
                regularColor,
            )

            val myList = ColorStateList(colorStates, colors)

            for (i in 0 until binding.homeTabLayout.tabCount) {
                val tab = binding.homeTabLayout.getTabAt(i)
                val tabView = tab?.customView?.findViewById<MaterialTextView>(android.R.id.text1)
                tabView?.let {
                    it.setTextColor(myList)
                    // Only the currently selected tab gets the medium typeface; all others are
                    // reset to plain sans-serif on every call.
                    if (binding.homeTabLayout.selectedTabPosition == tab.position) {
                        tabView.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                    } else {
                        tabView.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
                    }
                }
            }
        }
    }

    /**
     * The same pair of offsets crossfades the menu icons and the add icons, each between its From
     * and To image.
     */
    override fun animateTabMenuIcon(positionFrom: Int, positionTo: Int, positionFromOffset: Float, positionToOffset: Float) {
        binding.menuImageViewFrom.alpha = positionFromOffset
        binding.menuImageViewTo.alpha = positionToOffset

        binding.addImageViewFrom.alpha = positionFromOffset
        binding.addImageViewTo.alpha = positionToOffset
    }

    override fun onPageScrollStarted() {
        // Resets each crossfade to its start (From fully shown, To hidden) and swaps the static
        // icons for the animation containers during the scroll.
        binding.menuImageViewFrom.alpha = 1f
        binding.menuImageViewTo.alpha = 0f

        binding.addImageViewFrom.alpha = 1f
        binding.addImageViewTo.alpha = 0f

        binding.menuImageView.gone()
        binding.addImageView.gone()

        binding.menuImageAnimationContainer.visible()
        binding.addImageAnimationContainer.visible()
    }

    override fun onPageScrollFinished() {
        // Copies the target drawable into both the static icon and the From image, so the next
        // scroll starts from the icon now on screen.
        binding.menuImageView.setNullableDrawable(binding.menuImageViewTo.drawable)
        binding.menuImageViewFrom.setNullableDrawable(binding.menuImageViewTo.drawable)

        binding.addImageView.setNullableDrawable(binding.addImageViewTo.drawable)
        binding.addImageViewFrom.setNullableDrawable(binding.addImageViewTo.drawable)

        // Only the containers are hidden; the static icons hidden in onPageScrollStarted are not
        // shown again here.
        binding.menuImageAnimationContainer.gone()
        binding.addImageAnimationContainer.gone()
    }

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        // Starts as CLICK; becomes DRAG once the user drags, and is reported and reset when the
        // pager goes idle.
        private var pageChangeReason: PageChangeReason = PageChangeReason.CLICK

        override fun onPageSelected(position: Int) {
            updateStatusBarColor(position)
            // getCurrentTabPosition still reads the old selectedPage at this point, so it yields
            // the previous position; assigning selectedPage first would detach and reattach the
            // same tab.
            updateTabMenu(getCurrentTabPosition(), position)
            // Asks the parent to show the bottom tab bar whenever the page changes.
            onBottomTabRecyclerViewScrollEventListener?.onForceTabShow()
            selectedPage = fragments[position].page
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            presenter.onPageScrolled(position, positionOffset)
        }

        override fun onPageScrollStateChanged(state: Int) {
            when (state) {
                ViewPager2.SCROLL_STATE_DRAGGING -> {
                    pageChangeReason = PageChangeReason.DRAG
                }
                ViewPager2.SCROLL_STATE_SETTLING -> {}
                // The presenter hears about a selection only once the scroll has settled, with
                // DRAG or CLICK as the reason.
                ViewPager2.SCROLL_STATE_IDLE -> {
                    presenter.onPageSelectionChanged(selectedPage, pageChangeReason)
                    pageChangeReason = PageChangeReason.CLICK
                }
            }
        }
    }

    // first: selection change still pending because the tab fragment wasn't attached yet; second: requested selection state
    private var pageSelectionChangeRequested: Pair<Boolean, Boolean> = false to false

    private fun updateStatusBarColor(position: Int) {
        // Without a theme, the status bar keeps its current tint.
        val tintMode = fragments[position].tabProvider.tabTheme?.statusBarIconsTintMode ?: return
        activity?.setStatusBarTransparent(tintMode)
    }

    private fun updateTabMenu(prevPosition: Int, newPosition: Int) {
        // The previous tab's menu delegate is cleared before the new one is linked, so only the
        // visible tab drives the menu and add icons.
        fragments[prevPosition].tabProvider.tabMenuDelegate.setHomeTabMenuView(null)
        fragments[newPosition].tabProvider.tabMenuDelegate.setHomeTabMenuView(this)
    }

    override fun restoreStatusBar() {
        // indexOfFirst returns -1 when selectedPage is not in the list, and takeIf then skips the
        // update.
        fragments.indexOfFirst { it.page == selectedPage }
            .takeIf { it >= 0 }
            ?.let(::updateStatusBarColor)
    }

    private fun getFragmentHomeTabBackgroundView(position: Int) = fragments[position].tabProvider.tabBackground

    private fun getCurrentTabProvider() = fragments.find { it.page == selectedPage }?.tabProvider

    private fun getCurrentTabPosition() = fragments.indexOfFirst { it.page == selectedPage }

    private fun getCachedBackgroundView(position: Int): View? {
        // A null background is not stored, so it is looked up again on the next call until the tab
        // provides one.
        if (fragmentBackgroundViews[position] == null) {
            getFragmentHomeTabBackgroundView(position)
                ?.let {
                    fragmentBackgroundViews[position] = it
                }
        }

        return fragmentBackgroundViews[position]
    }

    override fun showMenu(menu: List<Command<out HomeTabMenuCommandContract>>) {
        // Does nothing if no current tab exists; menu clicks and dismissal go back to that tab's
        // delegate.
        val tabMenuDelegate = getCurrentTabProvider()?.tabMenuDelegate ?: return
        // Overwrites the stored dialog reference, so hideMenu and hideAddMenu only reach the sheet
        // shown last.
        bottomSheetDialog = dialogFactory.buildChannelCommandsBottomSheet(
            menu,
            channelsFilterCommandsViewBuilder,
            tabMenuDelegate::onMenuItemClicked,
            onDismissAction = tabMenuDelegate::onMenuClosed,
        ).apply {
            show()
        }
    }

    override fun showAddMenu(menu: List<Command<out HomeTabMenuCommandContract>>) {
        val tabMenuDelegate = getCurrentTabProvider()?.tabMenuDelegate ?: return
        // Same bottom sheet as showMenu, but it uses the add-command view builder and the add
        // callbacks of the delegate.
        bottomSheetDialog =
            dialogFactory.buildChannelCommandsBottomSheet(
                menu,
                addCommandsViewBuilder,
                tabMenuDelegate::onAddItemClicked,
                onDismissAction = tabMenuDelegate::onAddClosed,
            ).apply {
                show()
            }
    }

    override fun hideMenu() {
        // Both hide methods dismiss the same stored dialog, whichever menu it is.
        bottomSheetDialog?.dismiss()
    }

    override fun hideAddMenu() {
        bottomSheetDialog?.dismiss()
    }

    override fun requestHasNewPostsOrChannelsIndicator() {
        // Goes through the presenter rather than changing the tab badge directly.
        presenter.onShowPostsStoriesIndicatorRequested()
    }

    override fun requestHideHasNewPostsOrChannelsIndicator() {
        presenter.onHidePostsStoriesIndicatorRequested()
    }

    override fun showIndicator() {
        val channelsFragmentIndex = getChannelsFragmentIndex()
        // TabLayout.getTabAt returns null for an out-of-range index, so when there is no channels
        // tab (index -1) the chain does nothing.
        binding.homeTabLayout.getTabAt(channelsFragmentIndex)
            ?.customView
            ?.let {
                // Looks up the indicator inside the custom tab layout set in initViewPager;
                // invisible in hideIndicator keeps its space in the layout.
                it.findViewById<ImageView>(R.id.indicator)
            }
            ?.visible()
    }

    override fun hideIndicator() {
        val channelsFragmentIndex = getChannelsFragmentIndex()
        binding.homeTabLayout.getTabAt(channelsFragmentIndex)
            ?.customView
            ?.let {
                it.findViewById<ImageView>(R.id.indicator)
            }
            ?.invisible()
    }

    /**
     * Finds the channels tab by fragment type rather than by page value; the index shifts when
     * stories is disabled.
     */
    private fun getChannelsFragmentIndex() = fragments
        .map { it.tabProvider.tabFragment }
        .indexOfFirst { it is ChannelsFragment }

    override fun showMenuIcon(menuIconRes: Int?) {
        // Sets the static icon and the crossfade target together, so a later onPageScrollFinished
        // copies the same icon back; null clears both.
        binding.menuImageViewTo.setNullableDrawableRes(menuIconRes)
        binding.menuImageView.setNullableDrawableRes(menuIconRes)
    }

    override fun showAddIcon(menuIconRes: Int?) {
        binding.addImageViewTo.setNullableDrawableRes(menuIconRes)
        binding.addImageView.setNullableDrawableRes(menuIconRes)
    }

    override fun hideMenuIcon() {
        // Hides only the static icon; onPageScrollStarted and onPageScrollFinished still run the
        // animated copies during the next swipe.
        binding.menuImageView.gone()
    }

    override fun hideAddIcon() {
        binding.addImageView.gone()
    }

    override fun onDestroy() {
        // Detaches the presenter before the base class tears the fragment down.
        presenter.detach()
        super.onDestroy()
    }

    override fun dispatchEvent(event: MotionEvent): Boolean =
        appComponentApi.viewZoomEventProcessor.dispatchZoomMotionEvent(event, this)
}
