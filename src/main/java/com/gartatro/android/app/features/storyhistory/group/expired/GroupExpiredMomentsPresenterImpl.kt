/*
 * Drives a screen that lists a group channel's non-active moments in descending order, paging
 * through one moments source built for that channel. On attach it merges the source's data and
 * pager state into view content, shows progress only while refreshing, and refreshes once when
 * nothing is cached. User actions open single moments, the likes or views screens, or an options
 * sheet. Delete, save-to-device and report commands run as Singles that either update the shared
 * data holder or notify the view. Command failures become a no-connection or general error message
 * on the main thread.
 */
package com.gartatro.android.app.features.storyhistory.group.expired

import android.Manifest
import android.os.Build
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.common_models.GroupChannelKey
import com.gartatro.android.app.features.story_player.story_player_source.MomentsDataChanged
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactory
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactoryRequest
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint.ComplaintMomentCommandContract
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment.ForeignMomentCommandsBuilder
import com.gartatro.android.app.features.storyhistory.group.commands.GroupMomentHistoryCommandContract
import com.gartatro.android.app.features.storyhistory.group.commands.GroupMomentHistoryCommandsBuilder
import com.gartatro.android.app.features.storyhistory.group.commands.toCommandsBuilderModel
import com.gartatro.android.app.features.storyhistory.group.expired.contentbuilder.GroupExpiredMomentsContentBuilder
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.generic.getOrNull
import com.gartatro.android.common.generic.isNone
import com.gartatro.android.common.permissions.PermissionNotGranted
import com.gartatro.android.common.permissions.PermissionRequestManager
import com.gartatro.android.common.permissions.PermissionRequestResult
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.data_pager.DataPagerState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The group key and permission manager are supplied per screen through Factory, and Dagger injects
 * the other dependencies.
 */
