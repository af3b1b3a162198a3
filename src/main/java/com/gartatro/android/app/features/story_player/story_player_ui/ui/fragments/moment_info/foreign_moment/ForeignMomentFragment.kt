/*
 * Shows the details of a moment added by another user: author name and avatar, follow state, like
 * state, place and timestamp. Every tap on those views is passed to a presenter. The presenter
 * drives this fragment through the ForeignMomentView methods, which set what is shown and open
 * bottom sheets, dialogs, toasts and snackbars. The options sheet and the complaint sheet are kept
 * in fields so they can be closed later, either on the presenter's request or when the view is
 * destroyed. Pause and resume requests leave through a view event delegate that is assigned from
 * outside.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import com.gartatro.android.app.common.PostTimestampProvider
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.post_views.PostUserChannelView
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentLocation
import com.gartatro.android.app.features.story_player.story_player_ui.R
import com.gartatro.android.app.features.story_player.story_player_ui.databinding.ForeignMomentFragmentBinding
import com.gartatro.android.app.features.story_player.story_player_ui.di.StoryPlayerUiComponent
import com.gartatro.android.app.features.story_player.story_player_ui.StoryPlayerUiComponentHolder
import com.gartatro.android.app.features.story_player.story_player_ui.launcher.ExternalLauncher
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.channel.PauseMomentEvent
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.channel.ResumeMomentEvent
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint.ComplaintMomentCommandContract
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint.ComplaintMomentCommandsViewBuilder
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.foreign_moment.ForeignMomentCommandContract
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.foreign_moment.ForeignMomentCommandsViewBuilder
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.extensions.ToastType
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.showSnackBar
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.utils.stringFrom
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.android.common_ui.generic.showNoConnectionAlert
import com.gartatro.android.common_views.channel_avatar.RegularChannelAvatarItemNoKey
import com.gartatro.android.delegates.dialogs.BottomSheetChannelInfo
import com.gartatro.android.delegates.dialogs.GenericActionDialogFactory

import javax.inject.Inject

class ForeignMomentFragment : GartatroViewBindingFragment<ForeignMomentFragmentBinding>(), ForeignMomentView {

    @Inject
    lateinit var postTimestampProvider: PostTimestampProvider

    @Inject
    lateinit var complaintMomentCommandsViewBuilder: ComplaintMomentCommandsViewBuilder

    @Inject
    lateinit var optionsCommandsViewBuilder: ForeignMomentCommandsViewBuilder

    @Inject
    lateinit var externalLauncher: ExternalLauncher

    /**
     * Created on first access, which is the attach call in onViewCreated. The story id comes from
     * the "storyIdKey" argument, and if that argument is missing, error() throws an
     * IllegalStateException.
     */
    private val presenter: ForeignMomentPresenter by lazy {
        component.foreignMomentPresenterFactory.create(
            arguments?.getString("storyIdKey") ?: error("Story id cannot be null")
        )
    }

    override val bindingInflater: (LayoutInflater) -> ForeignMomentFragmentBinding
        get() = { layoutInflater -> ForeignMomentFragmentBinding.inflate(layoutInflater) }

    /**
     * Fetched lazily from the holder. Its first use is the inject call in onCreate.
     */
    private val component: StoryPlayerUiComponent by lazy {
        StoryPlayerUiComponentHolder.getComponent()
    }

    /**
     * Needs requireContext(), so it is built on the first dialog request, while the fragment is
     * attached, and not at construction.
     */
    private val dialogFactory: GenericActionDialogFactory by lazy {
        component.genericActionDialogFactoryFactory.create(requireContext())
    }

    /**
     * While this is null, pauseMoment and resumeMoment do nothing.
     */
    var viewEventDelegate: ViewEventDelegate? = null

    /**
     * Holds the options sheet from the moment it is shown until dismissOptionsCommands runs. It is
     * null otherwise.
     */
    private var optionsBottomSheetDialog: Dialog? = null

    private var complaintMomentBottomSheetDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit fields are already set when the
        // superclass's onCreate runs.
        component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached only after super.onViewCreated, so the binding exists for any
        // view call it makes.
        presenter.attach(this)
        initClickListeners()
        // Hides the root. showMomentInfo is the method that makes it visible again.
        binding.root.gone()
    }

    override fun showMomentInfo(momentItem: MomentItem) {
        binding.root.visible()
        initUserView(momentItem)
        // When the location is null, the place name is set to null.
        initLocation(momentItem.momentAdditionalData.location)
        // The timestamp label is built from the moment's date by the injected provider.
        binding.locationAndTimestampView.timestamp =
            postTimestampProvider.getPostTimestampLabel(momentItem.momentAdditionalData.date)
    }

    private fun initUserView(momentItem: MomentItem) {
        binding.userView.userName = momentItem.momentAdditionalData.addedByUserInfo.userName
        // Only the first avatar is shown. A null or empty avatar list passes an empty URL.
        binding.userView.avatarUrl = momentItem.momentAdditionalData.addedByUserInfo.userAvatars?.firstOrNull()?.url.orEmpty()
    }

    private fun initLocation(location: MomentLocation?) {
        binding.locationAndTimestampView.placeName = location?.name
    }

    /**
     * Maps the presenter's follow state one-to-one onto the view's enum. The when covers all three
     * values.
     */
    override fun setFollowAction(userFollowAction: UserFollowAction) {
        when (userFollowAction) {
            UserFollowAction.NONE -> binding.userView.followAction = PostUserChannelView.FollowAction.NONE
            UserFollowAction.FOLLOW -> binding.userView.followAction = PostUserChannelView.FollowAction.FOLLOW
            UserFollowAction.CANCEL_REQUEST -> binding.userView.followAction = PostUserChannelView.FollowAction.CANCEL_REQUEST
        }
    }

    override fun setIsLiked(isLiked: Boolean) {
        binding.actionsView.isLiked = isLiked
    }

    override fun showOptionsCommands(commands: List<Command<out ForeignMomentCommandContract>>) {
        // The sheet is shown as soon as it is built. Command clicks and cancellation go back to
        // the presenter. The returned dialog is stored so dismissOptionsCommands can close it.
        optionsBottomSheetDialog = dialogFactory
            .buildChannelCommandsBottomSheet(
                commands = commands,
                commandViewsBuilder = optionsCommandsViewBuilder,
                commandClickListener = { presenter.onOptionsCommand(it) },
                onCancelAction = { presenter.onOptionsDialogCancelled() }
            ).also { it.show() }
    }

    override fun dismissOptionsCommands() {
        // The safe call plus the reset to null make repeated calls harmless. onDestroyView depends
        // on this, because it calls this method whether or not a sheet is open.
        optionsBottomSheetDialog?.dismiss()
        optionsBottomSheetDialog = null
    }

    override fun showComplaintMomentCommands(
        commands: List<Command<out ComplaintMomentCommandContract>>,
        avatarUrl: String?,
        channelName: CharSequence
    ) {
        // Same flow as the options sheet, with a header added. The header shows the channel
        // avatar, typed as USER, and the channel name. avatarUrl may be null.
        complaintMomentBottomSheetDialog = dialogFactory.buildChannelCommandsBottomSheet(
            commands = commands,
            commandViewsBuilder = complaintMomentCommandsViewBuilder,
            commandClickListener = { presenter.onComplaintMomentCommand(it) },
            bottomSheetChannelInfo = BottomSheetChannelInfo(
                avatarItem = RegularChannelAvatarItemNoKey(
                    imageUrl = avatarUrl,
                    type = ChannelKey.Type.USER
                ),
                channelName = channelName
            ),
            onCancelAction = { presenter.onComplaintDialogCancelled() }
        ).also {
            it.show()
        }
    }

    override fun dismissComplaintMomentCommands() {
        // Like dismissOptionsCommands, this is safe to call when no complaint sheet is open.
        complaintMomentBottomSheetDialog?.dismiss()
        complaintMomentBottomSheetDialog = null
    }

    /**
     * Each listener only forwards the event to the presenter. The listeners are bound in
     * onViewCreated, the first point where the binding is available.
     */
    private fun initClickListeners() {
        binding.actionsView.onLikeChangedListener = { presenter.onLikeStateChanged(it) }
        binding.actionsView.optionsButtonClickListener = { presenter.onOptionsButtonClicked() }

        binding.userView.userNameClickListener = { presenter.onUserNameClicked() }
        binding.userView.userAvatarClickListener = { presenter.onUserAvatarClicked() }
        binding.userView.followButtonClickListener = { presenter.onFollowUserButtonClicked() }
        binding.userView.cancelRequestButtonClickListener = { presenter.onCancelRequestButtonClicked() }

        binding.locationAndTimestampView.locationClickListener = { presenter.onLocationClicked() }
    }

    override fun openUserProfile(userKey: String) {
        // Passes this fragment as the parent of the launch.
        externalLauncher.launchUserProfile(parent = this, userChannelKey = userKey)
    }

    override fun openMap(coordinates: Coordinates) {
        externalLauncher.launchMap(parent = this, coordinates = coordinates)
    }

    override fun showNoConnectionError() {
        // If the fragment is detached, context is null and no alert is shown.
        context?.showNoConnectionAlert()
    }

    override fun showThankYouForComplaintMessage() {
        // requireContext() throws when the fragment is not attached, unlike the context?. calls
        // used for the error messages.
        val context = requireContext()
        // Closing this info dialog calls back to the presenter through
        // onThankYouForComplaintDismissed.
        dialogFactory.showInfoDialog(
            title = context.stringFrom(R.string.main_feed_story_options_report_title),
            message = context.stringFrom(R.string.main_feed_story_options_report_message),
            onDismissAction = { presenter.onThankYouForComplaintDismissed() }
        )
    }

    override fun showGeneralError() {
        context?.toast(
            messageResId = R.string.general_error_something_wrong,
            gravity = Gravity.BOTTOM,
            toastType = ToastType.ERROR
        )
    }

    override fun showFollowedMessage(name: CharSequence, userKey: String) {
        // Without an activity, the method returns early and no snackbar is shown.
        val activity = activity ?: return
        val toastMessage = getString(R.string.toast_followed_user, name)
        // The snackbar's button opens the followed user's profile through the presenter, using
        // userKey.
        binding.root.showSnackBar(
            activity,
            toastMessage,
            buttonAction = View.OnClickListener { presenter.openUserProfile(userKey) },
            gravity = Gravity.TOP
        )
    }

    override fun showFollowRequestSentMessage(name: CharSequence, userKey: String) {
        // Same early return and snackbar flow as showFollowedMessage, with the follow-request text
        // instead.
        val activity = activity ?: return
        val toastMessage = getString(R.string.toast_follow_request_sent, name)
        binding.root.showSnackBar(
            activity,
            toastMessage,
            buttonAction = View.OnClickListener { presenter.openUserProfile(userKey) },
            gravity = Gravity.TOP
        )
    }

    override fun pauseMoment() {
        // Asks the delegate to pause playback. This is dropped when no delegate is set.
        viewEventDelegate?.onViewEvent(PauseMomentEvent)
    }

    override fun resumeMoment() {
        // Asks the delegate to resume playback. This is also dropped when no delegate is set.
        viewEventDelegate?.onViewEvent(ResumeMomentEvent)
    }

    override fun onDestroyView() {
        // Both sheets are closed and their references cleared first. Then the presenter is
        // detached. Only after that does super.onDestroyView run.
        dismissOptionsCommands()
        dismissComplaintMomentCommands()
        presenter.detach()
        super.onDestroyView()
    }
}
