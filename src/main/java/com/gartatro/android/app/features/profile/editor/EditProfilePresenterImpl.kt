/*
 * Presenter for editing a user's own profile. It keeps the profile's starting values and a working
 * copy, updates the copy as the view reports edits, and validates each field as it changes. Text
 * limits are checked locally, and a changed user name is also checked with the backend for
 * uniqueness. On confirm it validates again, sends only what changed (profile text, the avatar, or
 * both), publishes a channel update and closes the screen. The avatar is chosen through a command
 * sheet whose result opens the editor, the camera after a permission request, the gallery or a
 * delete dialog, and initProfileState must run before any other call.
 */
package com.gartatro.android.app.features.profile.editor

import android.Manifest
import android.net.Uri
import com.gartatro.android.app.features.auth.UserNameValidator
import com.gartatro.android.app.features.auth.repository.CheckUserNameUniquenessRepository
import com.gartatro.android.app.features.auth.steps.userdata.UserDataValidationError
import com.gartatro.android.app.features.auth.steps.userdata.UserDataValidationError.UserAboutMaxLengthError
import com.gartatro.android.app.features.auth.steps.userdata.UserDataValidationError.UserFullNameMaxLengthError
import com.gartatro.android.app.features.auth.steps.userdata.UserDataValidationError.UserLocationMaxLengthError
import com.gartatro.android.app.features.auth.steps.userdata.UserDataValidationError.UserNameEmptyError
import com.gartatro.android.app.features.auth.steps.userdata.UserDataValidationError.UserNameNotUniqueError
import com.gartatro.android.app.features.auth.steps.userdata.UserDataValidationError.UserNameNotValidError
import com.gartatro.android.app.features.auth.steps.userdata.UserDataValidationError.UserWebsiteMaxLengthError
import com.gartatro.android.app.features.auth.steps.userdata.resourceprovider.UserDataResourceProvider
import com.gartatro.android.app.features.profile.model.PersonalProfileDataV1
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.extensions.retryOnDisconnect
import com.gartatro.android.common.extensions.zipWith
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.permissions.PermissionNotGranted
import com.gartatro.android.common.permissions.PermissionRequestManager
import com.gartatro.android.common.permissions.PermissionRequestResult
import com.gartatro.android.core.rest.Response
import com.gartatro.android.core_new.domain.channels.ChannelsUpdatePublisher
import com.gartatro.android.core_new.domain.channels.model.ChannelUpdateModel
import com.gartatro.android.domain.media_processor.domain.model.MediaUri
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * Upper length limits are inclusive: a value of exactly the limit passes and one more character
 * fails. For example, a 101-character full name is accepted, while a 102-character one raises
 * UserFullNameMaxLengthError.
 */
private const val MAX_FULL_NAME_LENGTH = 101
private const val MAX_LOCATION_LENGTH = 256
private const val MAX_WEBSITE_LENGTH = 256
private const val MAX_ABOUT_LENGTH = 256

