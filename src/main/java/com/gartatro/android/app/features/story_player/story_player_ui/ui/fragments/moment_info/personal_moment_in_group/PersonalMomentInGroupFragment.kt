/*
 * Shows the details of one personal moment inside a group story and sends every user action to a
 * presenter, which decides what happens next. On creation the fragment injects its fields. When
 * the view is created it attaches the presenter, wires the click listeners and hides the layout
 * until the presenter calls showMomentInfo. The presenter calls back through the view interface to
 * fill the layout, open other screens through ExternalLauncher, show the options bottom sheet and
 * show alerts. The sheet lives in a field that onDestroyView clears before it detaches the
 * presenter.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment_in_group

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import com.gartatro.android.app.common.PostTimestampProvider
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentGroupInfo
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentLocation
import com.gartatro.android.app.features.story_player.story_player_ui.R
import com.gartatro.android.app.features.story_player.story_player_ui.databinding.PersonalMomentInGroupFragmentBinding
import com.gartatro.android.app.features.story_player.story_player_ui.di.StoryPlayerUiComponent
import com.gartatro.android.app.features.story_player.story_player_ui.launcher.ExternalLauncher
import com.gartatro.android.app.features.story_player.story_player_ui.StoryPlayerUiComponentHolder
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.channel.PauseMomentEvent
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.channel.ResumeMomentEvent
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.PersonalMomentCommandContract
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.PersonalMomentCommandsViewBuilder
import com.gartatro.android.app.permissions.impl.PermissionRequestManagerImpl
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.extensions.ToastType
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.setVisible
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.android.common_ui.generic.openAppSettings
import com.gartatro.android.common_ui.generic.showConfirmAlert
import com.gartatro.android.common_ui.generic.showNoConnectionAlert
import com.gartatro.android.delegates.dialogs.GenericActionDialogFactory

import javax.inject.Inject

class PersonalMomentInGroupFragment :
    GartatroViewBindingFragment<PersonalMomentInGroupFragmentBinding>(),
    PersonalMomentInGroupView {

    override val bindingInflater: (LayoutInflater) -> PersonalMomentInGroupFragmentBinding =
        PersonalMomentInGroupFragmentBinding::inflate

    @Inject
    lateinit var externalLauncher: ExternalLauncher

    @Inject
    lateinit var postTimestampProvider: PostTimestampProvider

    @Inject
    lateinit var optionsCommandsViewBuilder: PersonalMomentCommandsViewBuilder

    /**
     * Set from outside the fragment. While it is null, pauseMoment and resumeMoment send nothing.
     */
    var viewEventDelegate: ViewEventDelegate? = null

    /**
     * Built on first use, which is the attach call in onViewCreated. The story id must be in the
     * arguments under EXTRA_STORY_ID_KEY. If it is absent, error() throws IllegalStateException.
     * The permission manager wraps this fragment instance.
     */
    private val presenter: PersonalMomentInGroupPresenter by lazy {
        component
            .personalMomentInGroupPresenterFactory
            .create(
                arguments?.getString(EXTRA_STORY_ID_KEY)
                    ?: error("Story id cannot be null"),
                PermissionRequestManagerImpl(this)
            )
    }

    /**
     * Lazy because requireContext throws unless the fragment is attached. It is first read when
     * the options sheet is built.
     */
    private val dialogFactory: GenericActionDialogFactory by lazy {
        component
            .genericActionDialogFactoryFactory
            .create(requireContext())
    }

    /**
     * A single component instance supplies field injection, the presenter factory and the dialog
     * factory.
     */
    private val component: StoryPlayerUiComponent by lazy { StoryPlayerUiComponentHolder.getComponent() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit fields are set before any later
        // lifecycle code reads them. Reading one earlier throws
        // UninitializedPropertyAccessException.
        component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Accessing presenter here creates it, so a missing story id fails at this point.
        presenter.attach(this)
        initClickListeners()
        // The layout stays hidden until the presenter supplies a moment and showMomentInfo makes
        // the root visible.
        binding.root.gone()
    }

    override fun showMomentInfo(momentItem: MomentItem) {
        with(binding.root) {
            visible()
        }

        // Each part of the layout is filled from momentAdditionalData. The group view hides itself
        // when there is no group info.
        initGroupInfo(momentItem.momentAdditionalData.momentGroupInfo)
        initActions(momentItem)
        binding.addedByName.text = momentItem.momentAdditionalData.addedByUserInfo.userName
        initLocation(momentItem.momentAdditionalData.location)

        // The provider turns the moment date into a label. The safe call skips this when the view
        // is absent from the binding.
        binding.locationAndTimestampView?.timestamp =
            postTimestampProvider.getPostTimestampLabel(momentItem.momentAdditionalData.date)
    }

    private fun initActions(momentItem: MomentItem) {
        // The counts are widened to Long to match the action view's properties.
        binding.actionsView.likeCount = momentItem.momentAdditionalData.likeCount.toLong()
        binding.actionsView.viewCount = momentItem.momentAdditionalData.viewCount.toLong()
    }

    private fun initLocation(location: MomentLocation?) {
        // A null location leaves the place name null.
        binding.locationAndTimestampView?.placeName = location?.name
    }

    override fun showOptionsCommands(commands: List<Command<out PersonalMomentCommandContract>>) {
        // Builds a new sheet on every call and keeps it in optionsBottomSheetDialog. Selecting a
        // command goes to onOptionsCommand, and a dismissal goes to onOptionsDialogCancelled.
        optionsBottomSheetDialog = dialogFactory.buildChannelCommandsBottomSheet(
            commands = commands,
            commandViewsBuilder = optionsCommandsViewBuilder,
            commandClickListener = { command -> presenter.onOptionsCommand(command) },
            onDismissAction = {
                presenter.onOptionsDialogCancelled()
            }
        )
        optionsBottomSheetDialog?.show()
    }

    override fun dismissOptionsCommands() {
        // Clearing the reference makes repeated calls harmless, including the one from
        // onDestroyView.
        optionsBottomSheetDialog?.dismiss()
        optionsBottomSheetDialog = null
    }

    override fun showMediaSavedMessage() {
        // Uses context? so nothing is shown once the fragment is detached.
        context?.toast(R.string.story_player_media_saved_message, gravity = Gravity.TOP)
    }

    private fun initClickListeners() {
        with(binding) {
            // Every listener only tells the presenter. The presenter decides which open method or
            // dialog follows.
            groupView.groupAvatarClickListener = {
                presenter.onGroupAvatarClicked()
            }
            groupView.groupNameClickListener = {
                presenter.onGroupNameClicked()
            }
            actionsView.optionsButtonClickListener = {
                presenter.onOptionsButtonClicked()
            }
            actionsView.likesClickListener = {
                presenter.onLikesClicked()
            }
            actionsView.viewsClickListener = {
                presenter.onViewsClicked()
            }
            addedByName.setOnClickListener {
                presenter.onUserNameClicked()
            }
            locationAndTimestampView.locationClickListener = {
                presenter.onLocationClicked()
            }
        }
    }

    override fun openGroupProfile(groupKey: String) {
        // Each navigation method passes this fragment as the launch host along with the key, id or
        // coordinates chosen by the presenter.
        externalLauncher.launchGroupProfile(this, groupKey)
    }

    override fun openUserProfile(userKey: String) {
        externalLauncher.launchUserProfile(this, userKey)
    }

    override fun openMap(coordinates: Coordinates) {
        externalLauncher.launchMap(this, coordinates)
    }

    override fun openLikesList(momentId: String) {
        externalLauncher.launchLikesList(this, momentId)
    }

    override fun openViewsList(momentId: String) {
        externalLauncher.launchViewsList(this, momentId)
    }

    private fun initGroupInfo(momentGroupInfo: MomentGroupInfo?) {
        // The view is hidden when the info is null. The follow button is reset to false first, so
        // with no group it stays off.
        binding.groupView.setVisible(momentGroupInfo != null)
        binding.groupView.showFollowButton = false

        momentGroupInfo?.let {
            // A null avatar URL is passed as an empty string.
            binding.groupView.avatarUrl = it.groupAvatarUrl.orEmpty()
            binding.groupView.groupName = it.groupName
            // The follow button shows only when the user is not already following. For example,
            // isFollowingGroup = true gives showFollowButton = false.
            binding.groupView.showFollowButton = !it.isFollowingGroup
        }
    }

    override fun pauseMoment() {
        // Pause and resume are forwarded as singleton events to whoever set viewEventDelegate.
        viewEventDelegate?.onViewEvent(PauseMomentEvent)
    }

    override fun resumeMoment() {
        viewEventDelegate?.onViewEvent(ResumeMomentEvent)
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
        // The positive button goes back through the presenter, which may then call
        // openAppSettings.
        context?.showConfirmAlert(
            messageResId = R.string.general_permissions_go_to_the_settings_message_storage,
            titleResId = R.string.general_permissions_go_to_the_settings_title,
            positiveButtonLabelResId = R.string.general_permissions_go_to_the_settings_button_title,
            positiveAction = { presenter.onOpenAppSettingsClicked() }
        )
    }

    override fun openAppSettings() {
        context?.openAppSettings()
    }

    override fun onDestroyView() {
        // The sheet is dismissed while the presenter is still attached. The presenter is then
        // detached before super releases the view.
        dismissOptionsCommands()
        presenter.detach()
        super.onDestroyView()
    }

    /**
     * Holds the options sheet that is currently shown, or null when there is none.
     */
    private var optionsBottomSheetDialog: Dialog? = null

    companion object {

        /**
         * The argument key the presenter reads the story id from.
         */
        private const val EXTRA_STORY_ID_KEY = "storyIdKey"
    }
}
