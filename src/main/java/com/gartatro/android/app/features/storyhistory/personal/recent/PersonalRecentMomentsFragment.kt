/*
 * Shows the user's recent moments as a flexible grid with pull-to-refresh and paged loading, and
 * forwards every tap to a presenter. The presenter calls back through the view methods here to
 * show items, progress, errors, option sheets and new screens. Injection happens in onCreate, the
 * presenter is attached once the view exists and detached in onDestroyView. The presenter lives in
 * a fragment property, not in the view, so the same instance is attached again if the view is
 * rebuilt.
 */
package com.gartatro.android.app.features.storyhistory.personal.recent

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.PersonalRecentMomentsFragmentBinding
import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.post.related.view.UserToPostRelation
import com.gartatro.android.app.features.post.related.view.UsersRelatedToPostListActivity
import com.gartatro.android.app.features.posting_new.posting_service.model.PostRoleType
import com.gartatro.android.app.features.posting_new.posting_ui.domain.PostingLauncher
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactoryRequest
import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest
import com.gartatro.android.app.features.story_player.story_player_ui.launcher.StoryPlayerLauncher
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.PersonalMomentCommandContract
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.PersonalMomentCommandsViewBuilder
import com.gartatro.android.app.features.storyhistory.delegates.AddMomentViewHolder
import com.gartatro.android.app.features.storyhistory.delegates.NoRecentMomentsViewHolder
import com.gartatro.android.app.features.storyhistory.personal.delegates.RecentMomentItem
import com.gartatro.android.app.features.storyhistory.personal.delegates.RecentMomentViewHolder
import com.gartatro.android.app.features.storyhistory.personal.recent.adapter.PersonalRecentMomentsAdapter
import com.gartatro.android.app.permissions.impl.PermissionRequestManagerImpl
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.extensions.hideAnimated
import com.gartatro.android.common.extensions.showAnimated
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.extensions.ToastType
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridLayoutManager
import com.gartatro.android.common.recyclerview.GridMarginItemDecoration
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.android.common_ui.generic.openAppSettings
import com.gartatro.android.common_ui.generic.showConfirmAlert
import com.gartatro.android.common_ui.generic.showNoConnectionAlert
import com.gartatro.android.data_pager.ui.DataPagerRecyclerScrollListener
import com.gartatro.android.delegates.dialogs.GenericActionDialogFactory
import javax.inject.Inject

