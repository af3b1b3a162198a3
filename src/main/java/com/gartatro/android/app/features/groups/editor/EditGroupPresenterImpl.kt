/*
 * Drives a screen that edits an existing group, and can also delete the group. Loading the group
 * stores a fixed snapshot of its editable fields and a working copy that each setter replaces.
 * Live validation results from each setter go to the view. Saving does nothing but exit when the
 * two states are equal. Otherwise it validates only the changed text fields, uploads a new image
 * first if there is one, and then sends both states to the update repository. Cancel, delete,
 * avatar commands and the camera permission are handled here too, and each reports back to the
 * view through dismissals, dialogs or an exit result.
 */
package com.gartatro.android.app.features.groups.editor

import android.Manifest
import android.net.Uri
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.GroupChannelKey
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.features.groups.delegates.GroupDataError
import com.gartatro.android.app.features.groups.delegates.GroupDataValidator
import com.gartatro.android.app.features.groups.groupmembers.domain.WhoCanInvite
import com.gartatro.android.app.features.groups.repository.GroupProfileDataRepository
import com.gartatro.android.app.features.profile.model.UserGroupProfileData
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.broadcast.BroadcastAction
import com.gartatro.android.common.broadcast.BroadcastIntentActions
import com.gartatro.android.common.broadcast.BroadcastPublisher
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.extensions.executeOnMainThread
import com.gartatro.android.common.extensions.retryOnDisconnect
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.permissions.PermissionNotGranted
import com.gartatro.android.common.permissions.PermissionRequestManager
import com.gartatro.android.common.permissions.PermissionRequestResult
import com.gartatro.android.core_new.domain.user_data.UserDataInteractor
import com.gartatro.android.domain.media_processor.domain.model.MediaUri
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

/**
 * Dagger builds this class with all dependencies except the permission manager, which the caller
 * passes to Factory.create for each instance.
 */
