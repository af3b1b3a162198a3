/*
 * Shows the user's expired moments in a paged grid, as a passive view that forwards every user
 * action to a presenter and carries out the show, hide and open calls the presenter makes back.
 * Dependencies are injected in onCreate. The presenter is built lazily with a permission manager
 * bound to this fragment, attached in onViewCreated and detached in onDestroyView after any open
 * options sheet is dismissed. Grid item clicks come back from the adapter through onViewEvent.
 * Scrolling drives paging through a scroll listener whose callback is the presenter.
 */
package com.gartatro.android.app.features.storyhistory.personal.expired

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.PersonalExpiredMomentsFragmentBinding
import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.post.related.view.UserToPostRelation
import com.gartatro.android.app.features.post.related.view.UsersRelatedToPostListActivity
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactoryRequest
import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest
import com.gartatro.android.app.features.story_player.story_player_ui.launcher.StoryPlayerLauncher
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.PersonalMomentCommandContract
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.PersonalMomentCommandsViewBuilder
import com.gartatro.android.app.features.storyhistory.personal.delegates.ExpiredMomentItem
import com.gartatro.android.app.features.storyhistory.personal.delegates.ExpiredMomentViewHolder
import com.gartatro.android.app.features.storyhistory.personal.expired.adapter.PersonalExpiredMomentsAdapter
import com.gartatro.android.app.permissions.impl.PermissionRequestManagerImpl
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.extensions.ToastType
import com.gartatro.android.common.extensions.hideAnimated
import com.gartatro.android.common.extensions.showAnimated
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridLayoutManager
import com.gartatro.android.common.recyclerview.GridMarginItemDecoration
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.android.common_ui.generic.openAppSettings
import com.gartatro.android.common_ui.generic.showConfirmAlert
import com.gartatro.android.common_ui.generic.showNoConnectionAlert
import com.gartatro.android.data_pager.ui.DataPagerRecyclerScrollListener
import com.gartatro.android.delegates.dialogs.GenericActionDialogFactory
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import javax.inject.Inject

