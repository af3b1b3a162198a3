/*
 * Shows one group's recent moments in a paged grid, forwards taps and menu choices to a presenter,
 * and renders whatever that presenter asks for through the GroupRecentMomentsView overrides. The
 * group key travels in the fragment arguments set by newInstance and is read when the presenter is
 * first created. onCreate injects the launchers and command builders, and initView wires refresh,
 * the grid, spacing and paging. onViewCreated attaches this view to the presenter. The two
 * bottom-sheet dialogs are kept in fields so they can be dismissed later, and onDestroyView closes
 * both before detaching the presenter.
 */
package com.gartatro.android.app.features.storyhistory.group.recent

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.GroupChannelKey
import com.gartatro.android.app.databinding.GroupRecentMomentsFragmentBinding
import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.post.related.view.UserToPostRelation
import com.gartatro.android.app.features.post.related.view.UsersRelatedToPostListActivity
import com.gartatro.android.app.features.posting_new.posting_service.model.PostRoleType
import com.gartatro.android.app.features.posting_new.posting_ui.domain.PostingLauncher
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactoryRequest
import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest
import com.gartatro.android.app.features.story_player.story_player_ui.launcher.StoryPlayerLauncher
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint.ComplaintMomentCommandContract
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint.ComplaintMomentCommandsViewBuilder
import com.gartatro.android.app.features.storyhistory.delegates.AddMomentViewHolder
import com.gartatro.android.app.features.storyhistory.delegates.NoRecentMomentsViewHolder
import com.gartatro.android.app.features.storyhistory.group.commands.GroupMomentHistoryCommandContract
import com.gartatro.android.app.features.storyhistory.group.commands.GroupMomentHistoryCommandsViewBuilder
import com.gartatro.android.app.features.storyhistory.group.delegates.GroupRecentMomentItem
import com.gartatro.android.app.features.storyhistory.group.delegates.GroupRecentMomentViewHolder
import com.gartatro.android.app.features.storyhistory.group.recent.adapter.GroupRecentMomentsAdapter
import com.gartatro.android.app.permissions.impl.PermissionRequestManagerImpl
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.extensions.hideAnimated
import com.gartatro.android.common.extensions.showAnimated
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.extensions.ToastType
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridLayoutManager
import com.gartatro.android.common.recyclerview.GridMarginItemDecoration
import com.gartatro.android.common.utils.stringFrom
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.android.common_ui.generic.openAppSettings
import com.gartatro.android.common_ui.generic.showConfirmAlert
import com.gartatro.android.common_ui.generic.showNoConnectionAlert
import com.gartatro.android.common_views.channel_avatar.RegularChannelAvatarItemNoKey
import com.gartatro.android.data_pager.ui.DataPagerRecyclerScrollListener
import com.gartatro.android.delegates.dialogs.BottomSheetChannelInfo
import com.gartatro.android.delegates.dialogs.GenericActionDialogFactory
import javax.inject.Inject

