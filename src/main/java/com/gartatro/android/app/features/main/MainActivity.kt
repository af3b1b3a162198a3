/*
 * Hosts the app's main screen, with the pages behind a bottom tab bar supplied by
 * MainFragmentsAdapter and driven by a MainPresenter that calls back through the MainView methods.
 * onCreate attaches the presenter, sets up the tabs on the home page and then applies any
 * start-tab extra; later intents reach the same processIntent path through onNewIntent. Selected
 * tab positions are recorded in a BackStackIntImpl held by instanceState, and back presses are
 * offered first to visible GartatroFragments, then to that stack. Deferred actions and routes are
 * run through MainActivityNavigator, with a shared progress dialog shown while a route runs.
 * Touches and scroll and animation events are forwarded to the selected page when it implements
 * the matching observer interfaces.
 */
package com.gartatro.android.app.features.main

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.gartatro.android.CommonUiApi
import com.gartatro.android.CommonUiComponentHolder
import com.gartatro.android.analytics.AnalyticsApi
import com.gartatro.android.analytics.AnalyticsComponentHolder
import com.gartatro.android.app.R
import com.gartatro.android.app.common.OnPageSelectionChangedListener
import com.gartatro.android.app.common.ZoomViewEventListener
import com.gartatro.android.app.database.GartaTroAppDataBase
import com.gartatro.android.app.databinding.MainActivityBinding
import com.gartatro.android.app.deferredaction.RouteData
import com.gartatro.android.app.deferredaction.RouteDataPlanerImpl
import com.gartatro.android.app.deferredaction.deeplink.DeepLinkHandlerImpl
import com.gartatro.android.app.deferredaction.notification.PushNotificationHandlerImpl
import com.gartatro.android.app.deferredaction.repository.CleanDeferredActionsRepositoryImpl
import com.gartatro.android.app.deferredaction.repository.DeferredActionDataMapper
import com.gartatro.android.app.deferredaction.repository.GetDeferredActionsRepository
import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.groups.repository.GroupProfileDataRepositoryImpl
import com.gartatro.android.app.features.home.HomeFragment
import com.gartatro.android.app.features.home.HomePage
import com.gartatro.android.app.features.home.channels.channelactions.api.GroupChannelActionsAPI
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ForeignProfileByIdRepositoryImpl
import com.gartatro.android.app.features.main.events.OnBottomTabRecyclerViewEventObserver
import com.gartatro.android.app.features.main.events.OnBottomTabRecyclerViewScrollEventListener
import com.gartatro.android.app.features.main.interactor.ExecuteDeferredActionsInteractor
import com.gartatro.android.app.features.main.interactor.ExecuteDeferredActionsInteractorImpl
import com.gartatro.android.app.features.main.navigator.MainActivityNavigator
import com.gartatro.android.app.features.map_domain.MapDomainComponentHolder
import com.gartatro.android.app.features.map_domain.MapDomainFeatureApi
import com.gartatro.android.app.features.map_ui.MapUiComponentHolder
import com.gartatro.android.app.features.map_ui.MapUiFeatureApi
import com.gartatro.android.app.features.posting_new.posting_service.PostingServiceApi
import com.gartatro.android.app.features.posting_new.posting_service.PostingServiceComponentHolder
import com.gartatro.android.app.features.posting_new.posting_ui.PostingUiApi
import com.gartatro.android.app.features.posting_new.posting_ui.PostingUiComponentHolder
import com.gartatro.android.app.features.profile.api.UserAPI
import com.gartatro.android.app.features.profile.model.UserGroupProfileData
import com.gartatro.android.app.features.story_player.story_player_ui.StoryPlayerUiApi
import com.gartatro.android.app.features.story_player.story_player_ui.StoryPlayerUiComponentHolder
import com.gartatro.android.app.features.termsandconditions.TermsAndConditionsActivity
import com.gartatro.android.app.features.termsandconditions.api.PrivacyPolicyAPI
import com.gartatro.android.app.features.termsandconditions.repository.PrivacyPolicyRepositoryImpl
import com.gartatro.android.app.notifications.impl.NotificationRepositoryImpl
import com.gartatro.android.common.CommonUtilsApi
import com.gartatro.android.common.CommonUtilsComponentHolder
import com.gartatro.android.common.backstack.BackStackIntImpl
import com.gartatro.android.common.backstack.BackStackStateInt
import com.gartatro.android.common.backstack.BackStackView
import com.gartatro.android.common.broadcast.BroadcastPublisherImpl
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common_ui.extensions.setPaddingTopStatusBarHeight
import com.gartatro.android.common_ui.generic.GartatroFragment
import com.gartatro.android.common_ui.generic.GartatroViewBindingActivity
import com.gartatro.android.common_ui.generic.openAppSettings
import com.gartatro.android.common_ui.generic.showAlert
import com.gartatro.android.common_ui.generic.showConfirmAlert
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core_new.CoreApi
import com.gartatro.android.core_new.CoreComponentHolder
import com.gartatro.android.delegates.dialogs.GenericActionDialogFactory
import com.gartatro.android.location_channel.LocationChannelApi
import com.gartatro.android.location_channel.LocationChannelComponentHolder
import com.gartatro.gartatro_config.di.GartatroConfigApi
import com.gartatro.gartatro_config.di.GartatroConfigComponentHolder
import io.reactivex.disposables.CompositeDisposable

