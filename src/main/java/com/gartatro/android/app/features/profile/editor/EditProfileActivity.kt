/*
 * Screen where the user edits their own profile: username, full name, location, website, bio and
 * avatar. The activity is a passive view: each text change, click and back press is forwarded to
 * EditProfilePresenter, which calls back through the EditProfileView methods to fill fields, set
 * per-field errors, show toasts, dialogs or progress, and finally exit. Avatar changes pass
 * through a bottom sheet of commands built by the presenter, then through the media picker for
 * camera, gallery or editor, and a Done result's first URI goes back to the presenter. onCreate
 * attaches the presenter before giving it the profile from the intent, and onDestroy detaches it
 * and clears picker subscriptions.
 */
package com.gartatro.android.app.features.profile.editor

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import com.gartatro.android.CommonUiApi
import com.gartatro.android.CommonUiComponentHolder
import com.gartatro.android.app.R
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.databinding.EditProfileActivityBinding
import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.auth.UserNameValidatorImpl
import com.gartatro.android.app.features.auth.steps.userdata.resourceprovider.UserDataResourceProviderImpl
import com.gartatro.android.app.features.profile.model.PersonalProfileDataV1
import com.gartatro.android.app.permissions.impl.PermissionRequestManagerImpl
import com.gartatro.android.app.ui_components.media_picker.MediaPickerApi
import com.gartatro.android.app.ui_components.media_picker.MediaPickerComponentHolder
import com.gartatro.android.app.ui_components.media_picker.MediaPickerConfig
import com.gartatro.android.app.ui_components.media_picker.MediaPickerResult
import com.gartatro.android.app.ui_components.media_picker.MediaPickerViewAspectRatio
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.extensions.applyLowerCaseFilter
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
import com.gartatro.android.common_views.channel_avatar.RegularChannelAvatarItem
import com.gartatro.android.common_views.channel_avatar.viewbuilders.ChannelAvatarViewBuilder
import com.gartatro.android.common_views.channel_avatar.viewbuilders.PersonalAvatarViewBuilder
import com.gartatro.android.core.utils.createIntent
import com.gartatro.android.core_new.CoreComponentHolder
import io.reactivex.disposables.CompositeDisposable
import androidx.fragment.app.Fragment

class EditProfileActivity : GartatroViewBindingActivity<EditProfileActivityBinding>(), EditProfileView {

    /**
     * Builds the generated view binding from a LayoutInflater; every view method below reads its
     * widgets through binding.
     */
    override val bindingInflater: (LayoutInflater) -> EditProfileActivityBinding = EditProfileActivityBinding::inflate

    /**
     * Passed as the subscription container to each media picker call and cleared in onDestroy
     * together with the presenter detach.
     */
    private val disposables = CompositeDisposable()

    /**
     * Read once, on first access, from the launching intent; requireNotNull throws
     * IllegalArgumentException with this message when the extra is absent, so the intent must
     * carry a profile under KEY_PROFILE_DATA, as startForResult does.
     */
    private val profileData: PersonalProfileDataV1 by lazy {
        val arg = intent.getParcelableExtra<PersonalProfileDataV1>(KEY_PROFILE_DATA)
        requireNotNull(arg) { "PersonalProfileData argument is missing" }
        arg
    }

    /**
     * Has only the personal avatar view builder; it is bound to binding.avatarView in
     * initAvatarView and gets its data from showProfileImage.
     */
    private val channelAvatarAdapter = ChannelAvatarAdapter(
            arrayOf<ChannelAvatarViewBuilder>(
                    PersonalAvatarViewBuilder(),
            )
    )

    private val mediaPickerApi: MediaPickerApi by lazy {
        MediaPickerComponentHolder.get()
    }

    private val commonUiApi: CommonUiApi by lazy {
        CommonUiComponentHolder.get()
    }

    private val appComponentApi: AppComponentApi by lazy {
        AppComponentHolder.get()
    }