class EditProfilePresenterImpl(
    private val updateUserProfileRepository: UpdateProfileRepository,
    private val userNameValidator: UserNameValidator,
    private val userDataResourceProvider: UserDataResourceProvider,
    private val checkUsernameUniquenessRepository: CheckUserNameUniquenessRepository,
    private val channelsUpdatePublisher: ChannelsUpdatePublisher,
    private val editProfileCommandsBuilder: EditProfileCommandsBuilder,
    private val permissionRequestManager: PermissionRequestManager,
    private val updateAvatarNetworkRepository: UpdateAvatarNetworkRepository
) : GenericPresenterImpl<EditProfileView>(), EditProfilePresenter {

    companion object {
        /**
         * Fallback for each nullable text field of the profile, so that the state and the length
         * checks always get a non-null string.
         */
        private const val NO_PROFILE_IMAGE_URL = ""
    }

    /**
     * Values the profile had when the screen opened. Every change check and the uniqueness
     * shortcut compare against these. Only initProfileState sets it, and reading it before that
     * call throws.
     */
    private lateinit var initialEditProfileState: EditProfileState
    /**
     * Kept so that a successful save can publish an update for this profile's channelKey.
     */
    private lateinit var profile: PersonalProfileDataV1

    override fun getProfileImage(): Uri? {
        // Returns the edited image, not the initial one, and returns null until initProfileState
        // has run.
        return editProfileState?.imageUri
    }

    /**
     * Working copy, replaced through copy() on each edit. While it is null (before
     * initProfileState), every setter leaves it null and the edit is dropped.
     */
    private var editProfileState: EditProfileState? = null
    /**
     * Holds the per-edit validations apart from the save and command subscriptions, so that they
     * can be cleared on their own.
     */
    private val validationDisposables = CompositeDisposable()

    override fun initProfileState(profile: PersonalProfileDataV1) {
        this.profile = profile

        val username = profile.basicData.username
        val fullName = profile.basicData.fullName ?: NO_PROFILE_IMAGE_URL
        val location = profile.basicData.location ?: NO_PROFILE_IMAGE_URL
        val website = profile.basicData.website ?: NO_PROFILE_IMAGE_URL
        val about = profile.basicData.about ?: NO_PROFILE_IMAGE_URL
        // A missing image or link gives a null URI, which the view shows in its add-photo state.
        val imageUri = profile.basicData.profileImage?.link?.let { Uri.parse(it) }

        initialEditProfileState = EditProfileState(
            username,
            fullName,
            location,
            website,
            about,
            imageUri
        )
        // Both references point to the same immutable object, so the state counts as unchanged
        // until a setter replaces the working copy.
        this.editProfileState = initialEditProfileState
        initView()
    }

    private fun initView() {
        showProfileImageAndLabel(initialEditProfileState.imageUri)
        view?.showProfileUserName(initialEditProfileState.userName)
        view?.showProfileFullName(initialEditProfileState.fullName)
        view?.showProfileLocation(initialEditProfileState.location)
        view?.showProfileWebsite(initialEditProfileState.website)
        view?.showProfileDescription(initialEditProfileState.about)
    }

    override fun setProfileImage(imageUri: Uri?) {
        // Only the local state changes here. The backend is updated on save, where a null URI
        // leads to removePhoto.
        editProfileState = editProfileState?.copy(imageUri = imageUri)
        showProfileImageAndLabel(imageUri)
    }

    override fun setProfileUserName(userName: String) {
        editProfileState = editProfileState?.copy(userName = userName)
        // Clearing first cancels a still-running check for an earlier name, so a late uniqueness
        // answer cannot set the error for a name the user has since changed.
        validationDisposables.clear()
        validateUserNameRequest(userName).execute(subscriptionContainer = validationDisposables)
    }

    override fun setProfileFullName(fullName: String) {
        editProfileState = editProfileState?.copy(fullName = fullName)
        validateFullNameRequest(fullName).execute(subscriptionContainer = validationDisposables)
    }

    override fun setProfileLocation(location: String) {
        editProfileState = editProfileState?.copy(location = location)
        validateLocationTextRequest(location).execute(subscriptionContainer = validationDisposables)
    }

    override fun setProfileWebsite(website: String) {
        editProfileState = editProfileState?.copy(website = website)
        validateWebsiteTextRequest(website).execute(subscriptionContainer = validationDisposables)
    }

    override fun setProfileDescription(description: String) {
        editProfileState = editProfileState?.copy(about = description)
        validateAboutTextRequest(description).execute(subscriptionContainer = validationDisposables)
    }

    override fun onEditConfirmed() {

        // Data-class equality over all six fields. With nothing changed, the screen closes without
        // any request and without showing progress.
        if (!editProfileStateHasChanged()) {
            view?.exit()
            return
        }

        view?.showProgress()

        // Only the parts that actually changed are sent to the backend
        val operation = when {
            // At this point at least one field differs, so the else branch is taken only when the
            // avatar alone changed. Example: editing only the website gives just
            // updateProfileDataRequest, while a new photo plus a new name gives both requests
            // combined by zipWith.
            profileDataHasChanged() && profileAvatarHasChanged() -> {
                updateProfileDataRequest().zipWith(uploadAvatarRequest())
            }
            profileDataHasChanged() -> {
                updateProfileDataRequest()
            }
            else -> {
                uploadAvatarRequest()
            }
        }

        // Validation runs first, and andThen starts the requests only after it completes, so an
        // invalid field stops the save before anything is sent.
        validateEditStateRequest().andThen(operation)
            .execute(
                subscriptionContainer = disposables,
                onSuccess = {
                    channelsUpdatePublisher.publishChannelUpdate(
                        ChannelUpdateModel.Update(profile.channelKey)
                    )
                    Timber.d("profile successfully updated!")
                    view?.exit()
                },
                onError = {
                    Timber.e(it)
                    if (it is GartatroException.NoConnectionException) {
                        view?.showNoConnectionError()
                    } else {
                        // Validation failures from validateEditStateRequest arrive here as well,
                        // after the matching validate request has already shown its own field
                        // error.
                        if (it is UserDataValidationError) {
                            view?.showUserDataNotValidError()
                        } else {
                            view?.showGeneralError()
                        }
                    }
                },
                `finally` = { view?.hideProgress() }
            )

    }

    override fun onCancelEditRequested() {
        // The discard dialog appears only when there are unsaved edits; otherwise the screen
        // closes at once.
        if (editProfileStateHasChanged()) {
            view?.showConfirmDiscardChangesDialog()
        } else {
            onCancelEditConfirmed()
        }
    }

    override fun onCancelEditConfirmed() {
        view?.exit()
    }

    /**
     * Re-runs validation for a save. The when takes the first changed field in the order user
     * name, full name, about, website, location, and returns that field's check. With no text
     * changes, as after an avatar-only edit, it completes at once.
     */
    private fun validateEditStateRequest(): Completable {
        val hasUserNameChanged = editProfileState?.userName != initialEditProfileState.userName
        val hasNameChanged = editProfileState?.fullName != initialEditProfileState.fullName
        val hasAboutChanged = editProfileState?.about != initialEditProfileState.about
        val hasWebsiteChanged = editProfileState?.website != initialEditProfileState.website
        val hasLocationChanged = editProfileState?.location != initialEditProfileState.location

        return when {

            hasUserNameChanged ->
                validateUserNameRequest(editProfileState?.userName)

            hasNameChanged ->
                validateFullNameRequest(editProfileState?.fullName)

            hasAboutChanged ->
                validateAboutTextRequest(editProfileState?.about)

            hasWebsiteChanged ->
                validateWebsiteTextRequest(editProfileState?.website)

            hasLocationChanged ->
                validateLocationTextRequest(editProfileState?.location)

            else -> Completable.complete()


        }
    }

    /**
     * Checks the format locally, then uniqueness, and switches to the main thread before the
     * callbacks so that view calls happen there. Each known error shows its message, any other
     * error clears the field error, and success clears it too. The error is still passed on to the
     * subscriber.
     */
    private fun validateUserNameRequest(username: String?): Completable {
        return validateUserName(username)
            .andThen(validateUserNameUniqueness(requireNotNull(username)))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { error ->
                when {
                    error is UserNameEmptyError -> view
                        ?.showUsernameError(userDataResourceProvider.usernameEmptyError)
                    error is UserNameNotValidError -> view
                        ?.showUsernameError(userDataResourceProvider.usernameNotValidError)
                    error is UserNameNotUniqueError -> view
                        ?.showUsernameError(userDataResourceProvider.usernameNotUniqueError)
                    // UnknownError comes from validateUserNameUniqueness for banned, deleted or
                    // deactivated accounts and shows the general user-name message.
                    error is UnknownError -> view
                        ?.showUsernameError(userDataResourceProvider.usernameGeneralError)
                    else -> view?.showUsernameError(null)
                }
            }.doOnComplete {
                view?.showUsernameError(null)
            }
    }

    /**
     * Same pattern for all four text fields: a null value is checked as NO_PROFILE_IMAGE_URL, only
     * the max-length error shows tooLongGeneralError, and any other error or a success clears the
     * field error.
     */
    private fun validateFullNameRequest(fullName: String?): Completable {
        return validateFullName(fullName ?: NO_PROFILE_IMAGE_URL)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { error ->
                if (error is UserFullNameMaxLengthError) {
                    view?.showUserFullNameError(userDataResourceProvider.tooLongGeneralError)
                } else {
                    view?.showUserFullNameError(null)
                }
            }
            .doOnComplete {
                view?.showUserFullNameError(null)
            }
    }

    private fun validateAboutTextRequest(aboutText: String?): Completable {
        return validateAboutText(aboutText ?: NO_PROFILE_IMAGE_URL)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { error ->
                if (error is UserAboutMaxLengthError) {
                    view?.showUserAboutError(userDataResourceProvider.tooLongGeneralError)
                } else {
                    view?.showUserAboutError(null)
                }
            }
            .doOnComplete {
                view?.showUserAboutError(null)
            }
    }

    private fun validateWebsiteTextRequest(websiteText: String?): Completable {
        return validateWebsiteText(websiteText ?: NO_PROFILE_IMAGE_URL)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { error ->
                if (error is UserWebsiteMaxLengthError) {
                    view?.showUserWebsiteError(userDataResourceProvider.tooLongGeneralError)
                } else {
                    view?.showUserWebsiteError(null)
                }
            }
            .doOnComplete {
                view?.showUserWebsiteError(null)
            }
    }

    private fun validateLocationTextRequest(locationText: String?): Completable {
        return validateLocationText(locationText ?: NO_PROFILE_IMAGE_URL)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { error ->
                if (error is UserLocationMaxLengthError) {
                    view?.showUserLocationError(userDataResourceProvider.tooLongGeneralError)
                } else {
                    view?.showUserLocationError(null)
                }
            }
            .doOnComplete {
                view?.showUserLocationError(null)
            }
    }

    override fun onAvatarClicked() {
        // The list depends on the current, possibly edited, image URI, so a photo removed during
        // this session counts as no photo.
        view?.showCommands(
            editProfileCommandsBuilder.buildAvatarCommands(editProfileState?.imageUri)
        )
    }

    override fun onCommand(command: Command<out EditProfileCommandContract>) {
        // Each chosen command resolves to its contract value, which handleCommandResult then acts
        // on.
        command
            .asSingle()
            .execute(subscriptionContainer = disposables, onSuccess = { handleCommandResult(it) })
    }

    private fun handleCommandResult(commandContract: EditProfileCommandContract) {
        // The sheet is closed before any branch runs, including branches that open nothing.
        view?.dismissBottomSheet()
        when (commandContract) {
            is EditProfileCommandContract.EditCurrentPhoto -> editProfileState?.imageUri?.toString()?.let {
                view?.showEditAvatarScreen(it)
            }
            is EditProfileCommandContract.TakePhoto -> requestTakePhotoScreen()
            is EditProfileCommandContract.ChoosePhotoFromDevice -> view?.showGalleryScreen()
            is EditProfileCommandContract.RemovePhoto -> view?.showAvatarDeleteConfirmationDialog()
        }
    }

    override fun onDeleteAvatarConfirmed() {
        removePhoto()
    }

    private fun removePhoto() {
        setProfileImage(null)
    }

    /**
     * The label follows the image: the add-photo label for null, the change-photo label otherwise.
     * Nothing happens while no view is attached.
     */
    private fun showProfileImageAndLabel(imageUri: Uri?) = view?.apply {
        showProfileImage(imageUri)
        if (imageUri == null) showAddPhotoLabel() else showChangePhotoLabel()
    }

    private fun validateUserName(username: String?): Completable {
        return Completable.create { emitter ->
            when {
                // Null, empty or whitespace-only names fail before the validator is called, so
                // isUserNameValid never receives a null.
                username.isNullOrBlank() -> {
                    emitter.onError(UserNameEmptyError())
                }
                !userNameValidator.isUserNameValid(username) -> {
                    emitter.onError(UserNameNotValidError())
                }
                else -> {
                    emitter.onComplete()
                }
            }
            // A no-op cancel action; the check finishes synchronously inside create, so there is
            // nothing left to stop.
            emitter.setCancellable {}
        }
    }

    private fun validateFullName(fullName: String): Completable {
        return Completable.create { emitter ->
            if (fullName.length > MAX_FULL_NAME_LENGTH) {
                emitter.onError(UserFullNameMaxLengthError())
            } else {
                emitter.onComplete()
            }
            emitter.setCancellable {}
        }
    }

    private fun validateAboutText(about: String): Completable {
        return Completable.create { emitter ->
            if (about.length > MAX_ABOUT_LENGTH) {
                emitter.onError(UserAboutMaxLengthError())
            } else {
                emitter.onComplete()
            }
            emitter.setCancellable {}
        }
    }

    private fun validateWebsiteText(website: String): Completable {
        return Completable.create { emitter ->
            if (website.length > MAX_WEBSITE_LENGTH) {
                emitter.onError(UserWebsiteMaxLengthError())
            } else {
                emitter.onComplete()
            }
            emitter.setCancellable {}
        }
    }

    private fun validateLocationText(location: String): Completable {
        return Completable.create { emitter ->
            if (location.length > MAX_LOCATION_LENGTH) {
                emitter.onError(UserLocationMaxLengthError())
            } else {
                emitter.onComplete()
            }
            emitter.setCancellable {}
        }
    }

    // The backend is only asked when the user name differs from the one the profile started with
    private fun validateUserNameUniqueness(username: String): Completable {
        // Example: changing the name and then typing the original back makes this complete without
        // a request.
        return if (initialEditProfileState.userName != username) {
            checkUsernameUniquenessRepository
                .isIdentityInUse(username)
                .flatMapCompletable {
                    Completable.create { emitter ->
                        with(it) {
                            // Checked in order: a name that is not unique fails first, then any
                            // banned, deleted or deactivated flag. Only a name with none of these
                            // completes.
                            when {
                                isNotUnique -> emitter.onError(UserNameNotUniqueError())
                                isBanned || isDeleted || isDeactivated ->
                                    emitter.onError(UnknownError())
                                else -> emitter.onComplete()
                            }
                        }
                        emitter.setCancellable {}
                    }
                }
        } else {
            Completable.complete()
        }
    }

    private fun updateProfileDataRequest(): Single<Unit> {
        // Both the starting and the edited state go into UpdateProfileRequest. requireNotNull
        // throws if this is called before initProfileState.
        return UpdateProfileRequest(
            initialEditProfileState,
            requireNotNull(editProfileState)
        ).run {
            updateUserProfileRepository.request(request)
        }
    }

    private fun uploadAvatarRequest(): Single<Response<Unit>> {
        // A null image means the photo was removed, so the backend photo is cleared instead of
        // uploading a new one.
        return if (editProfileState?.imageUri == null) {
            updateAvatarNetworkRepository.removePhoto()
        } else {
            // defer builds the upload chain at subscription time, so the image URI is read then
            // and not when the operation is chosen.
            Single.defer {
                // The steps run strictly in sequence: get an upload target, upload the local file
                // through retryOnDisconnect(2), start media processing for its mediaUploadId, then
                // set it as the profile image. The Response of that last call is the result, and a
                // failure at any step skips the rest.
                updateAvatarNetworkRepository.requestUserProfileUploadURL().flatMap { photoUploadData ->
                    updateAvatarNetworkRepository
                        .uploadPhoto(photoUploadData, MediaUri(editProfileState?.imageUri!!))
                        .retryOnDisconnect(2)
                        .andThen(
                            updateAvatarNetworkRepository
                                .startMediaProcessing(photoUploadData.mediaUploadId)
                                .andThen(updateAvatarNetworkRepository.setUserProfileImage(photoUploadData))
                        )
                }
            }
        }
    }

    private fun profileAvatarHasChanged(): Boolean {
        // Removing a photo that existed compares null with a non-null URI, which counts as a
        // change.
        return editProfileState?.imageUri != initialEditProfileState.imageUri
    }

    private fun profileDataHasChanged(): Boolean {
        // Covers the five text fields only; the image is left to profileAvatarHasChanged.
        return !(editProfileState?.userName == initialEditProfileState.userName &&
            editProfileState?.fullName == initialEditProfileState.fullName &&
            editProfileState?.location == initialEditProfileState.location &&
            editProfileState?.website == initialEditProfileState.website &&
            editProfileState?.about == initialEditProfileState.about)
    }

    private fun editProfileStateHasChanged(): Boolean {
        // True exactly when profileDataHasChanged or profileAvatarHasChanged is true, since the
        // data class compares these same six fields.
        return editProfileState != initialEditProfileState
    }

    private fun requestTakePhotoScreen() {
        // Camera permission is requested first. filter drops a false result, so the camera screen
        // opens only when permission is granted, and errors go to handleCameraRequestError.
        permissionRequestManager
            .requestPermissions(permissions = listOf(Manifest.permission.CAMERA))
            .filter { isCameraPermissionGranted -> isCameraPermissionGranted }
            .subscribeOn(AndroidSchedulers.mainThread())
            .execute(
                subscriptionContainer = disposables,
                onSuccess = { view?.showTakePhotoScreen() },
                onError = { cameraRequestError -> handleCameraRequestError(cameraRequestError) }
            )
    }

    private fun handleCameraRequestError(cameraRequestError: Throwable) {
        // Permission refusals get their own handling; any other failure is only logged.
        if (cameraRequestError is PermissionNotGranted) {
            handlePermissionError(cameraRequestError)
        } else {
            Timber.e(cameraRequestError)
        }
    }

    private fun handlePermissionError(cameraRequestError: PermissionNotGranted) {
        // The settings dialog appears only for a permanent denial on a forced request; any other
        // refusal is silent.
        if (cameraRequestError.permissionRequestResult ==
            PermissionRequestResult.DENIED_NEVER_AGAIN &&
            cameraRequestError.forced
        ) {
            view?.showGoToSettingsForPermissionsDialog()
        }
    }

    override fun detach() {
        // Cancels pending field validations, which are held apart from disposables, before the
        // base detach runs.
        validationDisposables.clear()
        super.detach()
    }
}
