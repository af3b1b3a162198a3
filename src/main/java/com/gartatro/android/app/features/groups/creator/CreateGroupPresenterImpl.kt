package com.gartatro.android.app.features.groups.creator

import android.net.Uri
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.GroupChannelKey
import com.gartatro.android.app.features.groups.creator.CreateGroupCommandContract.CanInviteEveryone
import com.gartatro.android.app.features.groups.creator.CreateGroupCommandContract.CanInviteOnlyMe
import com.gartatro.android.app.features.groups.creator.CreateGroupCommandContract.CancelInvite
import com.gartatro.android.app.features.groups.creator.CreateGroupCommandContract.ChoosePhotoFromDevice
import com.gartatro.android.app.features.groups.creator.CreateGroupCommandContract.EditCurrentPhoto
import com.gartatro.android.app.features.groups.creator.CreateGroupCommandContract.RemovePhoto
import com.gartatro.android.app.features.groups.creator.CreateGroupCommandContract.TakePhoto
import com.gartatro.android.app.features.groups.delegates.GroupDataError
import com.gartatro.android.app.features.groups.delegates.GroupDataValidator
import com.gartatro.android.app.features.groups.groupmembers.domain.CreateGroupQuery
import com.gartatro.android.app.features.groups.groupmembers.domain.PotentialUserGroupMember
import com.gartatro.android.app.features.groups.groupmembers.domain.WhoCanInvite
import com.gartatro.android.app.features.profile.model.PersonalProfileDataV1
import com.gartatro.android.app.features.profile.repository.PersonalProfileDataRepository
import com.gartatro.android.app.features.upload.MediaUploadService
import com.gartatro.android.app.features.upload.buildUploadSingleImageRequest
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.broadcast.BroadcastAction
import com.gartatro.android.common.broadcast.BroadcastIntentActions
import com.gartatro.android.common.broadcast.BroadcastPublisher
import com.gartatro.android.common.caches.nullIfBlank
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.extensions.executeOnMainThread
import com.gartatro.android.common.extensions.removeIf
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.permissions.PermissionNotGranted
import com.gartatro.android.common.permissions.PermissionRequestManager
import com.gartatro.android.common.permissions.PermissionRequestResult
import com.gartatro.android.core_new.domain.user_data.UserDataInteractor
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * Private to this file, so any other file needing the same value must declare its own.
 */
private const val NO_GROUP_IMAGE_URL = ""

