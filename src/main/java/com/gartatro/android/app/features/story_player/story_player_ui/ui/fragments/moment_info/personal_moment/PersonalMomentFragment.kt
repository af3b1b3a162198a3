/*
 * Shows the info overlay for the viewer's own moment in the story player: like and view counts,
 * place name, post time, an add-to-story entry and an options sheet. The fragment is a passive
 * view. Every click is forwarded to the presenter, which calls back through the PersonalMomentView
 * methods to fill data, open other screens, show errors or alerts, or pause and resume playback.
 * Dependencies come from StoryPlayerUiComponent, injected in onCreate. The presenter is attached
 * in onViewCreated and detached in onDestroyView, so callbacks only arrive while the view exists.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.gartatro.android.app.common.PostTimestampProvider
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentLocation
import com.gartatro.android.app.features.story_player.story_player_ui.databinding.PersonalMomentFragmentBinding
import com.gartatro.android.app.features.story_player.story_player_ui.StoryPlayerUiComponentHolder
import com.gartatro.android.app.features.story_player.story_player_ui.di.StoryPlayerUiComponent
import com.gartatro.android.app.features.story_player.story_player_ui.launcher.ExternalLauncher
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.channel.PauseMomentEvent
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.channel.ResumeMomentEvent
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.PersonalMomentCommandContract
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.PersonalMomentCommandsViewBuilder
import com.gartatro.android.app.permissions.impl.PermissionRequestManagerImpl
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.extensions.ToastType
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.android.common_ui.generic.openAppSettings
import com.gartatro.android.common_ui.generic.showConfirmAlert
import com.gartatro.android.common_ui.generic.showNoConnectionAlert
import com.gartatro.android.delegates.dialogs.GenericActionDialogFactory
import javax.inject.Inject

class PersonalMomentFragment : GartatroViewBindingFragment<PersonalMomentFragmentBinding>(), PersonalMomentView {


    override val bindingInflater: (LayoutInflater) -> PersonalMomentFragmentBinding
        get() = PersonalMomentFragmentBinding::inflate

    /**
     * Built on first use, which is the attach call in onViewCreated. It throws if the arguments
     * hold no "storyIdKey" string. The permission manager it receives is bound to this fragment.
     */
    private val presenter: PersonalMomentPresenter by lazy {
        component.personalMomentPresenterFactory.create(
            arguments?.getString("storyIdKey") ?: error("Story id cannot be null"),
            PermissionRequestManagerImpl(this)
        )
    }

    /**
     * Non-null only while an options sheet is open, so dismissOptionsCommands and onDestroyView
     * can close it.
     */
    private var optionsBottomSheetDialog: Dialog? = null

    @Inject
    lateinit var optionsCommandsViewBuilder: PersonalMomentCommandsViewBuilder

    private val dialogFactory: GenericActionDialogFactory by lazy {
        component.genericActionDialogFactoryFactory.create(requireContext())
    }

    private val component: StoryPlayerUiComponent by lazy {
        StoryPlayerUiComponentHolder.getComponent()
    }

    /**
     * Set from outside this class. While it is null, pause and resume requests are silently
     * dropped.
     */
    var viewEventDelegate: ViewEventDelegate? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
        initClickListeners()
        // The root stays hidden until the presenter supplies data through showMomentInfo.
        binding.root.gone()
    }

    @Inject
    lateinit var postTimestampProvider: PostTimestampProvider

    @Inject
    lateinit var externalLauncher: ExternalLauncher

    /**
     * Makes the root visible, then fills the counters, the place name and a label derived from the
     * moment's date.
     */
    override fun showMomentInfo(momentItem: MomentItem) {
        binding.root.visible()
        initActions(momentItem)
        initLocation(momentItem.momentAdditionalData.location)
        binding.locationAndTimestampView.timestamp =
            postTimestampProvider.getPostTimestampLabel(momentItem.momentAdditionalData.date)
    }

    private fun initActions(momentItem: MomentItem) {
        // The actions view takes Long counts, so the values are widened here.
        binding.actionsView.likeCount = momentItem.momentAdditionalData.likeCount.toLong()
        binding.actionsView.viewCount = momentItem.momentAdditionalData.viewCount.toLong()
    }

    override fun showMediaSavedMessage() {
        context?.toast(
            com.gartatro.android.app.features.story_player.story_player_ui.R.string.story_player_media_saved_message,
            gravity = Gravity.TOP
        )
    }

    private fun initLocation(location: MomentLocation?) {
        // A missing location passes null, which clears the place name.
        binding.locationAndTimestampView.placeName = location?.name
    }

    override fun showOptionsCommands(commands: List<Command<out PersonalMomentCommandContract>>) {
        // The sheet is kept in the field so it can be closed later. Clicking a command, or
        // dismissing the sheet, both report back to the presenter.
        optionsBottomSheetDialog = dialogFactory.buildChannelCommandsBottomSheet(
            commands = commands,
            commandViewsBuilder = optionsCommandsViewBuilder,
            commandClickListener = { presenter.onOptionsCommand(it) },
            onDismissAction = { presenter.onOptionsDialogCancelled() }
        ).apply { show() }
    }

    override fun dismissOptionsCommands() {
        // Does nothing when no sheet is open. Clearing the field afterwards means a later call
        // cannot dismiss a stale dialog.
        optionsBottomSheetDialog?.dismiss()
        optionsBottomSheetDialog = null
    }


    /**
     * Listeners carry no logic of their own. The presenter decides what each click leads to.
     */
    private fun initClickListeners() {
        binding.addToStoryButton.setOnClickListener { presenter.onAddToStoryClicked() }
        binding.addToStoryLabel.setOnClickListener { presenter.onAddToStoryLabelClicked() }
        binding.actionsView.optionsButtonClickListener = { presenter.onOptionsButtonClicked() }
        binding.actionsView.likesClickListener = { presenter.onLikesClicked() }
        binding.actionsView.viewsClickListener = { presenter.onViewsClicked() }
        binding.locationAndTimestampView.locationClickListener = { presenter.onLocationClicked() }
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

    override fun openStoryPosting() {
        externalLauncher.launchPostingStory(this)
    }

    override fun closeStoryPlayer() {
        // Finishes the whole host activity, not just this fragment. Does nothing once the fragment
        // is detached.
        activity?.finish()
    }

    override fun showNoConnectionError() {
        // The context?-guarded calls in these methods do nothing once the fragment has no context.
        context?.showNoConnectionAlert()
    }

    override fun showGeneralError() {
        context?.toast(
            messageResId = com.gartatro.android.app.features.story_player.story_player_ui.R.string.general_error_something_wrong,
            gravity = Gravity.BOTTOM,
            toastType = ToastType.ERROR
        )
    }

    /**
     * The positive button goes back through the presenter instead of opening settings directly,
     * leaving that decision to the presenter.
     */
    override fun showGrantPermissionsInSettingsPopup() {
        context?.showConfirmAlert(
            titleResId = com.gartatro.android.app.features.story_player.story_player_ui.R.string.general_permissions_go_to_the_settings_title,
            messageResId = com.gartatro.android.app.features.story_player.story_player_ui.R.string.general_permissions_go_to_the_settings_message_storage,
            positiveButtonLabelResId = com.gartatro.android.app.features.story_player.story_player_ui.R.string.general_permissions_go_to_the_settings_button_title,
            positiveAction = { presenter.onOpenAppSettingsClicked() }
        )
    }

    override fun openAppSettings() {
        context?.openAppSettings()
    }

    override fun pauseMoment() {
        // Playback control goes to whatever handles viewEventDelegate, since this fragment does
        // not own the player.
        viewEventDelegate?.onViewEvent(PauseMomentEvent)
    }

    override fun resumeMoment() {
        viewEventDelegate?.onViewEvent(ResumeMomentEvent)
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while the binding is still valid. This means no open
        // sheet or presenter callback outlives the view.
        dismissOptionsCommands()
        presenter.detach()
        super.onDestroyView()
    }
}