class EditGroupPresenterImpl
@AssistedInject
constructor(
    private val groupRepository: GroupProfileDataRepository,
    private val updateGroupRepository: UpdateGroupRepository,
    private val deleteGroupRepository: DeleteGroupRepository,
    private val broadcastPublisher: BroadcastPublisher,
    private val userDataInteractor: UserDataInteractor,
    private val editGroupCommandsBuilder: EditGroupCommandsBuilder,
    private val groupDataValidator: GroupDataValidator,
    private val updateGroupImageNetworkRepository: UpdateGroupImageNetworkRepository,
    @Assisted
    private val permissionRequestManager: PermissionRequestManager,
) : GenericPresenterImpl<EditGroupView>(), EditGroupPresenter {

    // Assigned only when a group load succeeds. Since it is lateinit, saving, deleting or setting
    // an image before that throws UninitializedPropertyAccessException.
    private lateinit var groupKey: String
    // Working copy of the form. Every edit replaces it with a modified copy instead of mutating
    // it, so the snapshot below stays untouched.
    private lateinit var editGroupState: EditGroupState
    // Snapshot of the group as first loaded. It is the baseline for change detection and is sent
    // as oldState in the update query.
    private lateinit var initialEditGroupState: EditGroupState

    // Returns the working image, which is null when the group has none or the user removed it.
    override fun getGroupImage(): Uri? = editGroupState.groupImageUri

    @AssistedFactory
    interface Factory : EditGroupPresenterFactory {
        override fun create(permissionRequestManager: PermissionRequestManager): EditGroupPresenterImpl
    }

    // Forces an API request rather than using cached data. On failure the error is shown and the
    // screen exits as CANCELLED. Progress is shown on subscribe and hidden in finally, whether the
    // load succeeds or fails.
    override fun loadGroupData(groupKey: String) {
        groupRepository.request(groupKey, forceApiRequest = true)
            .map(UserGroupProfileData::group)
            .execute(
                subscriptionContainer = disposables,
                onSubscribe = { toggleProgress(true) },
                onError = {
                    handleError(it)
                    view?.exit(GroupEditorResult.CANCELLED)
                },
                `finally` = { toggleProgress(false) },
                onSuccess = ::setGroup
            )
    }

    private fun setGroup(group: UserGroupView) {
        this.groupKey = group.key
        // The snapshot and working state are built only on the first successful load. A later load
        // refreshes the view but keeps the user's pending edits and the original baseline.
        if (!this::initialEditGroupState.isInitialized) {
            initState(group)
        }
        initView(group)
    }

    // Only the OWNER role maps to OWNER, and every other Role value maps to ALL_MEMBERS.
    private fun mapUserGroupViewSetting(settings: UserGroupView.Settings): WhoCanInvite =
        when (settings.whoCanInvite) {
            UserGroupView.Role.OWNER -> WhoCanInvite.OWNER
            else -> WhoCanInvite.ALL_MEMBERS
        }

    private fun initState(group: UserGroupView) {
        val initialGroupName = group.name
        val initialGroupImage = group.imageUrl?.let(Uri::parse)
        // Null optional texts become "", matching the setters, which store "" for null. For
        // example, a null location the user types into and then clears becomes "" again and
        // compares equal to the snapshot, so it is not counted as a change. The name is not
        // normalised this way.
        val groupLocation = group.locationName ?: ""
        val groupWebsite = group.website ?: ""
        val groupDescription = group.description ?: ""
        val groupFavorite = group.isFavorite
        val whoCanInvite = mapUserGroupViewSetting(
            UserGroupView.Settings(
                whoCanInvite = group.settings.whoCanInvite
            )
        )

        initialEditGroupState = EditGroupState(
            groupName = initialGroupName,
            groupImageUri = initialGroupImage,
            groupLocation = groupLocation,
            groupWebsite = groupWebsite,
            groupDescription = groupDescription,
            isFavorite = groupFavorite,
            whoCanInvite = whoCanInvite,
        )

        // copy() yields a distinct instance, so later replacements of the working state leave the
        // snapshot as it was.
        editGroupState = initialEditGroupState.copy()
    }

    private fun initView(group: UserGroupView) {
        // Uses the channel key carried by the loaded group, whereas setGroupImage builds a
        // GroupChannelKey from groupKey.
        showGroupImageAndLabel(group.imageUrl?.let(Uri::parse), group.channelKey)
        view?.showGroupName(group.name)
        view?.showGroupLocation(group.locationName ?: "")
        view?.showGroupWebsite(group.website ?: "")
        view?.showGroupDescription(group.description ?: "")

        view?.showFavoriteSwitch(group.isFavorite)
        showInvitationSetting(
            mapUserGroupViewSetting(
                UserGroupView.Settings(
                    whoCanInvite = group.settings.whoCanInvite
                )
            )
        )
    }

    // Save flow: an unchanged form exits as CANCELLED with no network call. Otherwise the steps
    // are validation, then an optional image upload, then the data update. On completion the user
    // data interactor is reset and the screen exits as SAVED. Any error is shown through
    // handleError and the screen stays open.
    override fun updateGroup() {
        if (!editGroupStateHasChanged()) {
            view?.exit(GroupEditorResult.CANCELLED)
            return
        }
        val validateRequest = validateEditStateRequest()
        // A new image is uploaded first; the data request is deferred so it picks up the uploaded image key.
        val uploadGroupImageRequest = if (groupImageHasChanged()) {
            // A removed image (null URI) needs no upload, so the removal is sent only as part of
            // newState in the data request.
            if (editGroupState.groupImageUri != null) {
                buildUpdateGroupImageRequest()
                    .andThen(Completable.defer { buildUpdateGroupDataRequest() })
            } else {
                buildUpdateGroupDataRequest()
            }
        } else {
            buildUpdateGroupDataRequest()
        }

        // Validation runs before any network step, so an invalid changed field stops the save with
        // a GroupDataError. handleError turns that error into the not-valid message.
        val requestFull = validateRequest.andThen(uploadGroupImageRequest)

        requestFull.execute(
            subscriptionContainer = disposables,
            onSubscribe = { toggleProgress(true) },
            onError = ::handleError,
            `finally` = { toggleProgress(false) },
            onComplete = {
                Timber.d("Group [$groupKey] successfully updated!")

                userDataInteractor.reset()
                view?.exit(GroupEditorResult.SAVED)
            }
        )
    }

    override fun onDeleteGroupRequested() {
        view?.showDeleteGroupConfirmation()
    }

    // Hops to the main thread through executeOnMainThread, so the view is touched there whichever
    // thread runs the request callbacks.
    private fun toggleProgress(show: Boolean) {
        executeOnMainThread(disposables) {
            if (show) {
                view?.showProgress()
            } else {
                view?.hideProgress()
            }
        }
    }

    // Needs a loaded groupKey. No progress is shown. On success the screen exits first, then a
    // GROUP_DELETED_EVENT carrying the group key is broadcast, and the user data interactor is
    // reset.
    override fun onDeleteGroupConfirmed() {
        deleteGroupRepository.request(groupKey).execute(
            subscriptionContainer = disposables,
            onError = ::handleError,
            onSuccess = {
                Timber.d("Group [$groupKey] successfully deleted!")
                view?.exit(GroupEditorResult.GROUP_DELETED)
                broadcastPublisher.publish(
                    BroadcastAction(
                        BroadcastIntentActions.GROUP_DELETED_EVENT,
                        groupKey
                    )
                )
                userDataInteractor.reset()
            }
        )
    }

    // Uses whole-state equality, so toggling favourite or changing the invite setting also
    // triggers the discard dialog.
    override fun onCancelEditRequested() {
        if (editGroupStateHasChanged()) {
            view?.showDiscardChangedConfirmationDialog()
        } else {
            onCancelEditConfirmed()
        }
    }

    override fun onCancelEditConfirmed() {
        view?.exit(GroupEditorResult.CANCELLED)
    }

    override fun onAvatarClicked() {
        view?.showAvatarCommands(
            editGroupCommandsBuilder.buildAvatarCommands(editGroupState.groupImageUri)
        )
    }

    override fun onWhoCanInviteClicked() {
        view?.showWhoCanInviteCommands(editGroupCommandsBuilder.buildWhoCanInviteCommands())
    }

    // Runs the command and dispatches its single result. No onError callback is passed here.
    override fun onCommand(command: Command<out EditGroupCommandContract>) {
        command.asSingle().execute(
            subscriptionContainer = disposables,
            onSuccess = { handleCommandResult(it) }
        )
    }

    private fun handleCommandResult(commandContract: EditGroupCommandContract) {
        // The bottom sheet is dismissed for every result. With EditCurrentPhoto and no current
        // image, nothing else happens.
        view?.dismissBottomSheet()
        when (commandContract) {
            EditGroupCommandContract.EditCurrentPhoto -> {
                editGroupState.groupImageUri?.let {
                    view?.showEditAvatarScreen(it.toString())
                }
            }
            EditGroupCommandContract.TakePhoto -> {
                requestTakePhotoScreen()
            }
            EditGroupCommandContract.ChoosePhotoFromDevice -> {
                view?.showGalleryScreen()
            }
            EditGroupCommandContract.RemovePhoto -> {
                // Only asks for confirmation. The image is cleared in onDeleteAvatarConfirmed.
                view?.showAvatarDeleteConfirmationDialog()
            }
            EditGroupCommandContract.CanInviteOnlyMe -> {
                changeInvitationSetting(WhoCanInvite.OWNER)
            }
            EditGroupCommandContract.CanInviteEveryone -> {
                changeInvitationSetting(WhoCanInvite.ALL_MEMBERS)
            }
        }
    }

    override fun onDeleteAvatarConfirmed() {
        removePhoto()
    }

    // Changes only the working state and the view. Nothing is sent until updateGroup.
    private fun changeInvitationSetting(whoCanInvite: WhoCanInvite) {
        editGroupState = editGroupState.copy(whoCanInvite = whoCanInvite)
        showInvitationSetting(whoCanInvite)
    }

    private fun showInvitationSetting(whoCanInvite: WhoCanInvite) {
        when (whoCanInvite) {
            WhoCanInvite.OWNER -> {
                view?.showInvitationSettingOnlyMe()
            }
            WhoCanInvite.ALL_MEMBERS -> {
                view?.showInvitationSettingEveryone()
            }
            else -> Unit
        }
    }

    private fun removePhoto() {
        setGroupImage(null)
    }

    override fun setGroupImage(groupImageUri: Uri?) {
        // The stored upload key is cleared whenever the image changes, so a key from an earlier
        // upload cannot travel with a different image. buildUpdateGroupImageRequest sets it again
        // after its upload finishes.
        editGroupState = editGroupState.copy(
            groupImageUri = groupImageUri,
            groupImageKey = null
        )
        // Builds the channel key from groupKey, so a group must already be loaded.
        showGroupImageAndLabel(groupImageUri, GroupChannelKey(groupKey))
    }

    private fun showGroupImageAndLabel(groupImageUri: Uri?, channelKey: ChannelKey) {
        view?.run {
            showGroupImage(groupImageUri, channelKey)
            if (groupImageUri == null) {
                showAddPhotoLabel()
            } else {
                showChangePhotoLabel()
            }
        }
    }

    // The value is stored before validation, so an invalid name is kept in state and only shown as
    // an error. updateGroup validates it again before saving. A null name stays null here, unlike
    // the other text fields.
    override fun setGroupName(groupName: String?) {
        editGroupState = editGroupState.copy(groupName = groupName)
        groupDataValidator.validateGroupName(groupName).execute(
            subscriptionContainer = disposables,
            onComplete = { view?.hideGroupNameError() },
            onError = {
                when (it) {
                    is GroupDataError.EmptyGroupNameError -> {
                        view?.showEmptyGroupNameError()
                    }
                    is GroupDataError.GroupNameTooLongError -> {
                        view?.showGroupNameTooLongError()
                    }
                    else -> view?.hideGroupNameError()
                }
            }
        )
    }

    // State stores "" for null, but the validator gets the raw argument, which may be null.
    override fun setGroupLocation(groupLocation: String?) {
        editGroupState = editGroupState.copy(groupLocation = groupLocation ?: "")
        groupDataValidator.validateGroupLocation(groupLocation).execute(
            subscriptionContainer = disposables,
            onComplete = { view?.hideGroupLocationError() },
            onError = {
                when (it) {
                    is GroupDataError.GroupLocationTooLongError -> {
                        view?.showGroupLocationTooLongError()
                    }
                    else -> view?.hideGroupLocationError()
                }
            }
        )
    }

    // Same pattern as location: "" stored for null, raw value validated, and only the too-long
    // error shown.
    override fun setGroupWebsite(groupWebsite: String?) {
        editGroupState = editGroupState.copy(groupWebsite = groupWebsite ?: "")
        groupDataValidator.validateGroupWebsite(groupWebsite).execute(
            subscriptionContainer = disposables,
            onComplete = { view?.hideGroupWebsiteError() },
            onError = {
                when (it) {
                    is GroupDataError.GroupWebsiteTooLongError -> {
                        view?.showGroupWebsiteTooLongError()
                    }
                    else -> view?.hideGroupWebsiteError()
                }
            }
        )
    }

    // Same pattern as location: "" stored for null, raw value validated, and only the too-long
    // error shown.
    override fun setGroupDescription(groupDescription: String?) {
        editGroupState = editGroupState.copy(groupDescription = groupDescription ?: "")
        groupDataValidator.validateGroupDescription(groupDescription).execute(
            subscriptionContainer = disposables,
            onComplete = { view?.hideGroupDescriptionError() },
            onError = {
                when (it) {
                    is GroupDataError.GroupDescriptionTooLongError -> {
                        view?.showGroupDescriptionTooLongError()
                    }
                    else -> view?.hideGroupDescriptionError()
                }
            }
        )
    }

    // Not validated. It only affects change detection and the update query.
    override fun setGroupFavorite(isFavorite: Boolean) {
        editGroupState = editGroupState.copy(isFavorite = isFavorite)
    }

    // Requires a non-null working image URI, which updateGroup checks before calling this. The
    // steps run in order: request an upload URL, upload the file (retried on disconnect with
    // argument 2), start media processing for the returned key, and finally record that key in the
    // working state. A failure at any step fails the whole save.
    private fun buildUpdateGroupImageRequest(): Completable {
        return updateGroupImageNetworkRepository.requestGroupImageUploadURL(groupKey)
            .flatMapCompletable {
                updateGroupImageNetworkRepository.uploadPhoto(
                    it,
                    MediaUri(editGroupState.groupImageUri!!)
                )
                    .retryOnDisconnect(2)
                    .andThen(
                        updateGroupImageNetworkRepository.startMediaProcessing(it.key)
                            .andThen(Completable.fromAction {
                                editGroupState = editGroupState.copy(
                                    groupImageKey = it.key
                                )
                            })
                    )
            }
    }

    // Checked when this Completable is built. In the image branch of updateGroup that happens
    // inside defer, after the upload has finished and set groupImageKey.
    private fun buildUpdateGroupDataRequest(): Completable {
        return if (editGroupStateHasChanged()) {
            updateGroupRepository.request(
                UpdateGroupQuery(
                    groupKey = groupKey,
                    oldState = initialEditGroupState,
                    newState = editGroupState
                )
            ).ignoreElement()
        } else {
            // An unchanged state completes with no request.
            Completable.complete()
        }
    }

    // Compares only the URIs, so picking the same URI again counts as unchanged and skips the
    // upload.
    private fun groupImageHasChanged(): Boolean =
        editGroupState.groupImageUri != initialEditGroupState.groupImageUri

    // Equality of the two state objects: any differing field counts as a change.
    private fun editGroupStateHasChanged(): Boolean = editGroupState != initialEditGroupState

    // Each flag compares one text field with the snapshot, so each validator in the list below
    // only runs when its own field differs.
    private fun validateEditStateRequest(): Completable {
        val changedName = editGroupState.groupName != initialEditGroupState.groupName
        val changedDescription = editGroupState.groupDescription !=
            initialEditGroupState.groupDescription
        val changedWebsite = editGroupState.groupWebsite != initialEditGroupState.groupWebsite
        val changedLocation = editGroupState.groupLocation != initialEditGroupState.groupLocation

        // Every changed field is validated, in the order name, description, website, location;
        // the first failure stops the save. An unchanged field is not checked here.
        return Completable.concat(
            listOfNotNull(
                groupDataValidator.validateGroupName(editGroupState.groupName)
                    .takeIf { changedName },
                groupDataValidator.validateGroupDescription(editGroupState.groupDescription)
                    .takeIf { changedDescription },
                groupDataValidator.validateGroupWebsite(editGroupState.groupWebsite)
                    .takeIf { changedWebsite },
                groupDataValidator.validateGroupLocation(editGroupState.groupLocation)
                    .takeIf { changedLocation },
            )
        )
    }

    // The filter turns a false grant into an empty result, so neither the photo screen nor an
    // error is shown. An error from the request itself goes to handleCameraRequestError.
    private fun requestTakePhotoScreen() {
        permissionRequestManager
            .requestPermissions(permissions = listOf(Manifest.permission.CAMERA))
            .filter { isCameraPermissionGranted -> isCameraPermissionGranted }
            .subscribeOn(AndroidSchedulers.mainThread())
            .execute(
                subscriptionContainer = disposables,
                onSuccess = { view?.showTakePhotoScreen() },
                onError = ::handleCameraRequestError
            )
    }

    private fun handleCameraRequestError(error: Throwable) {
        when (error) {
            is PermissionNotGranted -> handlePermissionError(error)
            else -> Timber.e(error)
        }
    }

    // The settings dialog appears only when the permission is denied with never-ask-again and the
    // error is marked forced. Every other denial is silently ignored.
    private fun handlePermissionError(error: PermissionNotGranted) {
        if (error.permissionRequestResult == PermissionRequestResult.DENIED_NEVER_AGAIN &&
            error.forced
        ) {
            view?.showGoToSettingsForPermissionsDialog()
        }
    }

    // Logs every error, then chooses a message by type: no-connection, invalid group data, or a
    // general error. It never exits the screen.
    private fun handleError(error: Throwable) {
        Timber.e(error)
        when (error) {
            is GartatroException.NoConnectionException -> view?.showNoConnectionError()
            is GroupDataError -> view?.showGroupDataNotValidError()
            else -> view?.showGeneralError()
        }
    }
}