internal class CreateGroupPresenterImpl @AssistedInject constructor(
    private val mediaUploadService: MediaUploadService,
    private val createGroupRepository: CreateGroupRepository,
    private val userDataInteractor: UserDataInteractor,
    private val broadcastPublisher: BroadcastPublisher,
    private val createGroupCommandsBuilder: CreateGroupCommandsBuilder,
    private val initialMembersContentBuilder: InitialMembersContentBuilder,
    private val personalProfileDataRepository: PersonalProfileDataRepository,
    private val groupDataValidator: GroupDataValidator,
    @Assisted private val permissionRequestManager: PermissionRequestManager
) : GenericPresenterImpl<CreateGroupView>(), CreateGroupPresenter {

    private var createGroupRequestDisposable: Disposable? = null
    private val data = CreateGroupData()
    private var initialMembersContent: List<FlexGridItem> = emptyList()
    private var isAdditionalOptionsVisible = false

    override fun attach(view: CreateGroupView) {
        super.attach(view)
        initView()
    }

    override fun detach() {
        super.detach()

        // Cancels an in-flight create request when the view goes away, so its callbacks cannot run
        // against a detached view.
        if (createGroupRequestDisposable?.isDisposed == false) {
            createGroupRequestDisposable?.dispose()
        }

        createGroupRequestDisposable = null
    }

    override fun onCreateButtonClicked() {
        // All field validators run before any upload. A GroupDataError stops the chain, so no
        // image is uploaded and no group is created for invalid input.
        val uploadStateRequest = validateEditStateRequest()
            .andThen(
                buildUploadSingleImageRequest(
                    mediaUploadService,
                    data.groupImageUri
                )
            )
            .switchIfEmpty(Maybe.just(""))

        val registerRequest = uploadStateRequest
            .map { uploadedGroupImageUrl -> buildCreateGroupRequest(uploadedGroupImageUrl) }
            .flatMapSingle { createGroupRequest -> createGroupRepository.request(createGroupRequest) }

        // The disposable is kept while the request runs so back presses can be ignored and detach
        // can cancel it. It is cleared again when the request finishes.
        registerRequest.execute(
            subscriptionContainer = disposables,
            onSubscribe = { disposable ->
                createGroupRequestDisposable = disposable
                toggleProgress(true)
            },
            `finally` = {
                createGroupRequestDisposable = null
                toggleProgress(false)
            },
            onError = ::handleError,
            onSuccess = { createGroupResult: CreateGroupResponse ->
                Timber.d("Group [${createGroupResult.groupKey}] successfully created!")

                userDataInteractor.reset()

                broadcastPublisher.publish(
                    BroadcastAction(
                        actionId = BroadcastIntentActions.GROUP_CREATED_EVENT,
                        data = createGroupResult.groupKey
                    )
                )

                view?.openGroupProfile(GroupChannelKey(createGroupResult.groupKey))
                view?.showGroupWasCreatedMessage()
                view?.exit()
            }
        )
    }

    override fun onAvatarClicked() {
        view?.showAvatarCommands(createGroupCommandsBuilder.buildAvatarCommands(data.groupImageUri))
    }

    override fun onUserClicked(channelKey: ChannelKey) {
        view?.openUserProfile(channelKey)
    }

    override fun onCloseClicked() {
        if (hasUnsavedData()) {
            view?.showDiscardChangesConfirmationDialog()
        } else {
            view?.exit()
        }
    }

    override fun onWhoCanInviteClicked() {
        view?.showWhoCanInviteDialog(createGroupCommandsBuilder.buildWhoCanInviteCommands())
    }

    override fun onNameChanged(name: String) {
        data.groupName = name
        val nameValidationRequest = groupDataValidator.validateGroupName(name)
        nameValidationRequest.execute(
            subscriptionContainer = disposables,
            onSuccess = { view?.hideGroupNameError() },
            onError = { throwable ->
                if (throwable is GroupDataError) {
                    // A GroupDataError shows the matching field error. Any other failure just
                    // clears this field's error instead of reporting it.
                    handleGroupDataError(throwable)
                } else {
                    view?.hideGroupNameError()
                }
            }
        )
    }

    override fun onInitialMembersChanged(potentialUserGroupMembers: List<PotentialUserGroupMember>) {
        data.initialMembers = potentialUserGroupMembers
        updateInitialMembersList()
    }

    override fun onGroupImageChanged(newUri: Uri) {
        data.groupImageUri = newUri
        showGroupImageAndLabel(newUri)
    }

    override fun onDiscardChangesConfirmed() {
        view?.exit()
    }

    override fun onDescriptionChanged(description: String) {
        data.description = description
        val descriptionValidationRequest = groupDataValidator.validateGroupDescription(description)
        descriptionValidationRequest.execute(
            subscriptionContainer = disposables,
            onSuccess = { view?.hideGroupDescriptionError() },
            onError = { throwable ->
                if (throwable is GroupDataError) {
                    handleGroupDataError(throwable)
                } else {
                    view?.hideGroupDescriptionError()
                }
            }
        )
    }

    override fun onBackButtonPressed() {
        // While a create request is in flight, back presses are dropped so the screen cannot close
        // halfway through creation.
        if (createGroupRequestDisposable == null || createGroupRequestDisposable?.isDisposed == true) {
            exitOrConfirm()
        } else {
            Timber.i("CreateGroupPresenterImpl.onBackButtonPressed(): ignored")
        }
    }

    override fun onWebsiteChanged(website: String) {
        data.website = website
        val websiteValidationRequest = groupDataValidator.validateGroupWebsite(website)
        websiteValidationRequest.execute(
            subscriptionContainer = disposables,
            onSuccess = { view?.hideGroupWebsiteError() },
            onError = { throwable ->
                if (throwable is GroupDataError) {
                    handleGroupDataError(throwable)
                } else {
                    view?.hideGroupWebsiteError()
                }
            }
        )
    }

    override fun onLocationChanged(location: String) {
        data.location = location
        val locationValidationRequest = groupDataValidator.validateGroupLocation(location)
        locationValidationRequest.execute(
            subscriptionContainer = disposables,
            onSuccess = { view?.hideGroupLocationError() },
            onError = { throwable ->
                if (throwable is GroupDataError) {
                    handleGroupDataError(throwable)
                } else {
                    view?.hideGroupLocationError()
                }
            }
        )
    }

    override fun onMoreOptionsButtonClicked() {
        if (isAdditionalOptionsVisible) {
            // The flag passed to setAdditionalOptionsType is the opposite of the new visibility:
            // hiding passes true, showing passes false.
            view?.hideAdditionalOptions()
            view?.setAdditionalOptionsType(true)
        } else {
            view?.showAdditionalOptions()
            view?.setAdditionalOptionsType(false)
        }

        // The flag flips only after the view has been updated from its old value.
        isAdditionalOptionsVisible = !isAdditionalOptionsVisible
    }

    override fun onPrivateSwitchChanged(isChecked: Boolean) {
        data.isPrivate = isChecked
    }

    override fun onAllowMembershipRequestSwitchChanged(isChecked: Boolean) {
        data.allowMembershipRequest = isChecked
    }

    override fun onAddToFavoritesSwitchChanged(isChecked: Boolean) {
        data.addToFavorites = isChecked
    }

    override fun onInviteMembersButtonClicked() {
        view?.openPotentialMembersScreen(data.groupName, this.data.initialMembers)
    }

    override fun onCommand(command: Command<out CreateGroupCommandContract>) {
        command.asSingle().execute(
            subscriptionContainer = disposables,
            onSuccess = ::handleCommandResult
        )
    }

    override fun onDeleteAvatarConfirmed() {
        removePhoto()
    }

    // //////////////////////////////////////////
    // CREATOR
    // //////////////////////////////////////////

    @AssistedFactory
    interface Factory : CreateGroupPresenterFactory {
        /**
         * Only the permission manager is supplied at creation. Every other dependency is injected.
         */
        override fun create(permissionRequestManager: PermissionRequestManager): CreateGroupPresenterImpl
    }

    // //////////////////////////////////////////
    // PRIVATE UTILS
    // //////////////////////////////////////////

    private fun handleError(throwable: Throwable) {
        // A GroupDataError from the create flow shows both the field-specific error and a general
        // "data not valid" message.
        when (throwable) {
            is GartatroException.NoConnectionException -> view?.showNoConnectionError()
            is GroupDataError -> {
                handleGroupDataError(throwable)
                view?.showGroupDataNotValidError()
            }
            else -> view?.showGeneralError()
        }
    }

    private fun hasUnsavedData(): Boolean {
        // The profile is loaded on attach, so it is left out of the comparison or every screen
        // would count as edited. Any field differing from the CreateGroupData defaults, including
        // a changed switch or invite setting, counts as unsaved data.
        return data.copy(personalProfileData = null) != CreateGroupData()
    }

    private fun buildCreateGroupRequest(uploadedGroupImageUrl: String): CreateGroupQuery {
        return CreateGroupQuery(
            isPrivate = data.isPrivate,
            favorite = data.addToFavorites,
            name = data.groupName,
            whoCanInvite = data.whoCanInvite,
            allowJoinRequests = data.allowMembershipRequest,
            description = data.description.nullIfBlank(),
            location = data.location.nullIfBlank(),
            memberKeys = data.initialMembers.map { it.user.channelKey.value },
            imageUrl = if (uploadedGroupImageUrl.isEmpty()) null else uploadedGroupImageUrl,
            website = data.website.nullIfBlank()
        )
    }

    private fun validateEditStateRequest(): Completable {
        return Completable.mergeArray(
            groupDataValidator.validateGroupName(data.groupName),
            groupDataValidator.validateGroupDescription(data.description),
            groupDataValidator.validateGroupWebsite(data.website),
            groupDataValidator.validateGroupLocation(data.location)
        )
    }

    private fun handleGroupDataError(groupDataError: GroupDataError) {
        when (groupDataError) {
            is GroupDataError.EmptyGroupNameError -> view?.showEmptyGroupNameError()
            is GroupDataError.GroupNameTooLongError -> view?.showGroupNameTooLongError()
            is GroupDataError.GroupDescriptionTooLongError -> view?.showGroupDescriptionTooLongError()
            is GroupDataError.GroupLocationTooLongError -> view?.showGroupLocationTooLongError()
            is GroupDataError.GroupWebsiteTooLongError -> view?.showGroupWebsiteTooLongError()
            else -> Unit
        }
    }

    private fun removePhoto() {
        data.groupImageUri = null
        showGroupImageAndLabel(null)
    }

    private fun initView() {
        // On attach, the view is first filled from the default data. The profile request that
        // follows drives the progress indicator.
        showGroupImageAndLabel(null)
        view?.run {
            showInvitationSetting(data.whoCanInvite)
            setPrivateSwitch(data.isPrivate)
            setAllowMembershipRequestSwitch(data.allowMembershipRequest)
            setAddToFavoritesSwitch(data.addToFavorites)
        }

        val personalProfileRequest = personalProfileDataRepository.request(forceApiRequest = false)
        personalProfileRequest.execute(
            subscriptionContainer = disposables,
            onSuccess = { personalProfileData ->
                data.personalProfileData = personalProfileData
                updateInitialMembersList()
            },
            onError = ::handleError,
            onSubscribe = { toggleProgress(true) },
            `finally` = { toggleProgress(false) }
        )
    }

    private fun showGroupImageAndLabel(groupImageUri: Uri?) {
        view?.apply {
            showGroupImage(groupImageUri)

            if (groupImageUri == null) {
                showAddPhotoLabel()
            } else {
                showChangePhotoLabel()
            }
        }
    }

    private fun updateInitialMembersList() {
        // Nothing is shown until the personal profile has loaded, because the list always includes
        // the current user built from that profile. Changes made earlier are drawn once the
        // profile arrives.
        data.personalProfileData?.let { profileData ->
            initialMembersContent = initialMembersContentBuilder.create(
                InitialMembersData(
                    data.initialMembers.map { item -> toInitialMemberData(item) },
                    toInitialMemberData(profileData)
                )
            )

            view?.showInitilalMembersList(initialMembersContent)
        }
    }

    private fun toInitialMemberData(member: PotentialUserGroupMember): InitialMemberData {
        return InitialMemberData(
            channelProfile = member.user,
            hasNewPosts = member.user.hasNewPosts,
            hasNewMoments = member.user.hasNewMoments
        )
    }

    private fun toInitialMemberData(profileData: PersonalProfileDataV1): InitialMemberData {
        return InitialMemberData(
            channelProfile = profileData,
            hasNewPosts = false,
            hasNewMoments = profileData.storyInfo?.hasNewStories() ?: false
        )
    }

    private fun toggleProgress(show: Boolean) {
        // The view is updated on the main thread because request callbacks may call this from
        // elsewhere.
        executeOnMainThread(disposables) {
            if (show) {
                view?.showProgress()
            } else {
                view?.hideProgress()
            }
        }
    }

    private fun handleCommandResult(commandContract: CreateGroupCommandContract) {
        view?.dismissBottomSheet()

        when (commandContract) {
            EditCurrentPhoto -> {
                // Without a current image, this command does nothing beyond dismissing the sheet.
                data.groupImageUri
                    ?.let { imageUri ->
                        view?.showEditAvatarScreen(imageUri.toString())
                    }
            }

            TakePhoto -> requestTakePhotoScreen()
            ChoosePhotoFromDevice -> view?.showGalleryScreen()
            // Only asks for confirmation. The photo is removed in onDeleteAvatarConfirmed.
            RemovePhoto -> view?.showAvatarDeleteConfirmationDialog()
            is CancelInvite -> handleCancelInvite(commandContract.channelKey)
            CanInviteOnlyMe -> changeInvitationSetting(WhoCanInvite.OWNER)
            CanInviteEveryone -> changeInvitationSetting(WhoCanInvite.ALL_MEMBERS)
        }
    }

    private fun handleCancelInvite(channelKey: ChannelKey) {
        // Removes every member whose channel key matches, then redraws the list.
        data.initialMembers = data.initialMembers.removeIf { it.user.channelKey == channelKey }
        updateInitialMembersList()
    }

    private fun changeInvitationSetting(whoCanInvite: WhoCanInvite) {
        data.whoCanInvite = whoCanInvite
        view?.showInvitationSetting(whoCanInvite)
    }

    private fun requestTakePhotoScreen() {
        val permissionsRequest = permissionRequestManager
            .requestPermissions(android.Manifest.permission.CAMERA)
            .filter { isCameraPermissionsGranted -> isCameraPermissionsGranted }
            .subscribeOn(AndroidSchedulers.mainThread())

        permissionsRequest.execute(
            subscriptionContainer = disposables,
            onSuccess = { view?.showTakePhotoScreen() },
            onError = ::handleCameraRequestError
        )
    }

    private fun handleCameraRequestError(error: Throwable) {
        if (error is PermissionNotGranted) {
            handlePermissionError(error)
        } else {
            Timber.e(error)
        }
    }

    private fun handlePermissionError(error: PermissionNotGranted) {
        // The settings dialog appears only for a forced request that was denied with "never ask
        // again". Other denials are ignored silently.
        if (error.permissionRequestResult == PermissionRequestResult.DENIED_NEVER_AGAIN && error.forced) {
            view?.showGoToSettingsForPermissionsDialog()
        }
    }

    private fun exitOrConfirm() {
        if (hasUnsavedData()) {
            view?.showDiscardChangesConfirmationDialog()
        } else {
            view?.exit()
        }
    }

    private data class CreateGroupData(
        var groupImageUri: Uri? = null,
        var groupName: String = "",
        var description: String = "",
        var website: String = "",
        var location: String = "",
        var initialMembers: List<PotentialUserGroupMember> = emptyList(),
        var personalProfileData: PersonalProfileDataV1? = null,
        var isPrivate: Boolean = false,
        var allowMembershipRequest: Boolean = true,
        var addToFavorites: Boolean = false,
        var whoCanInvite: WhoCanInvite = WhoCanInvite.ALL_MEMBERS
    )
}
