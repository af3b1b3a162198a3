/*
 * Shows the details of a moment posted in a group: the group header with a follow button, who
 * added the moment, its location and timestamp, its like state, and bottom sheets of option and
 * complaint commands. The fragment is a passive view: the presenter decides what to show through
 * the ForeignMomentInGroupView methods, and every user click is forwarded straight back to a
 * presenter method. Pause and resume requests leave through the optional viewEventDelegate as view
 * events. Order matters: injection happens in onCreate, the presenter attaches once the view
 * exists, and it detaches before the view is torn down.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment_in_group

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import com.gartatro.android.app.common.PostTimestampProvider
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentGroupInfo
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentLocation
import com.gartatro.android.app.features.story_player.story_player_ui.R
import com.gartatro.android.app.features.story_player.story_player_ui.databinding.ForeignMomentInGroupFragmentBinding
import com.gartatro.android.app.features.story_player.story_player_ui.di.StoryPlayerUiComponent
import com.gartatro.android.app.features.story_player.story_player_ui.launcher.ExternalLauncher
import com.gartatro.android.app.features.story_player.story_player_ui.StoryPlayerUiComponentHolder
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.channel.PauseMomentEvent
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.channel.ResumeMomentEvent
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint.ComplaintMomentCommandContract
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint.ComplaintMomentCommandsViewBuilder
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.foreign_moment.ForeignMomentCommandContract
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.foreign_moment.ForeignMomentCommandsViewBuilder
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.extensions.showSnackBar
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.extensions.ToastType
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.extensions.setVisible
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.utils.stringFrom
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.android.common_ui.generic.showNoConnectionAlert
import com.gartatro.android.common_views.channel_avatar.RegularChannelAvatarItemNoKey
import com.gartatro.android.delegates.dialogs.BottomSheetChannelInfo
import com.gartatro.android.delegates.dialogs.GenericActionDialogFactory

import javax.inject.Inject

class ForeignMomentInGroupFragment : GartatroViewBindingFragment<ForeignMomentInGroupFragmentBinding>(), ForeignMomentInGroupView {

    @Inject
    lateinit var postTimestampProvider: PostTimestampProvider

    @Inject
    lateinit var optionsCommandsViewBuilder: ForeignMomentCommandsViewBuilder

    @Inject
    lateinit var complaintMomentCommandsViewBuilder: ComplaintMomentCommandsViewBuilder

    @Inject
    lateinit var externalLauncher: ExternalLauncher

    /**
     * Assigned from outside the fragment; while it is null, pauseMoment and resumeMoment have no
     * effect.
     */
    var viewEventDelegate: ViewEventDelegate? = null

    /**
     * Kept so dismissOptionsCommands can close the sheet later; it is null whenever no options
     * sheet is tracked.
     */
    private var optionsBottomSheetDialog: Dialog? = null

    /**
     * Holds the complaint sheet in the same way as the options sheet, and is cleared by
     * dismissComplaintMomentCommands.
     */
    private var complaintMomentBottomSheetDialog: Dialog? = null

    override val bindingInflater: (LayoutInflater) -> ForeignMomentInGroupFragmentBinding = ForeignMomentInGroupFragmentBinding::inflate

    private val component: StoryPlayerUiComponent by lazy {
        StoryPlayerUiComponentHolder.getComponent()
    }

    /**
     * Built on first access, which is the attach call in onViewCreated, from the "storyIdKey"
     * string argument. If that argument is missing, checkNotNull throws IllegalStateException with
     * the given message.
     */
    private val presenter: ForeignMomentInGroupPresenter by lazy {
        component.foreignMomentInGroupPresenterFactory.create(
            checkNotNull(arguments?.getString("storyIdKey")) { "Story id cannot be null" }
        )
    }

    /**
     * Lazy because requireContext throws when the fragment is not attached; it is first touched
     * only when a sheet or info dialog is shown.
     */
    private val dialogFactory: GenericActionDialogFactory by lazy {
        component.genericActionDialogFactoryFactory.create(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are filled before anything
        // else in creation runs; reading one earlier would throw
        // UninitializedPropertyAccessException.
        component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
        // Listeners are wired after attach, so any click reaches a presenter that already has its
        // view.
        initClickListeners()
        // The content stays hidden until the presenter calls showMomentInfo, which makes the root
        // visible again.
        binding.root.gone()
    }

    override fun showMomentInfo(momentItem: MomentItem) {
        binding.root.visible()
        // With a null group info, initGroupInfo hides the whole group header.
        initGroupInfo(momentItem.momentAdditionalData.momentGroupInfo)
        binding.addedByName.text = momentItem.momentAdditionalData.addedByUserInfo.userName
        initLocation(momentItem.momentAdditionalData.location)
        // The timestamp text comes from the provider's label for the moment date.
        binding.locationAndTimestampView?.timestamp =
            postTimestampProvider.getPostTimestampLabel(momentItem.momentAdditionalData.date)
    }

    private fun initLocation(location: MomentLocation?) {
        // With no location, placeName is set to null rather than left at an earlier value.
        binding.locationAndTimestampView?.placeName = location?.name
    }

    override fun setIsLiked(isLiked: Boolean) {
        binding.actionsView?.isLiked = isLiked
    }

    override fun showOptionsCommands(commands: List<Command<out ForeignMomentCommandContract>>) {
        // A picked command goes to onOptionsCommand and a dismissal goes to
        // onOptionsDialogCancelled, so the presenter learns about both outcomes. The reference is
        // stored and the dialog shown in one expression.
        optionsBottomSheetDialog = dialogFactory.buildChannelCommandsBottomSheet(
            commands,
            optionsCommandsViewBuilder,
            presenter::onOptionsCommand,
            onDismissAction = presenter::onOptionsDialogCancelled
        ).also(Dialog::show)
    }

    override fun dismissOptionsCommands() {
        // Dismissing and then clearing makes a repeat call, such as the one in onDestroyView, do
        // nothing when no sheet is open.
        optionsBottomSheetDialog?.dismiss()
        optionsBottomSheetDialog = null
    }

    override fun showComplaintMomentCommands(
        commands: List<Command<out ComplaintMomentCommandContract>>,
        avatarUrl: String?,
        channelName: CharSequence?
    ) {
        // Unlike the options sheet, this one has a header built from the avatar URL and channel
        // name, drawn as a USER-type channel avatar; either value may be null.
        complaintMomentBottomSheetDialog = dialogFactory.buildChannelCommandsBottomSheet(
            commands,
            complaintMomentCommandsViewBuilder,
            presenter::onComplaintMomentCommand,
            bottomSheetChannelInfo = BottomSheetChannelInfo(
                RegularChannelAvatarItemNoKey(
                    avatarUrl,
                    ChannelKey.Type.USER
                ),
                channelName
            ),
            onDismissAction = presenter::onComplaintDialogCancelled
        ).also(Dialog::show)
    }

    override fun dismissComplaintMomentCommands() {
        complaintMomentBottomSheetDialog?.dismiss()
        complaintMomentBottomSheetDialog = null
    }

    private fun initClickListeners() {
        // Each click callback is a bound presenter method reference, so the fragment adds no logic
        // of its own between a tap and the presenter.
        binding.groupView.groupAvatarClickListener = presenter::onGroupAvatarClicked
        binding.groupView.groupNameClickListener = presenter::onGroupNameClicked
        binding.groupView.followButtonClickListener = presenter::onFollowGroupButtonClicked
        binding.actionsView.onLikeChangedListener = presenter::onLikeStateChanged
        binding.actionsView.optionsButtonClickListener = presenter::onOptionsButtonClicked
        binding.addedByName.setOnClickListener { presenter.onUserNameClicked() }
        binding.locationAndTimestampView.locationClickListener = presenter::onLocationClicked
    }

    override fun openGroupProfile(groupKey: String) {
        externalLauncher.launchGroupProfile(this, groupKey)
    }

    override fun openUserProfile(userKey: String) {
        externalLauncher.launchUserProfile(this, userKey)
    }

    override fun openMap(coordinates: Coordinates?) {
        // A null coordinates value returns before anything is launched, so no map opens.
        externalLauncher.launchMap(this, coordinates ?: return)
    }

    private fun initGroupInfo(momentGroupInfo: MomentGroupInfo?) {
        // Visibility is set first so a null group info hides the header even though the let block
        // below is skipped.
        binding.groupView.setVisible(momentGroupInfo != null)
        momentGroupInfo?.let {
            // A missing avatar URL becomes an empty string before it reaches the view.
            binding.groupView.avatarUrl = momentGroupInfo.groupAvatarUrl.orEmpty()
            binding.groupView.groupName = momentGroupInfo.groupName
        }
    }

    override fun showFollowGroupButton(show: Boolean) {
        binding.groupView.showFollowButton = show
    }

    override fun showNoConnectionError() {
        // Uses context? so the alert is silently skipped when the fragment is detached.
        context?.showNoConnectionAlert()
    }

    override fun showThankYouForComplaintMessage() {
        // Closing the dialog calls onThankYouForComplaintDismissed, which gives the presenter a
        // point to act after the thank-you is acknowledged.
        dialogFactory.showInfoDialog(
            title = requireContext().stringFrom(R.string.main_feed_story_options_report_title),
            message = requireContext().stringFrom(R.string.main_feed_story_options_report_message),
            onDismissAction = presenter::onThankYouForComplaintDismissed
        )
    }

    override fun showGeneralError() {
        context?.toast(R.string.general_error_something_wrong, gravity = Gravity.BOTTOM, toastType = ToastType.ERROR)
    }

    override fun showFollowedMessage(name: String, groupKey: String) {
        // The snackbar needs the host activity and returns early without one. Its button routes
        // back through the presenter, not directly to the launcher, for the followed group key.
        binding.root.showSnackBar(
            activity ?: return,
            getString(R.string.toast_followed_user, name),
            buttonAction = { presenter.openGroupProfile(groupKey) },
            gravity = Gravity.TOP
        )
    }

    override fun pauseMoment() {
        // Pause and resume are sent as PauseMomentEvent and ResumeMomentEvent objects to whatever
        // handles the delegate.
        viewEventDelegate?.onViewEvent(PauseMomentEvent)
    }

    override fun resumeMoment() {
        viewEventDelegate?.onViewEvent(ResumeMomentEvent)
    }

    override fun onDestroyView() {
        // Open sheets are dismissed while the presenter is still attached. The presenter is then
        // detached before the base class tears down the view, mirroring the attach after
        // super.onViewCreated.
        dismissOptionsCommands()
        // Both sheets are closed so no dialog outlives the view it was built for.
        dismissComplaintMomentCommands()
        presenter.detach()
        super.onDestroyView()
    }
}
