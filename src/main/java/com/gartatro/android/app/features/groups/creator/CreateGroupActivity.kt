/*
 * Shows the group-creation form as the presenter's passive view. Inputs, switches and buttons
 * forward to CreateGroupPresenter, which answers through the CreateGroupView methods to set field
 * errors, switch states, labels, progress and dialogs. onCreate injects fields, binds the avatar
 * and members adapters, attaches the presenter, and only then registers listeners; onDestroy
 * clears subscriptions and detaches it. Photos come from media picker flows whose Done result
 * hands its first URI to the presenter, and picked members return through onActivityResult.
 */
package com.gartatro.android.app.features.groups.creator

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.gartatro.android.adapter_delegates.UserChannelListItemViewHolder2
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.databinding.CreateGroupActivityBinding
import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.groups.commands.whocaninvite.WhoCanInviteCommandsViewBuilder
import com.gartatro.android.app.features.groups.groupmembers.PotentialGroupMembersActivity
import com.gartatro.android.app.features.groups.groupmembers.domain.PotentialUserGroupMember
import com.gartatro.android.app.features.groups.groupmembers.domain.WhoCanInvite
import com.gartatro.android.app.features.profile.screen.ProfileActivity
import com.gartatro.android.app.permissions.impl.PermissionRequestManagerImpl
import com.gartatro.android.app.ui_components.media_picker.MediaPickerApi
import com.gartatro.android.app.ui_components.media_picker.MediaPickerComponentHolder
import com.gartatro.android.app.ui_components.media_picker.MediaPickerConfig
import com.gartatro.android.app.ui_components.media_picker.MediaPickerProcessorFactory
import com.gartatro.android.app.ui_components.media_picker.MediaPickerResult
import com.gartatro.android.app.ui_components.media_picker.MediaPickerViewAspectRatio
import com.gartatro.android.commands.avatar.AvatarCommandsViewBuilder
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.onTextChanged
import com.gartatro.android.common.extensions.preventLineBreaks
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.utils.MediaType
import com.gartatro.android.common_ui.generic.GartatroViewBindingActivity
import com.gartatro.android.common_ui.generic.openAppSettings
import com.gartatro.android.common_ui.generic.showConfirmAlert
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarAdapter
import com.gartatro.android.common_views.channel_avatar.OwnGroupAvatarItem
import com.gartatro.android.common_views.channel_avatar.viewbuilders.ChannelAvatarViewBuilder
import com.gartatro.android.common_views.channel_avatar.viewbuilders.OwnGroupAvatarViewBuilder
import com.gartatro.android.delegates.dialogs.GenericActionDialogFactory
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

const val CREATE_GROUP_REQUEST_CODE = 8527

/**
 * Implements CreateGroupView for the presenter and ViewEventDelegate so that view events, such as
 * user-list item clicks, reach onViewEvent.
 */