class GroupRecentMomentsFragment : GartatroViewBindingFragment<GroupRecentMomentsFragmentBinding>(),
    GroupRecentMomentsView,
    ViewEventDelegate {

    /**
     * Filled by appComponentApi.inject in onCreate, so none of the injected fields may be read
     * before onCreate runs.
     */
    @Inject
    lateinit var optionsCommandsViewBuilder: GroupMomentHistoryCommandsViewBuilder

    @Inject
    lateinit var postingLauncher: PostingLauncher

    @Inject
    lateinit var storyPlayerLauncher: StoryPlayerLauncher

    @Inject
    lateinit var complaintMomentCommandsViewBuilder: ComplaintMomentCommandsViewBuilder

    /**
     * Holds the options sheet that is currently shown, or null when none is open;
     * dismissOptionsCommands clears it.
     */
    private var optionsBottomSheetDialog: Dialog? = null
    private var complaintMomentBottomSheetDialog: Dialog? = null
    /**
     * Kept so that hideProgress can call clear on the same listener that initView registered.
     */
    private var dataPagerRecyclerScrollListener: DataPagerRecyclerScrollListener? = null

    private val appComponentApi: AppComponentApi by lazy { AppComponentHolder.get() }
    /**
     * Built on first access, which reads the arguments, so the fragment must come from newInstance
     * or getGroupKey throws.
     */
    private val presenter: GroupRecentMomentsPresenter by lazy {
        appComponentApi.groupRecentMomentsPresenterFactory.create(
            getGroupKey(arguments), PermissionRequestManagerImpl(this)
        )
    }
    /**
     * Created with the fragment, not with its view, so the adapter and its items outlive
     * onDestroyView and are attached again to each new RecyclerView.
     */
    private val adapter = GroupRecentMomentsAdapter(this)
    /**
     * The factory is created from requireContext on first use and then reused, so that first use
     * must happen while the fragment is attached.
     */
    private val dialogFactory: GenericActionDialogFactory by lazy {
        appComponentApi.genericActionDialogFactory.create(requireContext())
    }

    override val bindingInflater: (layoutInflater: LayoutInflater) -> GroupRecentMomentsFragmentBinding
        get() = GroupRecentMomentsFragmentBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are already set by the time
        // any base-class lifecycle code runs.
        appComponentApi.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super.onViewCreated, so the presenter only starts calling view methods once
        // the base class has done its view setup.
        presenter.attach(this)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.refreshLayout.setOnRefreshListener { presenter.onRefresh() }
        // The span lookup casts every adapter item to FlexGridItem, so any item of another type
        // would throw ClassCastException during layout.
        binding.momentsList.layoutManager = FlexGridLayoutManager(
            requireContext()
        ) { adapter.items[it] as FlexGridItem }
        // Spacing applies only to GroupRecentMomentItem cells, so add-moment and empty-state cells
        // get no gap, and there is no outer start or end margin.
        binding.momentsList.addItemDecoration(
            GridMarginItemDecoration(
                halfOfDistance = resources.getDimensionPixelSize(R.dimen.story_history_moment_in_grid_view_btw_margin),
                marginStartEnd = 0,
                shouldApplyPredicate = { item -> item is GroupRecentMomentItem }
            )
        )
        binding.momentsList.adapter = adapter
        // The presenter is the paging callback for this listener, and the same instance is stored
        // so it can be reset later.
        binding.momentsList.addOnScrollListener(
            DataPagerRecyclerScrollListener(
                presenter
            ).also { dataPagerRecyclerScrollListener = it })
    }

    override fun onDestroyView() {
        // Both sheets are closed before the presenter detaches, so no dialog stays on screen after
        // its views are gone.
        dismissOptionsCommands()
        dismissComplaintMomentCommands()
        presenter.detach()
        super.onDestroyView()
    }

    override fun showContent(items: List<FlexGridItem>) {
        // Replaces the whole item list in the adapter; the presenter supplies the full grid each
        // time.
        adapter.setItems(items)
    }

    override fun showCreateStoryScreen(groupKey: String) {
        // Opens the posting flow aimed at this group, with the story role already chosen.
        postingLauncher.launchPosting(
            activity = requireActivity(),
            postToChannel = GroupChannelKey(groupKey),
            preselectedPostRoleType = PostRoleType.STORY
        )
    }

    override fun showSingleMoment(request: MomentsSourceFactoryRequest.SingleMoment) {
        storyPlayerLauncher.launchStoryPlayer(
            activity = requireActivity(), request = StoriesRequest.SingleMoment(
                request
            )
        )
    }

    override fun showLikesScreen(momentId: String) {
        // Opens the same user-list screen as showViewsScreen, with LIKED in place of VIEWED; the
        // moment id is passed as the post key.
        UsersRelatedToPostListActivity.start(
            context = requireContext(),
            usersToPostRelation = UserToPostRelation.LIKED,
            postKey = momentId
        )
    }

    override fun showViewsScreen(momentId: String) {
        UsersRelatedToPostListActivity.start(
            context = requireContext(),
            usersToPostRelation = UserToPostRelation.VIEWED,
            postKey = momentId
        )
    }

    override fun hideProgress() {
        // Ends both the pull-to-refresh spinner and the full-screen progress, then resets the
        // paging listener's state.
        binding.refreshLayout.isRefreshing = false
        binding.progressContainer.hideAnimated()
        dataPagerRecyclerScrollListener?.clear()
    }

    override fun showProgress() {
        binding.progressContainer.showAnimated()
    }

    override fun showOptionsCommands(commands: List<Command<out GroupMomentHistoryCommandContract>>) {
        // Each choice in the sheet goes back to the presenter. Showing a new sheet replaces the
        // stored reference without dismissing the earlier one.
        dialogFactory.buildChannelCommandsBottomSheet(
            commands = commands,
            commandViewsBuilder = optionsCommandsViewBuilder,
            commandClickListener = { presenter.onOptionsCommand(it) }
        ).also {
            it.show()
            optionsBottomSheetDialog = it
        }
    }

    override fun showComplaintMomentCommands(
        commands: List<Command<out ComplaintMomentCommandContract>>,
        avatarUrl: String?,
        channelName: CharSequence
    ) {
        // Same sheet builder as the options menu, but with a header that shows the avatar as a
        // USER channel and the channel name beside it.
        dialogFactory.buildChannelCommandsBottomSheet(
            commands = commands,
            commandViewsBuilder = complaintMomentCommandsViewBuilder,
            commandClickListener = { presenter.onComplaintMomentCommand(it) },
            bottomSheetChannelInfo = BottomSheetChannelInfo(
                RegularChannelAvatarItemNoKey(
                    avatarUrl,
                    ChannelKey.Type.USER
                ), channelName
            )
        ).also {
            it.show()
            complaintMomentBottomSheetDialog = it
        }
    }

    override fun dismissComplaintMomentCommands() {
        // apply runs only when a sheet is stored, so calling this again, or when nothing is open,
        // does nothing.
        complaintMomentBottomSheetDialog?.apply {
            dismiss()
            complaintMomentBottomSheetDialog = null
        }
    }

    override fun showThankYouForComplaintMessage() {
        dialogFactory.showInfoDialog(
            title = requireContext().stringFrom(R.string.main_feed_story_options_report_title),
            message = requireContext().stringFrom(R.string.main_feed_story_options_report_message)
        )
    }

    override fun showMediaSavedMessage() {
        // Uses the nullable context, so this does nothing when the fragment is detached; the same
        // holds for the other context?. calls below.
        context?.toast(R.string.story_player_media_saved_message, gravity = Gravity.TOP)
    }

    override fun dismissOptionsCommands() {
        optionsBottomSheetDialog?.apply {
            dismiss()
            optionsBottomSheetDialog = null
        }
    }

    override fun showNoConnectionError() {
        context?.showNoConnectionAlert()
    }

    override fun showGeneralError() {
        context?.toast(
            messageResId = R.string.general_error_something_wrong,
            gravity = Gravity.BOTTOM,
            toastType = ToastType.ERROR
        )
    }

    override fun showGrantPermissionsInSettingsPopup() {
        // The settings button reports back to the presenter instead of opening settings directly.
        // The presenter then decides whether to call openAppSettings.
        context?.let {
            it.showConfirmAlert(
                titleResId = R.string.general_permissions_go_to_the_settings_title,
                messageResId = R.string.general_permissions_go_to_the_settings_message_storage,
                positiveButtonLabelResId = R.string.general_permissions_go_to_the_settings_button_title,
                positiveAction = {
                    presenter.onOpenAppSettingsClicked()
                })
        }
    }

    override fun openAppSettings() {
        context?.openAppSettings()
    }

    override fun onViewEvent(eventContext: ViewEventContext) {
        // Each grid event becomes one presenter call. AddMomentData and CreateStoryData both start
        // story creation, and any event type not listed here is ignored.
        when (eventContext) {
            is GroupRecentMomentViewHolder.ShowMomentData -> {
                presenter.onMomentClick(eventContext.momentId)
            }
            is AddMomentViewHolder.AddMomentData,
            NoRecentMomentsViewHolder.CreateStoryData -> {
                presenter.onCreateStoryClick()
            }
            is GroupRecentMomentViewHolder.ShowViewsData -> {
                presenter.onViewsClick(eventContext.momentId)
            }
            is GroupRecentMomentViewHolder.ShowLikesData -> {
                presenter.onLikesClick(eventContext.momentId)
            }
            is GroupRecentMomentViewHolder.ShowOptionsData -> {
                presenter.onMomentOptionsClick(eventContext.momentItem)
            }
        }
    }

    companion object {
        private const val GROUP_KEY_KEY = "GROUP_KEY_KEY"

        /**
         * This is the only place that writes GROUP_KEY_KEY, so creating the fragment any other way
         * leaves the presenter without a key.
         */
        fun newInstance(groupKey: String) = GroupRecentMomentsFragment().apply {
            arguments = Bundle().apply {
                putString(GROUP_KEY_KEY, groupKey)
            }
        }

        /**
         * Throws IllegalArgumentException both when the arguments are null and when they lack the
         * key.
         */
        private fun getGroupKey(args: Bundle?) =
            args?.getString(GROUP_KEY_KEY)
                ?: throw IllegalArgumentException("Group key should be presented")
    }
}