class PersonalExpiredMomentsFragment :
    GartatroViewBindingFragment<PersonalExpiredMomentsFragmentBinding>(),
    PersonalExpiredMomentsView,
    ViewEventDelegate {

    /**
     * Resolved once, on first use, which is the inject call in onCreate.
     */
    private val appComponentApi: AppComponentApi by lazy { AppComponentHolder.get() }

    @Inject
    lateinit var optionsCommandsViewBuilder: PersonalMomentCommandsViewBuilder

    @Inject
    lateinit var storyPlayerLauncher: StoryPlayerLauncher

    private var optionsBottomSheetDialog: Dialog? = null
    private var dataPagerRecyclerScrollListener: DataPagerRecyclerScrollListener? = null

    /**
     * Passing this fragment as the delegate routes every item event to onViewEvent below.
     */
    private val adapter = PersonalExpiredMomentsAdapter(viewEventDelegate = this)

    /**
     * Lazy because requireContext throws before the fragment is attached, so the factory is only
     * built when first needed.
     */
    private val dialogFactory: GenericActionDialogFactory by lazy {
        appComponentApi.genericActionDialogFactory.create(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit builder and launcher are set before
        // later callbacks read them; reading them uninjected throws
        // UninitializedPropertyAccessException.
        appComponentApi.inject(this)

        super.onCreate(savedInstanceState)
    }

    override val bindingInflater: (inflater: LayoutInflater) -> PersonalExpiredMomentsFragmentBinding =
        { inflater -> PersonalExpiredMomentsFragmentBinding.inflate(inflater) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gives the presenter this fragment as its view; the presenter instance itself comes from
        // the lazy property on first access.
        presenter.attach(view = this)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.refreshLayout.setOnRefreshListener {
            presenter.onRefresh()
        }

        // The layout manager sizes cells by casting each adapter item to FlexGridItem, so any item
        // that does not implement it throws ClassCastException during layout.
        binding.momentsList.layoutManager = FlexGridLayoutManager(
            requireContext(),
            getItem = { position -> adapter.items[position] as FlexGridItem }
        )
        // The predicate limits the spacing to ExpiredMomentItem cells; any other item in the list
        // gets no margin from this decoration.
        binding.momentsList.addItemDecoration(
            GridMarginItemDecoration(
                resources.getDimensionPixelSize(R.dimen.story_history_moment_in_grid_view_btw_margin),
                0,
                { it is ExpiredMomentItem }
            )
        )
        binding.momentsList.adapter = adapter

        // Kept in a field so hideProgress can clear it; the presenter receives its paging
        // callbacks.
        dataPagerRecyclerScrollListener = DataPagerRecyclerScrollListener(
            callback = presenter
        ).also { binding.momentsList.addOnScrollListener(it) }
    }

    override fun onDestroyView() {
        // Dismissing before detach closes any sheet whose click listener would otherwise reach the
        // presenter after it lost its view.
        dismissOptionsCommands()
        presenter.detach()

        super.onDestroyView()
    }

    /**
     * One presenter per fragment instance, outliving view recreation; each new view attaches to it
     * again and each destroyed view detaches.
     */
    private val presenter: PersonalExpiredMomentsPresenter by lazy {
        appComponentApi.personalExpiredMomentsPresenterFactory.create(
            permissionRequestManager = PermissionRequestManagerImpl(fragment = this)
        )
    }

    override fun showContent(items: List<FlexGridItem>) {
        adapter.items = items
    }

    override fun hideProgress() {
        // Ends both the pull-to-refresh spinner and the full-screen progress, so either loading
        // path is closed by this one call.
        binding.refreshLayout.isRefreshing = false
        binding.progressContainer.hideAnimated()
        dataPagerRecyclerScrollListener?.clear()
    }

    override fun showProgress() {
        binding.progressContainer.showAnimated()
    }

    override fun showSingleMoment(request: MomentsSourceFactoryRequest.SingleMoment) {
        storyPlayerLauncher.launchStoryPlayer(
            activity = this@PersonalExpiredMomentsFragment.requireActivity(),
            request = StoriesRequest.SingleMoment(
                momentsSourceFactoryRequest = request
            )
        )
    }

    override fun showLikesScreen(momentId: String) {
        UsersRelatedToPostListActivity.start(
            requireContext(),
            UserToPostRelation.LIKED,
            momentId
        )
    }

    override fun showViewsScreen(momentId: String) {
        UsersRelatedToPostListActivity.start(
            requireContext(),
            UserToPostRelation.VIEWED,
            momentId
        )
    }

    override fun showOptionsCommands(commands: List<Command<out PersonalMomentCommandContract>>) {
        // The dialog is kept so dismissOptionsCommands and onDestroyView can close it; a tapped
        // command goes back to the presenter rather than running here.
        optionsBottomSheetDialog = dialogFactory.buildChannelCommandsBottomSheet(
            commands = commands,
            commandViewsBuilder = optionsCommandsViewBuilder,
            commandClickListener = { presenter.onOptionsCommand(it) }
        ).also { it.show() }
    }

    override fun showMediaSavedMessage() {
        // The safe call makes this a no-op when the fragment is no longer attached; the same holds
        // for the other context-based messages below.
        context?.toast(R.string.story_player_media_saved_message, gravity = Gravity.TOP)
    }

    override fun dismissOptionsCommands() {
        optionsBottomSheetDialog?.dismiss()
        // Dropping the reference lets a later dismiss skip the dialog, and it keeps the fragment
        // from holding on to a closed dialog.
        optionsBottomSheetDialog = null
    }

    override fun showNoConnectionError() {
        context?.showNoConnectionAlert()
    }

    override fun showGeneralError() {
        context?.toast(
            R.string.general_error_something_wrong,
            gravity = Gravity.BOTTOM,
            toastType = ToastType.ERROR
        )
    }

    override fun showGrantPermissionsInSettingsPopup() {
        // Confirming goes back through the presenter, which decides whether to call
        // openAppSettings on this view.
        context?.showConfirmAlert(
            titleResId = R.string.general_permissions_go_to_the_settings_title,
            messageResId = R.string.general_permissions_go_to_the_settings_message_storage,
            positiveButtonLabelResId = R.string.general_permissions_go_to_the_settings_button_title,
            positiveAction = { presenter.onOpenAppSettingsClicked() }
        )
    }

    override fun openAppSettings() {
        context?.openAppSettings()
    }

    override fun onViewEvent(eventContext: ViewEventContext) {
        // Only these four view holder events are handled; any other ViewEventContext is ignored.
        when (eventContext) {
            is ExpiredMomentViewHolder.ShowMomentData -> presenter.onMomentClick(eventContext.momentId)
            is ExpiredMomentViewHolder.ShowViewsData -> presenter.onViewsClick(eventContext.momentId)
            is ExpiredMomentViewHolder.ShowLikesData -> presenter.onLikesClick(eventContext.momentId)
            is ExpiredMomentViewHolder.ShowOptionsData -> presenter.onMomentOptionsClick(eventContext.momentItem)
        }
    }
}