/**
 * Acts as the presenter's view (MainView), as the target for restoring tab positions from the back
 * stack (BackStackView) and as the scroll listener that pages report to (onScroll,
 * onForceTabShow).
 */
class MainActivity : GartatroViewBindingActivity<MainActivityBinding>(), MainView, BackStackView<BackStackStateInt>,
    OnBottomTabRecyclerViewScrollEventListener {
    /**
     * Extra keys read by processIntent; each open* builder sets exactly one of them to true on a
     * single-top intent.
     */
    companion object {
        private const val START_WITH_CHANNELS_TAB = "channels_tab"
        private const val START_WITH_EXPLORE_TAB = "explore_tab"
        private const val START_WITH_MAP_TAB = "map_tab"
        private const val START_WITH_POSTING = "posting"
        private const val START_WITH_STORIES_TAB = "stories_tab"

        /**
         * FLAG_ACTIVITY_SINGLE_TOP makes Android reuse an instance already on top of the task and
         * deliver the intent to onNewIntent instead of creating a new one, so both entry paths end
         * in processIntent.
         */
        fun createIntent(context: Context): Intent = Intent(context, MainActivity::class.java)
            .apply {
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            }

        /**
         * Open main activity with CHANNELS bottom tab
         * */
        fun openChannelsTab(context: Context) = createIntent(context)
            .apply { putExtra(START_WITH_CHANNELS_TAB, true) }

        fun openExploreTab(context: Context) = createIntent(context)
            .apply { putExtra(START_WITH_EXPLORE_TAB, true) }

        /**
         * Open main activity with POSTING bottom tab
         * */
        fun openPostingTab(context: Context) = createIntent(context)
            .apply { putExtra(START_WITH_POSTING, true) }

        /**
         * The stories and channels builders do not pick a bottom tab; processIntent turns them
         * into a page selection inside HomeFragment.
         */
        fun openStoriesTab(context: Context) = createIntent(context)
            .apply { putExtra(START_WITH_STORIES_TAB, true) }

        fun openMapTab(context: Context) = createIntent(context)
            .apply { putExtra(START_WITH_MAP_TAB, true) }
    }

    /**
     * Position of the page last passed to onPageSelectionChanged, starting at 0; it is read there
     * before being overwritten so the previously selected page can still be found.
     */
    private var selectedPagePosition: Int by instanceState(0)

    override val bindingInflater: (LayoutInflater) -> MainActivityBinding =
        MainActivityBinding::inflate


    /**
     * Each component API is fetched from its holder on first access; the navigator initializer
     * below reads three of them, so those resolve while the activity object is being constructed,
     * before onCreate.
     */
    private val mapDomainFeatureApi: MapDomainFeatureApi
            by lazy { MapDomainComponentHolder.get() }

    private val mapUiApi: MapUiFeatureApi
            by lazy { MapUiComponentHolder.get() }

    private val storyPlayerApi: StoryPlayerUiApi
            by lazy { StoryPlayerUiComponentHolder.get() }

    private val coreApi: CoreApi
            by lazy { CoreComponentHolder.get() }

    private val analyticsApi: AnalyticsApi
            by lazy { AnalyticsComponentHolder.get() }

    private val appComponentApi: AppComponentApi
            by lazy { AppComponentHolder.get() }

    private val locationChannelApi: LocationChannelApi
            by lazy { LocationChannelComponentHolder.get() }

    private val postingServiceApi: PostingServiceApi
            by lazy { PostingServiceComponentHolder.get() }

    private val postingUiApi: PostingUiApi
            by lazy { PostingUiComponentHolder.get() }

    private val commonUiApi: CommonUiApi
            by lazy { CommonUiComponentHolder.get() }

    private val commonUtilsApi: CommonUtilsApi
            by lazy { CommonUtilsComponentHolder.get() }

    private val gartatroConfigApi: GartatroConfigApi
            by lazy { GartatroConfigComponentHolder.get() }

    /**
     * Built with this activity, so dialogs it creates belong to this screen.
     */
    private val dialogFactory: GenericActionDialogFactory
            by lazy { commonUiApi.genericActionDialogFactory.create(this) }

    /**
     * Built once and reused by every showLoadingDialog and hideLoadingDialog call.
     */
    private val progressDialog: AlertDialog by lazy { dialogFactory.buildProgressDialog() }

    /**
     * Registered as a lifecycle observer at construction time, so it receives every lifecycle
     * event of this activity from onCreate onward.
     */
    private val navigator = MainActivityNavigator(
        this,
        storyPlayerApi,
        mapDomainFeatureApi.mapInteractor,
        commonUtilsApi.dispatchersProvider
    ).also(lifecycle::addObserver)

    /**
     * Built on first access, which is presenter.attach in onCreate unless the adapter is touched
     * earlier; building it also runs createDeferredActionsInteractor and wires the analytics
     * manager.
     */
    private val presenter: MainPresenter by lazy {
        MainPresenterImpl(
            postingDraftController = postingServiceApi.postingServiceInteractor.draftController,
            createLocationChannelCreateController = locationChannelApi.locationChannelProcessor
                .createLocationChannelCreateController(),
            broadcastPublisher = BroadcastPublisherImpl(coreApi.appContextProvider),
            channelsUpdateBus = coreApi.channelsUpdateBus,
            channelsFilterPublisher = coreApi.channelsFilterInteractor,
            executeDeferredActionsInteractor = createDeferredActionsInteractor(),
            privacyPolicyRepository = PrivacyPolicyRepositoryImpl(PrivacyPolicyAPI.instance()),
            notificationRepository = NotificationRepositoryImpl(coreApi.appContextProvider),
            mainPageAnalyticsManager = MainPageAnalyticsManagerImpl(
                analyticsManager = analyticsApi.getAnalyticsManager(),
                navigationAnalyticsManager = appComponentApi.navigationAnalyticsManager,
                appStateManager = coreApi.appStateManager,
                rxSchedulersProvider = coreApi.schedulersProvider
            )
        )
    }


    private val mainFragmentsAdapter: MainFragmentsAdapter by lazy {
        // Tab selection, reselection and add-tab clicks go from the adapter to the presenter
        // rather than straight to this activity.
        MainFragmentsAdapter(this, presenter::onPageSelectionChanged, presenter::onPageReselected, presenter::onAddTabClicked)
    }

    /**
     * Starts as an empty stack of tab positions; changes go through withBackStack so the
     * instanceState setter runs after each mutation.
     */
    private var backStack: BackStackIntImpl by instanceState(BackStackIntImpl())

    private val disposables = CompositeDisposable()

    override fun showPostingCompletedToast() {
        toast(R.string.main_toast_message_create_post_success)
    }

    /**
     * The presenter is attached first, then the tabs are set up with the home tab selected, and
     * only then is the intent applied, since the channels and stories extras need the home
     * fragment to exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
        initFragments()
        processIntent(intent)
        mapUiApi.hotspotToastViewManager.attachHotspotViewDelegate(this)
    }

    /**
     * Extras are checked in a fixed order and the first true one wins: an intent carrying both the
     * channels and map extras only selects channels. With no known extra the method returns before
     * dismissing the loading dialog.
     */
    private fun processIntent(intent: Intent) {
        when {
            intent.getBooleanExtra(START_WITH_CHANNELS_TAB, false) -> moveToChannelsTab()
            intent.getBooleanExtra(START_WITH_EXPLORE_TAB, false) -> moveToExploreTab()
            intent.getBooleanExtra(START_WITH_MAP_TAB, false) -> moveToMapTab()
            intent.getBooleanExtra(START_WITH_STORIES_TAB, false) -> moveToStoriesTab()
            intent.getBooleanExtra(START_WITH_POSTING, false) -> startPostingProcess()
            else -> return
        }
        hideLoadingDialog()
    }

    /**
     * Adapter state is written after super so it goes into the same outState bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mainFragmentsAdapter.onSavedInstanceState(outState)
    }

    /**
     * A null bundle means a fresh start, so the adapter is given nothing to restore.
     */
    override fun onCreateRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onCreateRestoreInstanceState(savedInstanceState)
        mainFragmentsAdapter.onRestoreInstanceState(savedInstanceState ?: return)
    }

    /**
     * Subscriptions are cleared and the presenter detached before super, so no presenter callback
     * reaches a destroyed view.
     */
    override fun onDestroy() {
        disposables.clear()
        presenter.detach()
        super.onDestroy()
    }

    override fun initStatusBar() {
        binding.postingProgressBar.setPaddingTopStatusBarHeight(this)
    }

    override fun onPostResume() {
        super.onPostResume()
        // re-attach the scroll event listener to the currently selected page
        updateFragmentScrollEventListener(
            currentSelectedPage = mainFragmentsAdapter.getFragment(selectedPagePosition)
        )
    }

    /**
     * Converts a stored back stack entry back into an adapter position and selects that tab.
     */
    override fun restore(state: BackStackStateInt) {
        mainFragmentsAdapter.setCurrentItem(state.value.toInt())
    }

    override fun showPostingProgress() {
        binding.postingProgressBar?.visible()
    }

    override fun hidePostingProgress() {
        binding.postingProgressBar?.gone()
    }

    override fun showMessage(message: String) {
        toast(message)
    }

    /**
     * A null message is ignored instead of showing an empty toast.
     */
    override fun showError(message: String?) {
        if (message != null) {
            toast(message)
        }
    }

    override fun showGoToSettingsForPermissionsDialog() {
        showConfirmAlert(
            titleResId = R.string.general_permissions_go_to_the_settings_title,
            messageResId = R.string.general_permissions_go_to_the_settings_message_posting,
            positiveButtonLabelResId = R.string.general_permissions_go_to_the_settings_button_title,
            positiveAction = { openAppSettings() }
        )
    }

    /**
     * An empty route does nothing, so no loading dialog is left showing; otherwise the dialog
     * stays up until processIntent, showServerErrorMessage or onPause dismisses it.
     */
    override fun executeRoute(routeData: RouteData) {
        if (routeData.steps.isEmpty())
            return

        showLoadingDialog()
        navigator.executeRoute(routeData)
    }

    private fun initFragments() {
        mainFragmentsAdapter.setupTabLayout(binding.tabs)
        moveToHomeTab()
    }

    /**
     * Both fragments are resolved before selectedPagePosition is overwritten, so "previous" really
     * is the old page; each is told whether it lost or gained selection.
     */
    override fun onPageSelectionChanged(selectedPagePosition: Int) {
        val previouslySelectedPage = mainFragmentsAdapter.getFragment(this.selectedPagePosition)
        val currentSelectedPage = mainFragmentsAdapter.getFragment(selectedPagePosition)
        (previouslySelectedPage as? OnPageSelectionChangedListener)?.onPageSelectionChanged(false)
        (currentSelectedPage as? OnPageSelectionChangedListener)?.onPageSelectionChanged(true)
        this.selectedPagePosition = selectedPagePosition

        // Selecting position 0 clears the stack before pushing, so selecting 2, then 3, then 0
        // leaves only [0] and back from home does not return to 3.
        withBackStack { backStack ->
            if (selectedPagePosition == 0) {
                backStack.clear()
            }
            backStack.put(BackStackStateInt(selectedPagePosition))
        }

        updateFragmentScrollEventListener(previouslySelectedPage, currentSelectedPage)
        updateStatusBar(currentSelectedPage)
    }

    /**
     * HomeFragment manages its own status bar look; any other page, or a null fragment, gets the
     * app default.
     */
    private fun updateStatusBar(currentSelectedPage: Fragment?) {
        if (currentSelectedPage is HomeFragment) { return }
        setApplicationDefaultStatusBar()
    }

    /**
     * Scrolls the page to top only if its view has been created, since scrollToTop would otherwise
     * act on a page with no view.
     */
    override fun onPageReselected(selectedPagePosition: Int) {
        (mainFragmentsAdapter.getFragment(selectedPagePosition)?.takeIf { it.view != null }
                as? OnBottomTabRecyclerViewEventObserver)?.scrollToTop()
    }

    /**
     * Gate checked by updateFragmentScrollEventListener; it starts false.
     */
    private var hideBottomTabsForScrolling = false

    /**
     * The old page's listener is cleared before the new one is set, so only the selected page
     * reports scrolls to onScroll.
     */
    private fun updateFragmentScrollEventListener(previouslySelectedPage: Fragment? = null, currentSelectedPage: Fragment?) {
        if (hideBottomTabsForScrolling) {
            (previouslySelectedPage as? OnBottomTabRecyclerViewEventObserver)?.onBottomTabRecyclerViewScrollEventListener = null
            (currentSelectedPage as? OnBottomTabRecyclerViewEventObserver)?.onBottomTabRecyclerViewScrollEventListener = this
        }
    }

    override fun onBackPressed() {
        // Visible GartatroFragments get the first chance to consume back. `any` stops at the first
        // one that returns true. Only if none does is the back stack asked, and only if the stack
        // cannot go back is the default back behaviour used.
        val gartatroFragments = supportFragmentManager.fragments.filterIsInstance<GartatroFragment>()
        if (!gartatroFragments.any { it.onBackPressed() }) {
            withBackStack { backStack ->
                if (!backStack.back(this)) {
                    super.onBackPressed()
                }
            }
        }
    }

    /**
     * Reassigning the property with the same object makes the instanceState delegate's setter run,
     * since mutating the stack through put or clear never calls it.
     */
    private fun withBackStack(doOnBackStack: (backStack: BackStackIntImpl) -> Unit) {
        doOnBackStack(backStack)
        backStack = backStack // Saving backstack
    }

    override fun moveToHomeTab() {
        mainFragmentsAdapter.setCurrentItem(mainFragmentsAdapter.getHomeFragmentIndex())
    }

    private fun moveToExploreTab() {
        mainFragmentsAdapter.setCurrentItem(mainFragmentsAdapter.getExploreFragmentIndex())
    }

    private fun moveToMapTab() {
        mainFragmentsAdapter.setCurrentItem(mainFragmentsAdapter.getMapFragmentIndex())
    }

    /**
     * Leaves the bottom tab as it is and only switches HomeFragment's inner page; if the home
     * fragment is not created yet or is another type, nothing happens.
     */
    private fun moveToChannelsTab() {
        (mainFragmentsAdapter.getFragment(mainFragmentsAdapter.getHomeFragmentIndex()) as? HomeFragment)?.selectTab(
            HomePage.CHANNELS
        )
    }

    private fun moveToStoriesTab() {
        (mainFragmentsAdapter.getFragment(mainFragmentsAdapter.getHomeFragmentIndex()) as? HomeFragment)?.selectTab(
            HomePage.STORIES
        )
    }

    override fun startPostingProcess() {
        postingUiApi.launcher.launchPosting(this)
    }

    override fun showLoadingDialog() {
        progressDialog.show()
    }

    override fun hideLoadingDialog() {
        progressDialog.dismiss()
    }

    /**
     * A translationY of 0 or less means the tabs are shown and a value above 0 means they are
     * pushed down out of view, so a request that matches the current state returns at once. For a
     * bar 150 px high, hiding animates 0 to 150 and showing animates 150 to 0.
     */
    override fun moveTabsAnimated(show: Boolean) {
        if (show && binding.tabs.translationY <= 0 || !show && binding.tabs.translationY > 0) {
            return
        }
        val animator = ValueAnimator.ofFloat(
            if (show) binding.tabs.height.toFloat() else 0.0f,
            if (!show) binding.tabs.height.toFloat() else 0.0f
        )
        animator.duration = 200.toLong()
        // Each frame moves the tabs and their decorator by the same offset and passes the
        // animation to the selected page so it can adjust its own layout in step.
        animator.addUpdateListener { animation ->
            val offset = animation.animatedValue as Float
            binding.tabs.translationY = offset
            binding.tabsDecorator.translationY = offset
            (mainFragmentsAdapter.getFragment(selectedPagePosition) as? OnBottomTabRecyclerViewEventObserver)
                ?.onBottomTabAnimationUpdate(animation)
        }
        animator.start()
    }

    /**
     * The presenter decides from the scroll deltas whether to show or hide the tabs and then calls
     * moveTabsAnimated.
     */
    override fun onScroll(dX: Float, dY: Float) {
        presenter.handleBottomTabsVisibility(dX, dY)
    }

    /**
     * Forces the tabs visible, restores the page's default margins and resets the presenter's
     * stored offsets so the next scroll delta starts from zero.
     */
    override fun onForceTabShow() {
        moveTabsAnimated(true)
        (mainFragmentsAdapter.getFragment(selectedPagePosition) as? OnBottomTabRecyclerViewEventObserver)
            ?.setDefaultMargins()
        presenter.resetLatestScrollOffsets()
    }

    /**
     * Finishing here keeps back navigation from the terms screen from returning to this activity.
     */
    override fun showTermsAndConditionsScreen() {
        startActivity(TermsAndConditionsActivity.createIntent(this))
        finish()
    }

    /**
     * Not cancelable, so the user must pick retry or discard; both pass the same postId back to
     * the presenter.
     */
    override fun showPostingFailedDialog(postId: String) {
        showAlert(
            titleResId = R.string.posting_post_upload_failed_notification_title,
            messageResId = R.string.posting_post_upload_failed_notification_text,
            positiveButtonLabelResId = R.string.general_action_retry,
            negativeButtonLabelResId = R.string.general_action_discard,
            isCancelable = false,
            positiveAction = { presenter.onRetryPostPublishingClicked(postId) },
            negativeAction = { presenter.onCancelPostPublishingClicked(postId) },
        )
    }

    override fun showServerErrorMessage() {
        hideLoadingDialog()
        toast(R.string.general_error_something_wrong)
    }

    /**
     * The loading dialog is dismissed on pause, so a route that leaves this screen does not leave
     * the dialog showing on return.
     */
    override fun onPause() {
        super.onPause()
        presenter.onPause()
        hideLoadingDialog()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    /**
     * A null intent is skipped; otherwise it goes through the same extra handling as the one seen
     * in onCreate.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let { processIntent(intent)  }
    }

    /**
     * If the selected page handles zoom and its dispatchEvent returns true, super is never called
     * and the activity's views do not see that event.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // the selected page may consume the touch for zooming first
        val zoomViewEventListener = mainFragmentsAdapter.getFragment(selectedPagePosition) as? ZoomViewEventListener
            ?: return super.dispatchTouchEvent(ev)
        return zoomViewEventListener.dispatchEvent(ev) || super.dispatchTouchEvent(ev)
    }

    /**
     * Both the push notification and deep link handlers share one group profile repository, and
     * the clean and get repositories share one DAO from the app database; the planner and both
     * repositories are combined into the interactor that the presenter uses.
     */
    private fun createDeferredActionsInteractor(): ExecuteDeferredActionsInteractor {
        val userApi = UserAPI.instance()
        val deferredActionsDao = GartaTroAppDataBase
            .instance
            .deferredActionsDao()
        val groupProfileRepository: SimpleResponseRepository<String, UserGroupProfileData> =
            GroupProfileDataRepositoryImpl(GroupChannelActionsAPI.instance())
        val dataMapper = DeferredActionDataMapper.Impl()
        return ExecuteDeferredActionsInteractorImpl(
            RouteDataPlanerImpl(
                pushNotificationHandler = PushNotificationHandlerImpl(
                    ForeignProfileByIdRepositoryImpl(userApi),
                    groupProfileRepository,
                    gartatroConfigProvider = gartatroConfigApi.gartatroConfigProvider
                ),
                deepLinkHandler = DeepLinkHandlerImpl(
                    foreignProfileRepository = appComponentApi.foreignProfileRepository,
                    groupChannelRepository = groupProfileRepository,
                    checkPostAccessRepository = appComponentApi.checkPostAccessRepository,
                    userInfoSharedPreferences = appComponentApi.userInfoSharedPreferences,
                    getPostByIdRepository = appComponentApi.getPostByIdRepository
                )
            ),
            CleanDeferredActionsRepositoryImpl(deferredActionsDao),
            GetDeferredActionsRepository(
                deferredActionsDao,
                dataMapper
            )
        )
    }
}

/**
 * Same 200 ms value as the literal duration used for the tab bar animation in moveTabsAnimated.
 */
const val ANIMATION_DURATION = 200L

const val MAIN_TABS_PANEL_ANCHOR_KEY = "MAIN_TABS_PANEL_ANCHOR_KEY"
