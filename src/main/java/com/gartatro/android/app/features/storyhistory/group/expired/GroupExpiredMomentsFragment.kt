/*
 * Shows a group's expired moments as a paged grid and acts as the passive view of a
 * GroupExpiredMomentsPresenter. The presenter is built from the group key in the fragment
 * arguments, attached in onViewCreated and detached in onDestroyView. Taps from the grid's view
 * holders reach onViewEvent and go on to the presenter. The presenter calls back the
 * GroupExpiredMomentsView methods to fill the grid, toggle progress, open bottom sheets, dialogs
 * and toasts, or start other screens. Injection in onCreate must happen before any @Inject field
 * is read.
 */
package com.gartatro.android.app.features.storyhistory.group.expired

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.databinding.GroupExpiredMomentsFragmentBinding
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.post.related.view.UserToPostRelation
import com.gartatro.android.app.features.post.related.view.UsersRelatedToPostListActivity
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactoryRequest
import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest
import com.gartatro.android.app.features.story_player.story_player_ui.launcher.StoryPlayerLauncher
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint.ComplaintMomentCommandContract
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint.ComplaintMomentCommandsViewBuilder
import com.gartatro.android.app.features.storyhistory.group.commands.GroupMomentHistoryCommandContract
import com.gartatro.android.app.features.storyhistory.group.commands.GroupMomentHistoryCommandsViewBuilder
import com.gartatro.android.app.features.storyhistory.group.delegates.GroupExpiredMomentItem
import com.gartatro.android.app.features.storyhistory.group.delegates.GroupExpiredMomentViewHolder
import com.gartatro.android.app.features.storyhistory.group.expired.adapter.GroupExpiredMomentsAdapter
import com.gartatro.android.app.permissions.impl.PermissionRequestManagerImpl
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.extensions.ToastType
import com.gartatro.android.common.extensions.hideAnimated
import com.gartatro.android.common.extensions.showAnimated
import com.gartatro.android.common.extensions.toast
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