class GroupExpiredMomentsPresenterImpl @AssistedInject constructor(
    @Assisted(GROUP_KEY_PARAM) groupKey: String,
    @Assisted(PERMISSION_MANAGER_PARAM) private val permissionRequestManager: PermissionRequestManager,
    private val momentsSourceFactory: MomentsSourceFactory,
    private val commandBuilder: GroupMomentHistoryCommandsBuilder,
    private val complaintCommandsBuilder: ForeignMomentCommandsBuilder,
    private val contentBuilder: GroupExpiredMomentsContentBuilder,
    private val userInfoSharedPreferences: UserInfoSharedPreferences,
    override val rxSchedulersProvider: SchedulersProvider,
) : GenericPresenterImpl<GroupExpiredMomentsView>(), GroupExpiredMomentsPresenter, RxContext {

    /**
     * Exposes the presenter's own disposables to RxContext, so subscriptions started with launch
     * are gathered in that container.
     */
    override val rxDisposables = this.disposables

    /**
     * Built once, at construction, and shared by every handler below. Deletes are committed to its
     * dataHolder, and the content pipeline in onAttached then redraws the list from that holder.
     */
    private val momentsSource = momentsSourceFactory.create(
        request = MomentsSourceFactoryRequest.MomentsForChannel(
            channelKey = GroupChannelKey(groupKey),
            active = false,
            ordering = MomentsSourceFactoryRequest.MomentsForChannel.Ordering.DESC,
        )
    )

    override fun onAttached() {
        // combineLatest emits nothing until both the data holder and the pager have emitted once.
        // After that, a change in either stream rebuilds the whole content from the latest pair. A
        // failure in either stream shows the general error.
        Observable.combineLatest(
                momentsSource.dataHolder.observe(),
                momentsSource.dataPager.observe()
            ) { momentsData, state -> momentsData to state }.launch(
            onNext = { (momentsData, pagerState) ->
                val newContent = contentBuilder.create(momentsData, pagerState)
                view?.showContent(newContent)
            },
            onError = { view?.showGeneralError() },
        )

        // Only the Refreshing state shows the progress indicator. Every other pager state hides
        // it, so a next-page load never shows this indicator.
        momentsSource.dataPager.observe().launch(
            onNext = { state ->
                if (state == DataPagerState.Refreshing) {
                    view?.showProgress()
                } else {
                    view?.hideProgress()
                }
            }
        )

        // Refresh once when there is no cached content yet
        momentsSource.dataHolder.observeOptional()
                .take(1)
                .filter { optionalContent ->
                    optionalContent.isNone || optionalContent.getOrNull()?.isEmpty() == true
                }
                .switchMapCompletable { momentsSource.dataPager.refresh() }
        .launch()
    }

    override fun onRefresh() {
        // The refresh is launched without its own error handler, so its failures do not reach this
        // presenter's error messages.
        momentsSource.dataPager.refresh().launch()
    }

    override fun onLoadNextPage() {
        momentsSource.dataPager.loadNextPage().launch()
    }

    /**
     * The subscription starts before the view opens the moment, so the list can react while that
     * moment is shown. Each click creates a new source and a new subscription.
     */
    override fun onMomentClick(momentId: String) {
        val singleMoment = MomentsSourceFactoryRequest.SingleMoment(momentId)

        // A separate source watches only the clicked moment. When that source reports null or
        // empty data, the moment is treated as gone and a Delete is committed to the list source,
        // which removes it from the shown content. distinctUntilChanged skips a repeated identical
        // emission, so the same data does not commit a second Delete.
        momentsSourceFactory.create(request = singleMoment)
                .dataHolder
                .observe()
                .distinctUntilChanged().launch(
            onNext = { momentsData ->
                if (momentsData.isNullOrEmpty()) {
                    val event = MomentsDataChanged.Delete(momentId)
                    momentsSource.dataHolder.commit(event)
                }
            }
        )

        view?.showSingleMoment(singleMoment)
    }

    override fun onMomentOptionsClick(momentItem: MomentItem) {
        // The item is converted together with the stored user key before the options commands are
        // built.
        val commands = commandBuilder.buildOptionsCommands(
            model = momentItem.toCommandsBuilderModel(userInfoSharedPreferences.userKey)
        )

        view?.showOptionsCommands(commands)
    }

    override fun onLikesClick(momentId: String) {
        view?.showLikesScreen(momentId)
    }

    override fun onViewsClick(momentId: String) {
        view?.showViewsScreen(momentId)
    }

    override fun onOptionsCommand(command: Command<out GroupMomentHistoryCommandContract>) {
        // Delete and save hand the command over as a Single typed to its contract, so the work
        // runs only when subscribed. Report runs nothing here. It only reads the contract's fields
        // to open the complaint sheet.
        when (val contract = command.contract) {
            is GroupMomentHistoryCommandContract.DeleteMoment -> handleDeleteMomentCommand(
                deleteMomentSingle = command.asSingle(contract),
            )
            is GroupMomentHistoryCommandContract.SaveMomentOnDevice -> handleSaveMomentOnDeviceCommand(
                saveMomentOnDeviceSingle = command.asSingle(contract),
            )
            is GroupMomentHistoryCommandContract.ReportMoment -> handleReportCommand(
                momentId = contract.momentId,
                avatarUrl = contract.avatarUrl,
                channelName = contract.channelName,
            )
        }
    }

    override fun onOpenAppSettingsClicked() {
        view?.openAppSettings()
    }

    override fun onComplaintMomentCommand(command: Command<out ComplaintMomentCommandContract>) {
        view?.dismissComplaintMomentCommands()

        // Single.defer postpones building the command's Single until subscription, which happens
        // after the complaint sheet has been dismissed.
        Single.defer { command.asSingle() }.launch(
            onSuccess = { handleComplaintSuccess() },
            onError = { throwable -> handleError(throwable) }
        )
    }

    private fun handleComplaintSuccess() {
        // View calls from Rx callbacks are posted through launchOnMainThread, because those
        // callbacks are not guaranteed to run on the main thread.
        launchOnMainThread {
            view?.showThankYouForComplaintMessage()
        }
    }

    private fun handleReportCommand(
        momentId: String,
        avatarUrl: String?,
        channelName: CharSequence,
    ) {
        view?.dismissOptionsCommands()
        view?.showComplaintMomentCommands(
            commands = complaintCommandsBuilder.buildComplaintCommands(
                momentId = momentId
            ),
            avatarUrl = avatarUrl,
            channelName = channelName
        )
    }

    private fun handleSaveMomentOnDeviceCommand(
        saveMomentOnDeviceSingle: Single<GroupMomentHistoryCommandContract.SaveMomentOnDevice>
    ) {
        // On Android 10 (API 29, Q) and later the save runs without asking for
        // WRITE_EXTERNAL_STORAGE. Earlier versions ask for that permission first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveToDeviceWithoutPermissionRequest(saveMomentOnDeviceSingle)
        } else {
            saveToDeviceWithPermissionRequest(saveMomentOnDeviceSingle)
        }
    }

    private fun saveToDeviceWithPermissionRequest(
        saveMomentOnDeviceSingle: Single<GroupMomentHistoryCommandContract.SaveMomentOnDevice>
    ) {
        // Deferring makes the permission prompt appear only on subscription. If the request
        // produces no result, toSingle(false) treats it as not granted.
        val saveWithPermissionRequestSingle = Single.defer {
            permissionRequestManager.requestPermissions(
                permissions = listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            ).toSingle(false)
        }
            .flatMap { isGranted ->
                if (isGranted) {
                    // A completed save is mapped to true, and a refused permission becomes false,
                    // so onSuccess can tell the two apart. In the false case no message is shown.
                    saveMomentOnDeviceSingle.map { true }
                } else {
                    Single.just(false)
                }
            }

        saveWithPermissionRequestSingle.launch(
            onSubscribe = {
                launchOnMainThread {
                    view?.dismissOptionsCommands()
                }
            },
            onSuccess = { isSaved ->
                if (isSaved) {
                    launchOnMainThread {
                        view?.showMediaSavedMessage()
                    }
                }
            },
            onError = { throwable ->
                if (throwable is PermissionNotGranted) {
                    handlePermissionError(throwable)
                } else {
                    handleError(throwable = throwable)
                }
            }
        )
    }

    private fun saveToDeviceWithoutPermissionRequest(
        saveMomentOnDeviceSingle: Single<GroupMomentHistoryCommandContract.SaveMomentOnDevice>
    ) {
        // The options sheet is dismissed in onSubscribe, before the save work starts.
        Single.defer { saveMomentOnDeviceSingle }.launch(
            onSubscribe = {
                launchOnMainThread {
                    view?.dismissOptionsCommands()
                }
            },
            onSuccess = {
                launchOnMainThread {
                    view?.showMediaSavedMessage()
                }
            },
            onError = { throwable -> handleError(throwable) }
        )
    }

    private fun handleDeleteMomentCommand(
        deleteMomentSingle: Single<GroupMomentHistoryCommandContract.DeleteMoment>
    ) {
        // On success, the Delete event uses the moment id returned by the command. The event flows
        // through the data holder into the combineLatest pipeline, which removes the item from the
        // view.
        deleteMomentSingle.launch(
            onSubscribe = {
                launchOnMainThread {
                    view?.dismissOptionsCommands()
                }
            },
            onSuccess = { command ->
                val event = MomentsDataChanged.Delete(command.momentId)
                momentsSource.dataHolder.commit(event)
            },
            onError = { throwable -> handleError(throwable) },
        )
    }

    private fun handleError(throwable: Throwable) {
        // Only NoConnectionException gets its own message. Every other throwable, permission
        // errors included if they arrive here, shows the general error.
        if (throwable is GartatroException.NoConnectionException) {
            launchOnMainThread {
                view?.showNoConnectionError()
            }
        } else {
            launchOnMainThread {
                view?.showGeneralError()
            }
        }
    }

    private fun handlePermissionError(error: PermissionNotGranted) {
        // Only DENIED_NEVER_AGAIN shows the popup that leads to onOpenAppSettingsClicked. A plain
        // denial or any other result is ignored silently, since the system can still prompt again
        // later.
        when (error.permissionRequestResult) {
            PermissionRequestResult.DENIED_NEVER_AGAIN -> {
                view?.showGrantPermissionsInSettingsPopup()
            }
            else -> { }
        }
    }

    @AssistedFactory
    interface Factory : GroupExpiredMomentsPresenterFactory {

        override fun create(
            @Assisted(GROUP_KEY_PARAM) groupKey: String,
            @Assisted(PERMISSION_MANAGER_PARAM) permissionRequestManager: PermissionRequestManager,
        ): GroupExpiredMomentsPresenterImpl
    }

    companion object {
        private const val GROUP_KEY_PARAM = "GROUP_KEY_PARAM"
        private const val PERMISSION_MANAGER_PARAM = "PERMISSION_MANAGER_PARAM"
    }
}