    /**
     * Created on first use in onCreate; the username validator takes its minimum and maximum
     * lengths from integer resources, and the permission manager is given this activity.
     */
    private val presenter: EditProfilePresenter by lazy {
        EditProfilePresenterImpl(
            updateUserProfileRepository = appComponentApi.updateProfileRepository,
            userNameValidator = UserNameValidatorImpl(
                resources.getInteger(R.integer.username_min_length),
                resources.getInteger(R.integer.username_max_length)
            ),
            userDataResourceProvider = UserDataResourceProviderImpl(resources),
            checkUsernameUniquenessRepository = appComponentApi.checkUsernameUniquenessRepository,
            channelsUpdatePublisher = CoreComponentHolder.get().channelsUpdateBus,
            editProfileCommandsBuilder = EditProfileCommandsBuilderImpl(commonUiApi.avatarCommandsFactory),
            permissionRequestManager = PermissionRequestManagerImpl(this@EditProfileActivity),
            updateAvatarNetworkRepository = appComponentApi.updateAvatarNetworkRepository
        )
    }

    /**
     * The command sheet currently shown, kept so dismissBottomSheet and onDestroy can close it;
     * each showCommands call replaces it.
     */
    private var bottomSheetDialog: Dialog? = null

    /**
     * Lazy because the factory needs this activity as its argument.
     */
    private val dialogFactory by lazy {
        commonUiApi.genericActionDialogFactory.create(this)
    }