class GroupExpiredMomentsFragment :
    GartatroViewBindingFragment<GroupExpiredMomentsFragmentBinding>(),
    GroupExpiredMomentsView,
    ViewEventDelegate {

    companion object {

        /**
         * Bundle key under which newInstance stores the group key and getGroupKey reads it back.
         */
        private const val GROUP_KEY_KEY = "GROUP_KEY_KEY"

        /**
         * Puts the group key in the fragment arguments, which Android keeps when it recreates the
         * fragment.
         */
        fun newInstance(groupKey: String) = GroupExpiredMomentsFragment().apply {
            arguments = Bundle().apply {
                putString(GROUP_KEY_KEY, groupKey)
            }
        }

        /**
         * A null bundle or a missing key throws IllegalArgumentException. Because the presenter is
         * lazy, this happens on first presenter access, not when the fragment is constructed.
         */
        private fun Bundle?.getGroupKey() = this?.getString(GROUP_KEY_KEY) ?: throw IllegalArgumentException("Group key should be presented")
    }

    private val appComponentApi by lazy { AppComponentHolder.get() }

    /**
     * Created on first access and then kept for the fragment's lifetime. It therefore outlives
     * view recreation, and each new view gets its own attach/detach pair. The fragment itself is
     * passed to the permission manager it builds.
     */
    private val presenter: GroupExpiredMomentsPresenter by lazy {
        appComponentApi.groupExpiredMomentsPresenterFactory.create(arguments.getGroupKey(), PermissionRequestManagerImpl(this))
    }

    /**
     * These lateinit fields are filled by appComponentApi.inject in onCreate. Reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var storyPlayerLauncher: StoryPlayerLauncher
    @Inject lateinit var optionsCommandsViewBuilder: GroupMomentHistoryCommandsViewBuilder
    @Inject lateinit var complaintMomentCommandsViewBuilder: ComplaintMomentCommandsViewBuilder

    /**
     * Built once per fragment with this fragment as its argument, and reassigned in initView to
     * each new RecyclerView.
     */
    private val adapter = GroupExpiredMomentsAdapter(this)

    /**
     * Lazy because requireContext throws until the fragment is attached.
     */
    private val dialogFactory: GenericActionDialogFactory by lazy {
        appComponentApi.genericActionDialogFactory.create(requireContext())
    }

    /**
     * Nullable because it only exists after initView. hideProgress calls it through a null check.
     */
    private var dataPagerRecyclerScrollListener: DataPagerRecyclerScrollListener? = null

    /**
     * Kept so that dismissOptionsCommands and onDestroyView can close the sheet later.
     */
    private var optionsBottomSheetDialog: Dialog? = null

    private var complaintMomentBottomSheetDialog: Dialog? = null

    override val bindingInflater: (LayoutInflater) -> GroupExpiredMomentsFragmentBinding
        get() = { inflater -> GroupExpiredMomentsFragmentBinding.inflate(inflater) }

    /**
     * Injection runs before super.onCreate, so the lateinit fields are already set for anything
     * that runs in or after the base onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        appComponentApi.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached after super.onViewCreated, so it runs only once the base class has handled the
        // new view.
        presenter.attach(this)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Pull-to-refresh only notifies the presenter. The spinner is turned off again in
        // hideProgress.
        binding.refreshLayout.setOnRefreshListener {
            presenter.onRefresh()
        }

        // The layout manager reads sizing data straight from the adapter's items by position. An
        // item that is not a FlexGridItem would throw ClassCastException here; showContent only
        // supplies FlexGridItem lists.
        binding.momentsList.layoutManager = FlexGridLayoutManager(requireContext(), getItem = { position -> adapter.items[position] as FlexGridItem })
        // The margin is applied only to GroupExpiredMomentItem cells, so any other item type in
        // the list gets no grid spacing. There is no extra start/end margin.
        binding.momentsList.addItemDecoration(
            GridMarginItemDecoration(
                halfOfDistance = resources.getDimensionPixelSize(R.dimen.story_history_moment_in_grid_view_btw_margin),
                marginStartEnd = 0,
                shouldApplyPredicate = { it is GroupExpiredMomentItem },
            )
        )
        binding.momentsList.adapter = adapter

        // The presenter is the paging callback, so scrolling near the end lets it load more
        // moments.
        dataPagerRecyclerScrollListener =
            DataPagerRecyclerScrollListener(
                callback = presenter
            ).also {
                binding.momentsList.addOnScrollListener(it)
            }
    }

    /**
     * Both bottom sheets are dismissed before detaching, so no sheet stays open whose click
     * listener would still reach the presenter after the view is gone.
     */
    override fun onDestroyView() {
        dismissOptionsCommands()
        dismissComplaintMomentCommands()
        presenter.detach()
        super.onDestroyView()
    }

    /**
     * Replaces the whole list each time; the presenter must send the full item set, not only a new
     * page.
     */
    override fun showContent(items: List<FlexGridItem>) {
        adapter.items = items
    }

    /**
     * Ends both the pull-to-refresh spinner and the full-screen progress. It also calls clear on
     * the paging listener after each finished load.
     */
    override fun hideProgress() {
        binding.refreshLayout.isRefreshing = false
        binding.progressContainer.hideAnimated()
        dataPagerRecyclerScrollListener?.clear()
    }

    override fun showProgress() {
        binding.progressContainer.showAnimated()
    }

    /**
     * Wraps the presenter's request in StoriesRequest.SingleMoment and starts the player from the
     * host activity. requireActivity throws if the fragment is detached.
     */
    override fun showSingleMoment(request: MomentsSourceFactoryRequest.SingleMoment) {
        storyPlayerLauncher.launchStoryPlayer(
            activity = requireActivity(),
            request = StoriesRequest.SingleMoment(
                momentsSourceFactoryRequest = request
            )
        )
    }

    /**
     * Opens the same list screen as showViewsScreen; only the relation differs, LIKED here.
     */
    override fun showLikesScreen(momentId: String) {
        UsersRelatedToPostListActivity.start(requireContext(), UserToPostRelation.LIKED, momentId)
    }

    override fun showViewsScreen(momentId: String) {
        UsersRelatedToPostListActivity.start(requireContext(), UserToPostRelation.VIEWED, momentId)
    }

    /**
     * Each option tapped in the sheet goes to presenter.onOptionsCommand. The dialog is stored so
     * that dismissOptionsCommands can close it.
     */
    override fun showOptionsCommands(commands: List<Command<out GroupMomentHistoryCommandContract>>) {
        optionsBottomSheetDialog = dialogFactory.buildChannelCommandsBottomSheet(
            commands = commands,
            commandViewsBuilder = optionsCommandsViewBuilder,
            commandClickListener = { presenter.onOptionsCommand(it) },
        ).also { it.show() }
    }

    /**
     * Same sheet builder as the options sheet, but with a header built from avatarUrl and
     * channelName. The avatar is always typed as a USER channel, and taps go to
     * onComplaintMomentCommand.
     */
    override fun showComplaintMomentCommands(commands: List<Command<out ComplaintMomentCommandContract>>, avatarUrl: String?, channelName: CharSequence) {
        complaintMomentBottomSheetDialog = dialogFactory.buildChannelCommandsBottomSheet(
            commands = commands,
            commandViewsBuilder = complaintMomentCommandsViewBuilder,
            commandClickListener = { presenter.onComplaintMomentCommand(it) },
            bottomSheetChannelInfo = BottomSheetChannelInfo(
                avatarItem = RegularChannelAvatarItemNoKey(
                    imageUrl = avatarUrl,
                    type = ChannelKey.Type.USER,
                ),
                channelName = channelName,
            )
        ).also { it.show() }
    }

    /**
     * Clears the reference after dismissing, so a second call or a call with no sheet open does
     * nothing.
     */
    override fun dismissComplaintMomentCommands() {
        complaintMomentBottomSheetDialog?.dismiss()
        complaintMomentBottomSheetDialog = null
    }

    /**
     * Uses the nullable context, so nothing is shown if the fragment is already detached. The same
     * holds for the error and settings prompts below.
     */
    override fun showMediaSavedMessage() {
        context?.toast(R.string.story_player_media_saved_message, gravity = Gravity.TOP)
    }

    override fun dismissOptionsCommands() {
        optionsBottomSheetDialog?.dismiss()
        optionsBottomSheetDialog = null
    }

    override fun showNoConnectionError() {
        context?.showNoConnectionAlert()
    }

    override fun showGeneralError() {
        context?.toast(R.string.general_error_something_wrong, gravity = Gravity.BOTTOM, toastType = ToastType.ERROR)
    }

    /**
     * The positive button goes back to the presenter rather than opening settings directly. The
     * presenter may then call openAppSettings.
     */
    override fun showGrantPermissionsInSettingsPopup() {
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

    /**
     * Unlike the toasts, this uses requireContext, so it throws if called while the fragment is
     * detached.
     */
    override fun showThankYouForComplaintMessage() {
        val title = requireContext().stringFrom(R.string.main_feed_story_options_report_title)
        val message = requireContext().stringFrom(R.string.main_feed_story_options_report_message)
        dialogFactory.showInfoDialog(title, message)
    }

    /**
     * Routes grid taps by event type to the matching presenter handler: a moment tap, views,
     * likes, or options with the whole item. Event types that are not matched are ignored.
     */
    override fun onViewEvent(eventContext: ViewEventContext) {
        when (eventContext) {
            is GroupExpiredMomentViewHolder.ShowMomentData -> presenter.onMomentClick(eventContext.momentId)
            is GroupExpiredMomentViewHolder.ShowViewsData -> presenter.onViewsClick(eventContext.momentId)
            is GroupExpiredMomentViewHolder.ShowLikesData -> presenter.onLikesClick(eventContext.momentId)
            is GroupExpiredMomentViewHolder.ShowOptionsData -> presenter.onMomentOptionsClick(eventContext.momentItem)
            else -> Unit
        }
    }
}