class CreateGroupActivity :
    GartatroViewBindingActivity<CreateGroupActivityBinding>(),
    CreateGroupView, ViewEventDelegate {

    companion object {
        /**
         * Marks the potential-members screen's result; onActivityResult ignores any result that
         * does not carry this code.
         */
        private const val POTENTIAL_GROUP_MEMBERS_REQUEST_CODE = 1
        /**
         * Start this activity for result
         *
         * @param parentActivity parent activity
         * @param requestCode result request code
         */
        fun startForResult(parentActivity: Activity, requestCode: Int = CREATE_GROUP_REQUEST_CODE) {
            val intent = createIntent(parentActivity)
            parentActivity.startActivityForResult(intent, requestCode)
        }

        /**
         * Start this activity for result
         *
         * @param parentFragment parent fragment
         * @param requestCode result request code
         */
        fun startForResult(parentFragment: Fragment, requestCode: Int = CREATE_GROUP_REQUEST_CODE) {
            // The intent is started from the fragment, so the result is delivered to the
            // fragment's onActivityResult.
            val context = parentFragment.requireContext()
            val intent = createIntent(context)
            parentFragment.startActivityForResult(intent, requestCode)
        }

        /**
         * Create intent to open this activity
         *
         * @param context activity context
         */
        fun createIntent(context: Context): Intent = Intent(context, CreateGroupActivity::class.java)
    }

    override val bindingInflater: (LayoutInflater) -> CreateGroupActivityBinding = CreateGroupActivityBinding::inflate

    /**
     * Given as the subscription container to each media picker request; cleared in onDestroy
     * before the presenter detaches.
     */
    private val disposables = CompositeDisposable()

    /**
     * These three lateinit fields are set by appComponentApi.inject at the start of onCreate;
     * reading one earlier throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var panelCommandsViewBuilder: CreateGroupPanelCommandsViewBuilder
    @Inject lateinit var avatarCommandsViewBuilder: AvatarCommandsViewBuilder
    @Inject lateinit var whoCanInviteCommandsViewBuilder: WhoCanInviteCommandsViewBuilder

    /**
     * Passed to InitialMembersAdapter for its commands; presenter is read only when a command
     * arrives, so building this lambda does not create the presenter.
     */
    private val commandListener: (Command<out CreateGroupCommandContract>) -> Unit = { command -> presenter.onCommand(command) }
    /**
     * Lazy because panelCommandsViewBuilder is injected only in onCreate; its first read is the
     * adapter assignment there, after injection.
     */
    private val initialMembersAdapter: InitialMembersAdapter<CreateGroupCommandContract> by lazy {
        InitialMembersAdapter(this, commandListener, panelCommandsViewBuilder)
    }

    private val mediaPickerApi: MediaPickerApi by lazy {
        MediaPickerComponentHolder.get()
    }

    /**
     * Used only by startGallery; the camera and editor flows use mediaPickerApi's factory instead.
     */
    @Inject lateinit var mediaPickerProcessorFactory: MediaPickerProcessorFactory

    private val appComponentApi: AppComponentApi by lazy { AppComponentHolder.get() }

    /**
     * Created once, on first use, with a permission manager bound to this activity; the app
     * component's factory supplies the rest.
     */
    private val presenter: CreateGroupPresenter by lazy {
        appComponentApi.createGroupPresenterFactory
            .create(PermissionRequestManagerImpl(this))
    }

    private val dialogFactory: GenericActionDialogFactory by lazy {
        appComponentApi.genericActionDialogFactory.create(this)
    }

    /**
     * Last bottom sheet shown by either command dialog; showing a new one replaces this reference
     * without dismissing the previous sheet, and dismissBottomSheet closes only the one held here.
     */
    private var bottomSheetDialog: Dialog? = null

    /**
     * A chosen command goes to presenter.onCommand, whose handling first calls dismissBottomSheet
     * to close this sheet.
     */
    override fun showWhoCanInviteDialog(commands: List<Command<CreateGroupCommandContract>>) {
        val bottomSheet = dialogFactory.buildChannelCommandsBottomSheet(
            commands,
            whoCanInviteCommandsViewBuilder,
            { command -> presenter.onCommand(command) }
        )
        bottomSheet.show()
        bottomSheetDialog = bottomSheet
    }

    /**
     * Each show and hide pair sets or clears the error on one text layout; the presenter picks the
     * pair from the GroupDataError type or from a passing validation.
     */
    override fun showEmptyGroupNameError() {
        binding.groupCreatorTextLayoutName.error = resources.getString(R.string.edit_group_name_empty_error)
    }

    override fun showGroupNameTooLongError() {
        binding.groupCreatorTextLayoutName.error = getString(R.string.general_error_too_long)
    }

    override fun hideGroupNameError() {
        binding.groupCreatorTextLayoutName.error = null
    }

    override fun showGroupLocationTooLongError() {
        binding.groupCreatorTextLayoutLocation.error = getString(R.string.general_error_too_long)
    }

    override fun hideGroupLocationError() {
        binding.groupCreatorTextLayoutLocation.error = null
    }

    override fun showGroupWebsiteTooLongError() {
        binding.groupCreatorTextLayoutWebsite.error = getString(R.string.general_error_too_long)
    }

    override fun hideGroupWebsiteError() {
        binding.groupCreatorTextLayoutWebsite.error = null
    }

    override fun showGroupDescriptionTooLongError() {
        binding.groupCreatorTextLayoutDescription.error = getString(R.string.general_error_too_long)
    }

    override fun hideGroupDescriptionError() {
        binding.groupCreatorTextLayoutDescription.error = null
    }

    /**
     * Toast-only errors: this one follows a field error when validation fails on create, and the
     * next two cover a lost connection and any other failure.
     */
    override fun showGroupDataNotValidError() {
        toast(R.string.general_error_user_data_not_valid)
    }

    override fun showNoConnectionError() {
        toast(R.string.general_alert_message_no_internet)
    }

    override fun showGeneralError() {
        toast(R.string.general_error_something_wrong)
    }

    /**
     * Shows the chosen setting as the button's value text; the presenter calls it at attach and
     * after each who-can-invite command.
     */
    override fun showInvitationSetting(whoCanInvite: WhoCanInvite) {
        when (whoCanInvite) {
            WhoCanInvite.ALL_MEMBERS -> binding.groupCreatorButtonWhoCanInvite
                .valueText = getString(R.string.edit_group_invite_restriction_option_everyone)
            WhoCanInvite.OWNER -> binding.groupCreatorButtonWhoCanInvite
                .valueText = getString(R.string.edit_group_invite_restriction_option_only_me)
        }
    }

    /**
     * Opens the member picker with the current name and selection; the picked list comes back
     * through onActivityResult under POTENTIAL_GROUP_MEMBERS_REQUEST_CODE.
     */
    override fun openPotentialMembersScreen(groupName: String, groupMembers: List<PotentialUserGroupMember>) {
        PotentialGroupMembersActivity.startForResult(
            this,
            groupName = groupName,
            potentialGroupMembers = groupMembers,
            requestCode = POTENTIAL_GROUP_MEMBERS_REQUEST_CODE
        )
    }

    /**
     * Wraps the URI string, or null when there is no image, in an OwnGroupAvatarItem; the
     * presenter passes null at attach and after removal.
     */
    override fun showGroupImage(groupImageUri: Uri?) {
        channelAvatarAdapter.setData(
            OwnGroupAvatarItem(
                groupImageUri?.toString(),
                null
            )
        )
    }

    /**
     * The add label shows before a photo is chosen or after removal; the change label shows once
     * one is set.
     */
    override fun showAddPhotoLabel() {
        binding.groupCreatorAvatarLabel.setText(R.string.avatar_view_add_photo_label)
    }

    override fun showChangePhotoLabel() {
        binding.groupCreatorAvatarLabel.setText(R.string.avatar_view_change_photo_label)
    }

    override fun showAvatarCommands(commands: List<Command<CreateGroupCommandContract>>) {
        val bottomSheet = dialogFactory.buildChannelCommandsBottomSheet(
            commands,
            avatarCommandsViewBuilder,
            { command -> presenter.onCommand(command) }
        )
        bottomSheet.show()
        bottomSheetDialog = bottomSheet
    }

    override fun dismissBottomSheet() {
        bottomSheetDialog?.dismiss()
    }

    /**
     * Finishes the screen after a group is created, after a confirmed discard, or on close or back
     * with no changes.
     */
    override fun exit() {
        finish()
    }

    /**
     * Started just before the presenter calls exit, so the new group's profile is what remains
     * open.
     */
    override fun openGroupProfile(channelKey: ChannelKey) {
        startActivity(ProfileActivity.createIntent(this, channelKey))
    }

    override fun showProgress() {
        binding.groupCreatorProgress.visible()
    }

    override fun hideProgress() {
        binding.groupCreatorProgress.gone()
    }

    override fun showAdditionalOptions() {
        binding.groupCreatorGroupAdditionalOptions.visible()
    }

    override fun hideAdditionalOptions() {
        binding.groupCreatorGroupAdditionalOptions.gone()
    }

    /**
     * true means the panel is hidden and the button offers more options; false means it is shown
     * and offers fewer.
     */
    override fun setAdditionalOptionsType(isMore: Boolean) {
        if (isMore)
            binding.groupCreatorButtonAdditionalOptions.setText(R.string.create_group_more_options_button_title)
        else
            binding.groupCreatorButtonAdditionalOptions.setText(R.string.create_group_less_options_button_title)
    }

    /**
     * Handles only a successful member-picker result with data; a result without the extra becomes
     * an empty list, which clears every initial member in the presenter.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK &&
            requestCode == POTENTIAL_GROUP_MEMBERS_REQUEST_CODE &&
            data != null
        ) {
            val selectedMembers =
                data.getParcelableArrayListExtra<PotentialUserGroupMember>("SELECT_GROUP_MEMBERS_RESULT_KEY")
                    ?: emptyList()

            presenter.onInitialMembersChanged(selectedMembers)
        }
    }

    override fun showInitilalMembersList(initialMembers: List<FlexGridItem>) {
        initialMembersAdapter.setItems(initialMembers)
    }

    override fun setPrivateSwitch(isPrivate: Boolean) {
        binding.groupCreatorSwitchPrivate.isChecked = isPrivate
    }

    override fun setAllowMembershipRequestSwitch(allowMembershipRequest: Boolean) {
        binding.groupCreatorSwitchAllowMembershipRequest.isChecked = allowMembershipRequest
    }

    override fun setAddToFavoritesSwitch(addToFavorites: Boolean) {
        binding.groupCreatorSwitchAddToFavorites.isChecked = addToFavorites
    }

    /**
     * Picker subscriptions are cleared first so no result reaches the presenter while it detaches;
     * detach also disposes a create request still in flight.
     */
    override fun onDestroy() {
        disposables.clear()
        presenter.detach()
        super.onDestroy()
    }

    /**
     * Only user-list item clicks are handled, opening that user's profile through the presenter;
     * other event contexts are ignored.
     */
    override fun onViewEvent(eventContext: ViewEventContext) {
        when (eventContext) {
            is UserChannelListItemViewHolder2.UserChannelListItemClickData -> presenter.onUserClicked(eventContext.channelKey)
        }
    }

    override fun openUserProfile(channelKey: ChannelKey) {
        startActivity(ProfileActivity.createIntent(this, channelKey))
    }

    override fun showGalleryScreen() {
        startGallery()
    }

    override fun showGroupWasCreatedMessage() {
        toast(R.string.create_group_toast_created, gravity = Gravity.TOP)
    }

    /**
     * The presenter sends the current image URI as a string, so it is parsed back before opening
     * the editor.
     */
    override fun showEditAvatarScreen(photoUri: String) {
        val uri = Uri.parse(photoUri)
        startForResultEditAvatarScreen(uri)
    }

    /**
     * Reached only after the presenter has the camera permission; capture uses
     * targetMediaMaxFrameSize 640, and only a Done result updates the image with its first URI,
     * any other result being ignored.
     */
    override fun showTakePhotoScreen() {
        mediaPickerApi.processorFactory.createMediaPickerProcessor()
            .startMediaPickerActivity(MediaPickerConfig.CameraConfig(targetMediaMaxFrameSize = 640))
            .execute(
                subscriptionContainer = disposables,
                onSuccess = { result ->
                    if (result is MediaPickerResult.Done) {
                        presenter.onGroupImageChanged(result.mediaUris.first())
                    }
                }
            )
    }

    /**
     * Only the positive button clears the image, through onDeleteAvatarConfirmed; otherwise the
     * image stays.
     */
    override fun showAvatarDeleteConfirmationDialog() {
        showConfirmAlert(
            positiveButtonLabelResId = R.string.general_action_delete,
            titleResId = R.string.general_alert_title_confirm,
            messageResId = R.string.avatar_group_delete_confirmation_message,
            positiveAction = { presenter.onDeleteAvatarConfirmed() }
        )
    }

    /**
     * Shown after a forced camera request was denied with never-ask-again; the positive button
     * opens this app's settings.
     */
    override fun showGoToSettingsForPermissionsDialog() {
        showConfirmAlert(
            positiveButtonLabelResId = R.string.general_permissions_go_to_the_settings_button_title,
            titleResId = R.string.general_permissions_go_to_the_settings_title,
            messageResId = R.string.general_permissions_go_to_the_settings_message_posting,
            positiveAction = { openAppSettings() })
    }

    override fun initStatusBar() {}

    /**
     * Does not call super: the presenter decides whether to exit, ask to discard, or ignore the
     * press while a create request runs.
     */
    override fun onBackPressed() {
        presenter.onBackButtonPressed()
    }

    /**
     * Gallery pick limited to images, square view aspect and frame size 640, using the injected
     * factory; as with the camera, only a Done result sets the image.
     */
    private fun startGallery() {
        mediaPickerProcessorFactory.createMediaPickerProcessor()
            .startMediaPickerActivity(
                MediaPickerConfig.GallerySelectorConfig(
                    listOf(MediaType.IMAGE),
                    viewAspectRatio = MediaPickerViewAspectRatio.AR_1_1,
                    targetMediaMaxFrameSize = 640
                )
            ).execute(
                subscriptionContainer = disposables,
                onSuccess = { result ->
                    if (result is MediaPickerResult.Done) {
                        presenter.onGroupImageChanged(result.mediaUris.first())
                    }
                }
            )
    }

    /**
     * Discard exits through the presenter; the continue button has no action given here, so the
     * form stays as it is.
     */
    override fun showDiscardChangesConfirmationDialog() {
        showConfirmAlert(
            positiveButtonLabelResId = R.string.create_group_discard_confirmation_discard,
            negativeButtonLabelResId = R.string.create_group_discard_confirmation_continue,
            messageResId = R.string.create_group_discard_confirmation_description,
            titleResId = R.string.general_alert_title_confirm,
            positiveAction = { presenter.onDiscardChangesConfirmed() })
    }

    /**
     * Opens the editor on the existing image with square aspect and size 640, passed positionally;
     * a Done result replaces the image with the edited URI.
     */
    private fun startForResultEditAvatarScreen(imageUri: Uri) {
        mediaPickerApi.processorFactory.createMediaPickerProcessor()
            .startMediaPickerActivity(
                MediaPickerConfig.MediaEditorConfig(
                    imageUri,
                    MediaPickerViewAspectRatio.AR_1_1,
                    640
                )
            )
            .execute(
                subscriptionContainer = disposables,
                onSuccess = { result ->
                    if (result is MediaPickerResult.Done) {
                        presenter.onGroupImageChanged(result.mediaUris.first())
                    }
                }
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so the lateinit builders exist before initialMembersAdapter's lazy
        // initializer reads panelCommandsViewBuilder below.
        appComponentApi.inject(this)
        super.onCreate(savedInstanceState)

        // Bound before attach because attach immediately calls showGroupImage, which feeds this
        // adapter.
        channelAvatarAdapter.setViewHolder(binding.groupCreatorAvatar)

        // Creates the lazy adapter now and binds it before attach, so the members grid can be
        // filled once the profile arrives.
        binding.groupCreatorRecyclerInitialMembers.adapter = initialMembersAdapter
        // attach pushes the default state into the views and starts loading the user's own
        // profile.
        presenter.attach(this)
        // Name, website and location are kept to one line; the description field is not restricted
        // here.
        binding.groupCreatorTextName.preventLineBreaks()
        binding.groupCreatorTextWebsite.preventLineBreaks()
        binding.groupCreatorTextLocation.preventLineBreaks()

        // Listeners are added after attach, so the switch values set during attach are applied
        // before any switch callback is registered.
        initListeners()
    }

    /**
     * Each control maps to one presenter call; null text from a field is sent as an empty string.
     */
    private fun initListeners() {
        with(binding) {
            with(groupCreatorToolbar) {
                setCloseCallback { presenter.onCloseClicked() }
            }
            groupCreatorAvatarContainer.setOnClickListener { presenter.onAvatarClicked() }
            groupCreatorTextName.onTextChanged { presenter.onNameChanged(it ?: "") }
            groupCreatorTextDescription.onTextChanged { presenter.onDescriptionChanged(it ?: "") }
            groupCreatorTextWebsite.onTextChanged { presenter.onWebsiteChanged(it ?: "") }
            groupCreatorTextLocation.onTextChanged { presenter.onLocationChanged(it ?: "") }
            groupCreatorButtonAdditionalOptions.setOnClickListener { presenter.onMoreOptionsButtonClicked() }
            with(groupCreatorSwitchPrivate) {
                setOnSwitchChangedCallback { presenter.onPrivateSwitchChanged(it) }
            }
            with(groupCreatorSwitchAllowMembershipRequest) {
                setOnSwitchChangedCallback { presenter.onAllowMembershipRequestSwitchChanged(it) }
            }
            with(groupCreatorSwitchAddToFavorites) {
                setOnSwitchChangedCallback { presenter.onAddToFavoritesSwitchChanged(it) }
            }
            groupCreatorButtonInviteMembers.setOnClickListener { presenter.onInviteMembersButtonClicked() }
            groupCreatorButtonCreate.setOnClickListener { presenter.onCreateButtonClicked() }
            groupCreatorButtonWhoCanInvite.setOnClickListener { presenter.onWhoCanInviteClicked() }
        }
    }

    /**
     * Created with the instance rather than lazily, so it exists when onCreate binds it; its only
     * view builder is OwnGroupAvatarViewBuilder, matching the OwnGroupAvatarItem set in
     * showGroupImage.
     */
    private val channelAvatarAdapter: ChannelAvatarAdapter = ChannelAvatarAdapter(
        arrayOf<ChannelAvatarViewBuilder>(OwnGroupAvatarViewBuilder())
    )
}