    /**
     * Unlike the lazy fields, this is read while the activity is constructed, so it forces
     * commonUiApi and thus CommonUiComponentHolder.get() at that point.
     */
    private val avatarCommandsViewBuilder = commonUiApi.avatarCommandsViewBuilder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponentApi.inject(this)
        // The presenter is attached before initProfileState so it already has a view to push the
        // initial field values to.
        presenter.attach(this)
        presenter.initProfileState(
            profile = profileData
        )
    }

    override fun initContentView() {
        initToolbar()
        initAvatarView()
        initInputFields()
        initListeners()
    }

    internal fun initToolbar() {
        // Close routes through onBackPressed, so the toolbar close button and the system back
        // button both reach the presenter's cancel logic.
        binding.toolbar.setCloseCallback {
            onBackPressed()
        }
        binding.toolbar.setConfirmCallback {
            presenter.onEditConfirmed()
        }
    }

    private fun initAvatarView() {
        channelAvatarAdapter.setViewHolder(binding.avatarView)
    }

    private fun initInputFields() {
        // The username is forced to lower case; the other single-line fields drop line breaks,
        // while the bio is left free to span lines.
        binding.editNameView.applyLowerCaseFilter()
        binding.editFullNameView.preventLineBreaks()
        binding.editLocationView.preventLineBreaks()
        binding.editWebsiteView.preventLineBreaks()
    }

    private fun initListeners() {
        with(binding) {
            // orEmpty turns a null text into "", so the presenter setters always receive non-null
            // strings.
            editNameView.onTextChanged { presenter.setProfileUserName(it.orEmpty()) }
            editFullNameView.onTextChanged { presenter.setProfileFullName(it.orEmpty()) }
            editLocationView.onTextChanged { presenter.setProfileLocation(it.orEmpty()) }
            editWebsiteView.onTextChanged { presenter.setProfileWebsite(it.orEmpty()) }
            editBioView.onTextChanged { presenter.setProfileDescription(it.orEmpty()) }
            avatarViewContainer.setOnClickListener { presenter.onAvatarClicked() }
        }
    }

    /**
     * Clicks on a command go to presenter.onCommand; the sheet stays open until the presenter
     * calls dismissBottomSheet.
     */
    override fun showCommands(commands: List<Command<EditProfileCommandContract>>) {
        bottomSheetDialog = dialogFactory.buildChannelCommandsBottomSheet(
            commands = commands,
            commandViewsBuilder = avatarCommandsViewBuilder,
            commandClickListener = presenter::onCommand
        ).apply { show() }
    }

    override fun dismissBottomSheet() {
        bottomSheetDialog?.dismiss()
    }

    /**
     * A null imageUri gives a null imageUrl in the avatar item.
     */
    override fun showProfileImage(imageUri: Uri?) {
        channelAvatarAdapter.setData(
            RegularChannelAvatarItem(
                channelKey = UserChannelKey(""),
                imageUrl = imageUri?.toString()
            )
        )
    }

    override fun showAddPhotoLabel() {
        binding.avatarViewLabel.setText(R.string.avatar_view_add_photo_label)
    }

    override fun showChangePhotoLabel() {
        binding.avatarViewLabel.setText(R.string.avatar_view_change_photo_label)
    }

    override fun showProfileUserName(userName: String) {
        binding.editNameView.setText(userName)
    }

    override fun showProfileFullName(fullName: String) {
        binding.editFullNameView.setText(fullName)
    }

    override fun showProfileLocation(location: String) {
        binding.editLocationView.setText(location)
    }

    override fun showProfileWebsite(website: String) {
        binding.editWebsiteView.setText(website)
    }

    override fun showProfileDescription(description: String) {
        binding.editBioView.setText(description)
    }

    /**
     * The error text is shown on the field's layout; passing null clears it. The four methods
     * below work the same way for their fields.
     */
    override fun showUsernameError(error: String?) {
        binding.editNameViewLayout.error = error
    }

    override fun showUserFullNameError(error: String?) {
        binding.editFullNameViewLayout.error = error
    }

    override fun showUserAboutError(error: String?) {
        binding.editBioViewLayout.error = error
    }

    override fun showUserWebsiteError(error: String?) {
        binding.editWebsiteViewLayout.error = error
    }

    override fun showUserLocationError(error: String?) {
        binding.editLocationViewLayout.error = error
    }

    override fun showNoConnectionError() {
        toast(R.string.general_alert_message_no_internet)
    }

    override fun showUserDataNotValidError() {
        toast(R.string.general_error_user_data_not_valid)
    }

    override fun showGeneralError() {
        toast(R.string.general_error_something_wrong)
    }

    /**
     * Only the positive button continues to onCancelEditConfirmed; the negative button just closes
     * the alert and keeps the edits.
     */
    override fun showConfirmDiscardChangesDialog() {
        showConfirmAlert(
            titleResId = R.string.general_alert_title_confirm,
            messageResId = R.string.posting_media_preview_close_confirm_message,
            positiveButtonLabelResId = R.string.general_action_close,
            negativeButtonLabelResId = R.string.general_alert_button_cancel,
            positiveAction = { presenter.onCancelEditConfirmed() }
        )
    }

    /**
     * super is not called, so back never closes the screen by itself; the activity finishes only
     * when the presenter calls exit.
     */
    override fun onBackPressed() {
        presenter.onCancelEditRequested()
    }

    override fun showProgress() {
        binding.progressView.visible()
    }

    override fun hideProgress() {
        binding.progressView.gone()
    }

    /**
     * RESULT_OK tells the launching fragment that the edit finished through the presenter rather
     * than by the user leaving some other way.
     */
    override fun exit() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Detaches the presenter and drops picker subscriptions before closing any open sheet and
     * clearing the reference.
     */
    override fun onDestroy() {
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
        startForResultEditAvatarScreen(Uri.parse(imageUrl))
    }

    /**
     * Opens the camera with the avatar size limit. Results other than MediaPickerResult.Done are
     * ignored, and first() throws NoSuchElementException if a Done result carries an empty list;
     * the gallery and editor flows below handle results the same way.
     */
    override fun showTakePhotoScreen() {
        mediaPickerApi.processorFactory
            .createMediaPickerProcessor()
            .startMediaPickerActivity(
                MediaPickerConfig.CameraConfig(
                    targetMediaMaxFrameSize = AVATAR_MAX_SIZE,
                )
            )
            .execute(
                subscriptionContainer = disposables,
                onSuccess = {
                    if (it is MediaPickerResult.Done) {
                        presenter.setProfileImage(it.mediaUris.first())
                    }
                }
            )
    }

    /**
     * The positive button calls openAppSettings so the user can grant the missing permission; no
     * negative label is passed.
     */
    override fun showGoToSettingsForPermissionsDialog() {
        showConfirmAlert(
            titleResId = R.string.general_permissions_go_to_the_settings_title,
            messageResId = R.string.general_permissions_go_to_the_settings_message_posting,
            positiveButtonLabelResId = R.string.general_permissions_go_to_the_settings_button_title,
            positiveAction = { openAppSettings() }
        )
    }

    /**
     * Deletion goes ahead only through onDeleteAvatarConfirmed on the positive button.
     */
    override fun showAvatarDeleteConfirmationDialog() {
        showConfirmAlert(
            titleResId = R.string.general_alert_title_confirm,
            messageResId = R.string.avatar_profile_delete_confirmation_message,
            positiveButtonLabelResId = R.string.general_action_delete,
            positiveAction = { presenter.onDeleteAvatarConfirmed() }
        )
    }

    /**
     * Gallery picking is limited to images, with a square (1:1) view and the avatar size limit.
     */
    private fun startGallery() {
        mediaPickerApi.processorFactory
            .createMediaPickerProcessor()
            .startMediaPickerActivity(
                MediaPickerConfig.GallerySelectorConfig(
                    mediaTypes = listOf(MediaType.IMAGE),
                    viewAspectRatio = MediaPickerViewAspectRatio.AR_1_1,
                    targetMediaMaxFrameSize = AVATAR_MAX_SIZE,
                )
            )
            .execute(
                subscriptionContainer = disposables,
                onSuccess = {
                    if (it is MediaPickerResult.Done) {
                        presenter.setProfileImage(it.mediaUris.first())
                    }
                }
            )
    }

    /**
     * The existing avatar URL is parsed into a Uri and reopened in the media editor with a square
     * view, so the result can replace the current image.
     */
    private fun startForResultEditAvatarScreen(
        imageUri: Uri
    ) {
        mediaPickerApi.processorFactory
            .createMediaPickerProcessor()
            .startMediaPickerActivity(
                MediaPickerConfig.MediaEditorConfig(
                    media = imageUri,
                    viewAspectRatio = MediaPickerViewAspectRatio.AR_1_1,
                    targetMediaMaxFrameSize = AVATAR_MAX_SIZE,
                )
            )
            .execute(
                subscriptionContainer = disposables,
                onSuccess = {
                    if (it is MediaPickerResult.Done) {
                        presenter.setProfileImage(it.mediaUris.first())
                    }
                }
            )
    }

    companion object {

        /**
         * Default request code for startForResult; it has the same value, 169, as the top-level
         * REQUEST_CODE_PROFILE_EDITING.
         */
        private const val REQ_CODE = 169
        private const val KEY_PROFILE_DATA = "personalProfileData"
        // Size limit passed to the media picker for avatar images
        private const val AVATAR_MAX_SIZE = 640

        /**
         * Launched from a Fragment so the result is delivered to that fragment's onActivityResult
         * with the given request code; the profile travels as a Parcelable extra under
         * KEY_PROFILE_DATA, which profileData reads back.
         */
        fun startForResult(parentFragment: Fragment, profile: PersonalProfileDataV1, requestCode: Int = REQ_CODE) {
            parentFragment.startActivityForResult(
                createIntent(EditProfileActivity::class.java)
                    .putExtra(KEY_PROFILE_DATA, profile),
                requestCode,
            )
        }
    }
}

/**
 * Equal to REQ_CODE, so callers that use the default request code can match results against this
 * public constant.
 */
const val REQUEST_CODE_PROFILE_EDITING = 169
/**
 * Holds the same string as KEY_PROFILE_DATA.
 */
private const val PERSONAL_PROFILE_DATA_KEY = "personalProfileData"