class PersonalRecentMomentsFragment :
    GartatroViewBindingFragment<PersonalRecentMomentsFragmentBinding>(),
    PersonalRecentMomentsView,
    ViewEventDelegate {

    override val bindingInflater: (LayoutInflater) -> PersonalRecentMomentsFragmentBinding =
        PersonalRecentMomentsFragmentBinding::inflate

    /**
     * Lazy, so the component holder is read only on first use.
     */
    private val appComponentApi: AppComponentApi by lazy { AppComponentHolder.get() }

    /**
     * Built on first access and then kept for the fragment's lifetime. The permission manager
     * wraps this fragment, so permission requests are tied to this fragment rather than to the
     * activity.
     */
    private val presenter: PersonalRecentMomentsPresenter by lazy {
        appComponentApi.personalRecentMomentsPresenterFactory.create(
            permissionRequestManager = PermissionRequestManagerImpl(this),
        )
    }

    /**
     * Created with the fragment and handed to each new view. Its item clicks come back through
     * onViewEvent, and its items list is also read by the grid layout manager.
     */
    private val adapter = PersonalRecentMomentsAdapter(viewEventDelegate = this)

    /**
     * The options sheet currently shown, or null when there is none; kept so it can be dismissed
     * from outside.
     */
    private var optionsBottomSheetDialog: Dialog? = null

    /**
     * Lazy because requireContext() throws if it runs before the fragment is attached.
     */
    private val dialogFactory by lazy { appComponentApi.genericActionDialogFactory.create(requireContext()) }

    /**
     * This and the two launchers below are set by inject() in onCreate; reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var optionsCommandsViewBuilder: PersonalMomentCommandsViewBuilder

    @Inject lateinit var postingLauncher: PostingLauncher

    @Inject lateinit var storyPlayerLauncher: StoryPlayerLauncher

    /**
     * Null until initView runs; kept so hideProgress can reach the listener.
     */
    private var dataPagerRecyclerScrollListener: DataPagerRecyclerScrollListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the injected fields are set before any later callback
        // reads them.
        appComponentApi.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaches only after the base class has handled the view, so presenter calls to the view
        // find its bindings ready.
        presenter.attach(this)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.refreshLayout.setOnRefreshListener { presenter.onRefresh() }
        // Each cell's layout is read by casting the adapter item at that position; any item that
        // is not a FlexGridItem throws ClassCastException.
        binding.momentsList.layoutManager = FlexGridLayoutManager(
            context = requireContext(),
            getItem = { adapter.items[it] as FlexGridItem },
        )
        // Margins apply only to RecentMomentItem cells; add-moment and empty-state cells get none,
        // and start/end margins are zero.
        binding.momentsList.addItemDecoration(
            GridMarginItemDecoration(
                halfOfDistance = resources
                    .getDimensionPixelSize(R.dimen.story_history_moment_in_grid_view_btw_margin),
                marginStartEnd = 0,
                shouldApplyPredicate = { it is RecentMomentItem },
            ),
        )
        binding.momentsList.adapter = adapter
        // The presenter doubles as the paging callback, so scrolling near the end asks it for more
        // data.
        dataPagerRecyclerScrollListener = DataPagerRecyclerScrollListener(presenter).also {
            binding.momentsList.addOnScrollListener(it)
        }
    }

    override fun onDestroyView() {
        // The sheet is dismissed before detaching, so its click listener cannot reach the
        // presenter after the view is gone.
        dismissOptionsCommands()
        presenter.detach()
        super.onDestroyView()
    }

    override fun showContent(items: List<FlexGridItem>) {
        // Replaces the adapter's items; the layout manager reads the same list when it measures
        // cells.
        adapter.setItems(items)
    }

    override fun showCreateStoryScreen() {
        postingLauncher.launchPosting(
            activity = requireActivity(),
            preselectedPostRoleType = PostRoleType.STORY,
        )
    }

    override fun showSingleMoment(request: MomentsSourceFactoryRequest.SingleMoment) {
        storyPlayerLauncher.launchStoryPlayer(
            activity = requireActivity(),
            request = StoriesRequest.SingleMoment(
                momentsSourceFactoryRequest = request,
            ),
        )
    }

    override fun showLikesScreen(momentId: String) {
        UsersRelatedToPostListActivity.start(
            context = requireContext(),
            usersToPostRelation = UserToPostRelation.LIKED,
            postKey = momentId,
        )
    }

    override fun showViewsScreen(momentId: String) {
        UsersRelatedToPostListActivity.start(
            context = requireContext(),
            usersToPostRelation = UserToPostRelation.VIEWED,
            postKey = momentId,
        )
    }

    override fun hideProgress() {
        // Stops both indicators, the swipe spinner and the overlay, because either one may have
        // started the load.
        binding.refreshLayout.isRefreshing = false
        binding.progressContainer.hideAnimated()
        // The paging listener is cleared at the same point the load's spinners stop.
        dataPagerRecyclerScrollListener?.clear()
    }

    override fun showProgress() {
        binding.progressContainer.showAnimated()
    }

    override fun showOptionsCommands(commands: List<Command<out PersonalMomentCommandContract>>) {
        // Each command the user taps goes back to the presenter; the sheet is stored so
        // dismissOptionsCommands can close it.
        optionsBottomSheetDialog = dialogFactory.buildChannelCommandsBottomSheet(
            commands = commands,
            commandViewsBuilder = optionsCommandsViewBuilder,
            commandClickListener = {
                presenter.onOptionsCommand(it)
            },
        ).also {
            it.show()
        }
    }

    override fun showMediaSavedMessage() {
        // The safe call drops the message if the fragment is no longer attached; the same applies
        // to the alerts and settings calls below.
        context?.toast(R.string.story_player_media_saved_message, gravity = Gravity.TOP)
    }

    override fun dismissOptionsCommands() {
        // Setting the field to null makes repeat calls do nothing.
        optionsBottomSheetDialog?.dismiss()
        optionsBottomSheetDialog = null
    }

    override fun showNoConnectionError() {
        context?.showNoConnectionAlert()
    }

    override fun showGeneralError() {
        context?.toast(R.string.general_error_something_wrong, gravity = Gravity.BOTTOM, toastType = ToastType.ERROR)
    }

    override fun showGrantPermissionsInSettingsPopup() {
        // The confirm button goes back through the presenter instead of opening settings here. The
        // presenter can then call openAppSettings.
        context?.showConfirmAlert(
            titleResId = R.string.general_permissions_go_to_the_settings_title,
            messageResId = R.string.general_permissions_go_to_the_settings_message_storage,
            positiveButtonLabelResId = R.string.general_permissions_go_to_the_settings_button_title,
            positiveAction = { presenter.onOpenAppSettingsClicked() },
        )
    }

    override fun openAppSettings() {
        context?.openAppSettings()
    }

    override fun onViewEvent(eventContext: ViewEventContext) {
        // Maps each adapter event to a presenter call. Both the add-moment cell and the
        // empty-state cell start story creation. CreateStoryData is matched by equality, not by
        // type. Any other event type is ignored.
        when (eventContext) {
            is RecentMomentViewHolder.ShowMomentData -> presenter.onMomentClick(eventContext.momentId)
            is AddMomentViewHolder.AddMomentData,
            NoRecentMomentsViewHolder.CreateStoryData,
            -> presenter.onCreateStoryClick()
            is RecentMomentViewHolder.ShowViewsData -> presenter.onViewsClick(eventContext.momentId)
            is RecentMomentViewHolder.ShowLikesData -> presenter.onLikesClick(eventContext.momentId)
            is RecentMomentViewHolder.ShowOptionsData -> presenter.onMomentOptionsClick(eventContext.momentItem)
        }
    }
}
