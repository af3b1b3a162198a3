/*
 * Runs an Android screen for editing a user group's name, website, location, description, favorite
 * flag, invite setting and avatar, and for deleting the group. The activity only passes input on:
 * each text change, switch toggle and button click goes to EditGroupPresenter. The presenter calls
 * back through the EditGroupView methods to fill the fields, show errors, dialogs and progress,
 * and close the screen. The group arrives as a parcelable extra, and its key drives every data
 * load. Avatar changes run through media picker flows whose subscriptions live in one
 * CompositeDisposable, and the presenter must be attached before loading and detached on destroy.
 */
package com.gartatro.android.app.features.groups.editor

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.gartatro.android.app.R
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.databinding.EditGroupActivityBinding
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.groups.commands.whocaninvite.WhoCanInviteCommandsViewBuilder
import com.gartatro.android.app.permissions.impl.PermissionRequestManagerImpl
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
import com.gartatro.android.common.utils.MediaType
import com.gartatro.android.common_ui.generic.GartatroViewBindingActivity
import com.gartatro.android.common_ui.generic.openAppSettings
import com.gartatro.android.common_ui.generic.showConfirmAlert
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarAdapter
import com.gartatro.android.common_views.channel_avatar.OwnGroupAvatarItem
import com.gartatro.android.common_views.channel_avatar.viewbuilders.OwnGroupAvatarViewBuilder
import com.gartatro.android.core.utils.createIntent
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class EditGroupActivity : GartatroViewBindingActivity<EditGroupActivityBinding>(), EditGroupView {

    companion object {
        private const val GROUP_KEY = "GROUP_KEY"

        /**
         * Both overloads build the same intent with the group under GROUP_KEY, so the result goes
         * to whichever fragment or activity started the screen.
         */
        fun startForResult(parentFragment: Fragment, group: UserGroupView, requestCode: Int) {
            parentFragment.startActivityForResult(
                createIntent(EditGroupActivity::class.java)
                    .putExtra(GROUP_KEY, group), requestCode
            )
        }

        fun startForResult(parentActivity: Activity, group: UserGroupView, requestCode: Int) {
            parentActivity.startActivityForResult(
                createIntent(EditGroupActivity::class.java)
                    .putExtra(GROUP_KEY, group), requestCode
            )
        }
    }

    /**
     * Used only by the gallery flow; the camera and editor flows take their processor from
     * mediaPickerApi instead.
     */
    @Inject
    lateinit var mediaPickerProcessorFactory: MediaPickerProcessorFactory

    @Inject
    lateinit var avatarCommandsViewBuilder: AvatarCommandsViewBuilder

    @Inject
    lateinit var whoCanInviteCommandsViewBuilder: WhoCanInviteCommandsViewBuilder

    override val bindingInflater: (LayoutInflater) -> EditGroupActivityBinding
        get() = EditGroupActivityBinding::inflate

    private val disposables = CompositeDisposable()
    /**
     * Read lazily, so the intent extra is first parsed in onCreate when loadGroupData needs the
     * key; a missing extra throws there rather than at construction.
     */
    private val group: UserGroupView by lazy {
        intent.getParcelableExtra<UserGroupView>(GROUP_KEY)
            ?: throw NullPointerException("Reading null Parcelable extra \"$GROUP_KEY\" exception")
    }

    /**
     * Holds only the most recently built bottom sheet, which is the one dismissBottomSheet and
     * onDestroy close.
     */
    private var bottomSheetDialog: Dialog? = null

    private val channelAvatarAdapter = ChannelAvatarAdapter(
        OwnGroupAvatarViewBuilder(),
    )

    private val appComponentApi by lazy { AppComponentHolder.get() }

    /**
     * Built once on first use with a permission manager tied to this activity; the first access is
     * in onCreate, after injection.
     */
    private val presenter: EditGroupPresenter by lazy {
        appComponentApi.editGroupPresenterFactory.create(
            PermissionRequestManagerImpl(this)
        )
    }

    private val mediaPickerApi by lazy { MediaPickerComponentHolder.get() }

    private val dialogFactory by lazy { appComponentApi.genericActionDialogFactory.create(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit builders and factory are set before
        // any base class code could read them.
        appComponentApi.inject(this)
        super.onCreate(savedInstanceState)

        binding.groupNameEditView.preventLineBreaks()
        binding.groupWebsiteEditView.preventLineBreaks()
        binding.groupLocationEditView.preventLineBreaks()

        // The presenter is attached before the load request so it has this view to call back into
        // once group data is available.
        presenter.attach(this)
        presenter.loadGroupData(groupKey = group.key)
        initToolbar()
        initTitle()
        initAvatarView()
        initClickListeners()
    }

    private fun initToolbar() {
        binding.toolbar.setTitle(getString(R.string.edit_group_title))
        // The toolbar close button goes through onBackPressed, so it follows the same
        // presenter-controlled cancel path as the system back key.
        binding.toolbar.setCloseCallback {
            onBackPressed()
        }
        binding.toolbar.setConfirmCallback {
            // Confirming only asks the presenter to save; the screen closes through exit if the
            // presenter calls it.
            presenter.updateGroup()
        }
    }

    private fun initTitle() {
        title = getString(R.string.edit_group_title)
    }

    private fun initAvatarView() {
        channelAvatarAdapter.setViewHolder(binding.avatarView)
    }

    private fun initClickListeners() {
        // A null text is passed on as an empty string, so the presenter's setters always receive a
        // non-null value.
        binding.groupNameEditView.onTextChanged { text ->
            presenter.setGroupName(text ?: "")
        }

        binding.groupWebsiteEditView.onTextChanged { text ->
            presenter.setGroupWebsite(text ?: "")
        }

        binding.groupLocationEditView.onTextChanged { text ->
            presenter.setGroupLocation(text ?: "")
        }

        binding.groupDescriptionEditView.onTextChanged { text ->
            presenter.setGroupDescription(text ?: "")
        }

        setAddToFavoritesOnCheckedListener()

        binding.whoCanInviteButton.setOnClickListener {
            presenter.onWhoCanInviteClicked()
        }

        binding.deleteGroupBtn.setOnClickListener {
            presenter.onDeleteGroupRequested()
        }

        binding.avatarViewContainer.setOnClickListener {
            presenter.onAvatarClicked()
        }
    }

    /**
     * Kept as a separate method so showFavoriteSwitch can remove this listener and then register
     * it again.
     */
    private fun setAddToFavoritesOnCheckedListener() {
        binding.addToFavoritesView.setOnCheckedChangeListener { _, isChecked ->
            presenter.setGroupFavorite(isFavorite = isChecked)
        }
    }

    override fun showAvatarCommands(commands: List<Command<EditGroupCommandContract>>) {
        // Selecting a command in the sheet sends it to presenter.onCommand; the sheet stays open
        // until the presenter calls dismissBottomSheet.
        bottomSheetDialog = dialogFactory.buildChannelCommandsBottomSheet(commands, avatarCommandsViewBuilder, {
            presenter.onCommand(it)
        }).apply {
            show()
        }
    }

    /**
     * Built like the avatar sheet but with a different view builder, and stored in the same field,
     * so it replaces any earlier sheet there.
     */
    override fun showWhoCanInviteCommands(commands: List<Command<EditGroupCommandContract>>) {
        bottomSheetDialog = dialogFactory.buildChannelCommandsBottomSheet(commands, whoCanInviteCommandsViewBuilder, {
            presenter.onCommand(it)
        }).apply {
            show()
        }
    }

    override fun dismissBottomSheet() {
        bottomSheetDialog?.dismiss()
    }

    override fun showGroupImage(groupImageUri: Uri?, channelKey: ChannelKey) {
        // A null URI becomes a null string, and the item is still set with the channel key.
        channelAvatarAdapter.setData(OwnGroupAvatarItem(groupImageUri?.toString(), channelKey))
    }

    override fun showAddPhotoLabel() {
        binding.avatarViewLabel.setText(R.string.avatar_view_add_photo_label)
    }

    override fun showChangePhotoLabel() {
        binding.avatarViewLabel.setText(R.string.avatar_view_change_photo_label)
    }

    override fun showGroupName(groupName: String) {
        binding.groupNameEditView.setText(groupName)
    }

    override fun showEmptyGroupNameError() {
        // Each name error replaces the previous message on the same layout; hideGroupNameError
        // clears it by setting null.
        binding.groupNameEditViewLayout.error = getString(R.string.edit_group_name_empty_error)
    }

    override fun showGroupNameTooLongError() {
        binding.groupNameEditViewLayout.error = getString(R.string.general_error_too_long)
    }

    override fun hideGroupNameError() {
        binding.groupNameEditViewLayout.error = null
    }

    override fun showGroupLocationTooLongError() {
        binding.groupLocationEditViewLayout.error = getString(R.string.general_error_too_long)
    }

    override fun hideGroupLocationError() {
        binding.groupLocationEditViewLayout.error = null
    }

    override fun showGroupWebsiteTooLongError() {
        binding.groupWebsiteEditViewLayout.error = getString(R.string.general_error_too_long)
    }

    override fun hideGroupWebsiteError() {
        binding.groupWebsiteEditViewLayout.error = null
    }

    override fun showGroupDescriptionTooLongError() {
        binding.groupDescriptionEditViewLayout.error = getString(R.string.general_error_too_long)
    }

    override fun hideGroupDescriptionError() {
        binding.groupDescriptionEditViewLayout.error = null
    }

    override fun showGroupDataNotValidError() {
        // These three errors appear as short toasts, not on a field layout.
        toast(R.string.general_error_user_data_not_valid)
    }

    override fun showNoConnectionError() {
        toast(R.string.general_alert_message_no_internet)
    }

    override fun showGeneralError() {
        toast(R.string.general_error_something_wrong)
    }

    override fun showGroupLocation(groupLocation: String?) {
        binding.groupLocationEditView.setText(groupLocation)
    }

    override fun showGroupWebsite(groupWebsite: String?) {
        binding.groupWebsiteEditView.setText(groupWebsite)
    }

    override fun showGroupDescription(groupDescription: String?) {
        binding.groupDescriptionEditView.setText(groupDescription)
    }

    override fun showFavoriteSwitch(isFavorite: Boolean) {
        // Prevent triggering onCheckedChangeListener while setting checked state
        binding.addToFavoritesView.setOnCheckedChangeListener(null)
        binding.addToFavoritesView.setChecked(isFavorite)
        setAddToFavoritesOnCheckedListener()
    }

    override fun showInvitationSettingOnlyMe() {
        binding.whoCanInviteButton.valueText = getString(R.string.edit_group_invite_restriction_option_only_me)
    }

    override fun showInvitationSettingEveryone() {
        binding.whoCanInviteButton.valueText = getString(R.string.edit_group_invite_restriction_option_everyone)
    }

    override fun showDeleteGroupConfirmation() {
        // Only the positive button does anything: it sets RESULT_OK before telling the presenter.
        // If exit runs afterward, its setResult replaces this code, because the last result set
        // before finish is the one delivered.
        showConfirmAlert(
            titleResId = R.string.general_alert_title_confirm,
            messageResId = R.string.edit_group_delete_confirmation_message,
            positiveButtonLabelResId = R.string.general_action_remove,
            negativeButtonLabelResId = R.string.general_action_cancel,
            positiveAction = {
                setResult(Activity.RESULT_OK)
                presenter.onDeleteGroupConfirmed()
            }
        )
    }

    override fun showGoToSettingsForPermissionsDialog() {
        // No negative button label is passed here, and the positive action opens this app's system
        // settings page so the user can grant the permission there.
        showConfirmAlert(
            titleResId = R.string.general_permissions_go_to_the_settings_title,
            messageResId = R.string.general_permissions_go_to_the_settings_message_posting,
            positiveButtonLabelResId = R.string.general_permissions_go_to_the_settings_button_title,
            positiveAction = {
                openAppSettings()
            }
        )
    }

    override fun showProgress() {
        // The interface's default showProgress runs first, then the screen's own progress view is
        // shown; hideProgress mirrors this order.
        super<EditGroupView>.showProgress()
        binding.progress.visible()
    }

    override fun hideProgress() {
        super<EditGroupView>.hideProgress()
        binding.progress.gone()
    }

    override fun exit(result: GroupEditorResult) {
        // SAVED maps to RESULT_OK and CANCELLED to RESULT_CANCELED. Any other value finishes
        // without setting a result, so the caller gets the last result set or Android's default
        // RESULT_CANCELED.
        when (result) {
            GroupEditorResult.SAVED -> setResult(RESULT_OK)
            GroupEditorResult.CANCELLED -> setResult(RESULT_CANCELED)
            // Result code telling the caller that the group was deleted
            GroupEditorResult.GROUP_DELETED -> setResult(EDIT_GROUP_GROUP_DELETED_RESULT_CODE)
            else -> {}
        }
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks must pass. For example, RESULT_OK with request code 731 reloads the group,
        // while RESULT_CANCELED with the same code does nothing.
        if (resultCode == RESULT_OK && requestCode == 731) {
            updateGroupMembers()
        }
    }

    private fun updateGroupMembers() {
        // This reloads the whole group through the same presenter call used in onCreate, not just
        // the member list.
        presenter.loadGroupData(groupKey = group.key)
    }

    override fun onBackPressed() {
        // Because super is not called, back never closes the screen by itself; the presenter
        // decides whether to exit or ask about discarding changes.
        presenter.onCancelEditRequested()
    }

    override fun onDestroy() {
        // The presenter is detached first so it stops calling this view. Clearing disposables then
        // cancels pending picker results before they can reach the presenter, and the open sheet
        // is dismissed and released with the activity.
        presenter.detach()
        disposables.clear()
        bottomSheetDialog?.dismiss()
        bottomSheetDialog = null
        super.onDestroy()
    }

    override fun showGalleryScreen() {
        startGallery()
    }

    override fun showEditAvatarScreen(imageUrl: String) {
        // Uri.parse does not check the string, so a malformed URL only shows up later in the
        // editor flow.
        val imageUri = Uri.parse(imageUrl)
        startForResultEditAvatarScreen(imageUri)
    }

    override fun showTakePhotoScreen() {
        // The camera flow sets a frame size limit of 640 but no aspect ratio, unlike the gallery
        // and editor flows, which both fix it at 1:1.
        mediaPickerApi.processorFactory
            .createMediaPickerProcessor()
            .startMediaPickerActivity(MediaPickerConfig.CameraConfig(targetMediaMaxFrameSize = 640))
            .execute(subscriptionContainer = disposables, onSuccess = { pickerResult ->
                if (pickerResult is MediaPickerResult.Done) {
                    // Only a Done result updates the image. Any other result is ignored, and
                    // first() throws if Done arrives with an empty URI list.
                    presenter.setGroupImage(groupImageUri = pickerResult.mediaUris.first())
                }
            })
    }

    override fun showAvatarDeleteConfirmationDialog() {
        // Deleting the avatar only happens after the user confirms; there is no negative button
        // label, and dismissing the dialog leaves the avatar unchanged.
        showConfirmAlert(
            titleResId = R.string.general_alert_title_confirm,
            messageResId = R.string.avatar_group_delete_confirmation_message,
            positiveButtonLabelResId = R.string.general_action_delete,
            positiveAction = {
                presenter.onDeleteAvatarConfirmed()
            }
        )
    }

    private fun startGallery() {
        // Allows only images and applies the same 1:1 ratio and 640 limit as the editor flow. The
        // subscription joins disposables so onDestroy can cancel it.
        mediaPickerProcessorFactory
            .createMediaPickerProcessor()
            .startMediaPickerActivity(
                MediaPickerConfig.GallerySelectorConfig(
                    mediaTypes = listOf(MediaType.IMAGE),
                    viewAspectRatio = MediaPickerViewAspectRatio.AR_1_1,
                    targetMediaMaxFrameSize = 640
                )
            ).execute(subscriptionContainer = disposables, onSuccess = {
                if (it is MediaPickerResult.Done) {
                    presenter.setGroupImage(it.mediaUris.first())
                }
            })
    }

    override fun showDiscardChangedConfirmationDialog() {
        // Confirming lets the presenter finish the cancel, and dismissing the dialog keeps the
        // user on the screen with edits intact.
        showConfirmAlert(
            titleResId = R.string.general_alert_title_confirm,
            messageResId = R.string.posting_media_preview_close_confirm_message,
            positiveButtonLabelResId = R.string.general_action_close,
            negativeButtonLabelResId = R.string.general_alert_button_cancel,
            positiveAction = { presenter.onCancelEditConfirmed() }
        )
    }

    private fun startForResultEditAvatarScreen(imageUri: Uri) {
        // Opens the existing avatar in the media editor, and a Done result goes to the same
        // presenter.setGroupImage as the camera and gallery flows.
        mediaPickerApi.processorFactory
            .createMediaPickerProcessor()
            .startMediaPickerActivity(
                MediaPickerConfig.MediaEditorConfig(
                    media = imageUri,
                    viewAspectRatio = MediaPickerViewAspectRatio.AR_1_1,
                    targetMediaMaxFrameSize = 640,
                )
            )
            .execute(subscriptionContainer = disposables, onSuccess = { pickerResult ->
                if (pickerResult is MediaPickerResult.Done) {
                    presenter.setGroupImage(groupImageUri = pickerResult.mediaUris.first())
                }
            })
    }
}
