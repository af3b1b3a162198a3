/*
 * Shows the recent moments of one group channel and handles the user's actions on them. It builds
 * one paged moments source for the channel in descending order and turns its data and pager state
 * into view content. On attach it starts four streams: content rendering, progress display during
 * Refreshing, a first refresh when nothing is cached, and a delayed refresh after a draft
 * publishes. Option commands go to delete, save-to-device or report handlers by contract type.
 * Their results either change the shared moments source or appear in the view, and failures are
 * split into no-connection, permission-denied and general errors.
 */
package com.gartatro.android.app.features.storyhistory.group.recent

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.os.Build
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.common_models.GroupChannelKey
import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingDraftController
import com.gartatro.android.app.features.posting_new.posting_service.model.PostingDraftPublishingStage
import com.gartatro.android.app.features.story_player.story_player_source.MomentsDataChanged
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSource
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactory
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactoryRequest
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint.ComplaintMomentCommandContract
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment.ForeignMomentCommandsBuilder
import com.gartatro.android.app.features.storyhistory.group.commands.GroupMomentHistoryCommandContract
import com.gartatro.android.app.features.storyhistory.group.commands.GroupMomentHistoryCommandsBuilder
import com.gartatro.android.app.features.storyhistory.group.commands.toCommandsBuilderModel
import com.gartatro.android.app.features.storyhistory.group.recent.contentbuilder.GroupRecentMomentsContentBuilder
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
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

/**
 * The group key and permission manager come per instance through the assisted Factory below;
 * Dagger injects the other dependencies.
 */
class GroupRecentMomentsPresenterImpl @AssistedInject constructor(
    @Assisted(GROUP_KEY_PARAM) private val groupKey: String,
    @Assisted(PERMISSION_MANAGER_PARAM) private val permissionRequestManager: PermissionRequestManager,
    private val momentsSourceFactory: MomentsSourceFactory,
    private val commandBuilder: GroupMomentHistoryCommandsBuilder,
    private val complaintCommandsBuilder: ForeignMomentCommandsBuilder,
    private val postingDraftController: PostingDraftController,
    private val contentBuilder: GroupRecentMomentsContentBuilder,
    private val userInfoSharedPreferences: UserInfoSharedPreferences,
    schedulersProvider: SchedulersProvider,
) : GenericPresenterImpl<GroupRecentMomentsView>(), GroupRecentMomentsPresenter,
    RxContext {

    override val rxSchedulersProvider: SchedulersProvider = schedulersProvider

    /**
     * Uses the base presenter's own disposables as the RxContext container, so subscriptions
     * started with launch land in the same CompositeDisposable.
     */
    override val rxDisposables: CompositeDisposable = disposables

    /**
     * Created once per presenter. Every list stream, refresh, page load and local deletion below
     * goes through this one source, so a Delete committed to its dataHolder is what the content
     * stream renders next.
     */
    private val momentsSource: MomentsSource = momentsSourceFactory.create(
        MomentsSourceFactoryRequest.MomentsForChannel(
            GroupChannelKey(groupKey),
            true,
            MomentsSourceFactoryRequest.MomentsForChannel.Ordering.DESC
        )
    )

    override fun onAttached() {
        // combineLatest waits until both the data holder and the pager have emitted once, then
        // re-emits on a change to either. The view therefore always gets the latest moments paired
        // with the latest pager state.
        Observable.combineLatest(
            momentsSource.dataHolder.observe(),
            momentsSource.dataPager.observe()
        ) { moments, state -> Pair(moments, state) }
            .launch(
                onNext = { (moments, state) ->
                    view?.showContent(contentBuilder.create(moments, state))
                },
                onError = {
                    view?.showGeneralError()
                }
            )

        // Any pager state other than Refreshing hides the progress indicator, so it shows only
        // while a full refresh runs.
        momentsSource.dataPager.observe()
            .launch(onNext = { state ->
                if (state == DataPagerState.Refreshing) {
                    view?.showProgress()
                } else {
                    view?.hideProgress()
                }
            })

        // take(1) inspects only the first cached value. A refresh starts only when that value is
        // absent or an empty list. For example, if the first value holds 5 moments, the filter
        // drops it and the stream completes, so a later empty value does not trigger a refresh
        // here.
        momentsSource.dataHolder.observeOptional()
            .take(1)
            .filter { it.isNone || it.getOrNull()?.isEmpty() == true }
            .switchMapCompletable { momentsSource.dataPager.refresh() }
            .launch()

        // Reload the list a few seconds after a draft finished publishing
        postingDraftController.observeDrafts()
            .filter {
                // One completed or partially completed draft in the emitted list is enough. Each
                // emission that still contains such a draft schedules another refresh 3 seconds
                // later.
                it.any {
                    it.stage is PostingDraftPublishingStage.Completed ||
                        it.stage is PostingDraftPublishingStage.PartiallyCompleted
                }
            }
            .delay(3, TimeUnit.SECONDS)
            .launch(onNext = { onRefresh() })
    }

    /**
     * The Refreshing state this causes is what makes the stream above show progress.
     */
    override fun onRefresh() {
        momentsSource.dataPager.refresh().launch()
    }

    override fun onLoadNextPage() {
        momentsSource.dataPager.loadNextPage().launch()
    }

    override fun onCreateStoryClick() {
        view?.showCreateStoryScreen(groupKey)
    }

    /**
     * Watches a separate single-moment source for the clicked id. When it reports null or an empty
     * list, the moment is deleted from this screen's source so the list drops it.
     * distinctUntilChanged stops identical repeated values from committing the delete again.
     */
    override fun onMomentClick(momentId: String) {
        val request = MomentsSourceFactoryRequest.SingleMoment(momentId)
        // Drop the moment from the list once it turns out to no longer exist
        momentsSourceFactory.create(request)
            .dataHolder
            .observe()
            .distinctUntilChanged()
            .launch(onNext = { moments ->
                if (moments.isNullOrEmpty()) {
                    momentsSource.dataHolder.commit(MomentsDataChanged.Delete(momentId))
                }
            })
        // The view receives the same request the watcher was built from, so both refer to the same
        // moment id.
        view?.showSingleMoment(request)
    }

    /**
     * Options are built from the moment together with the stored user key. The chosen command
     * comes back through onOptionsCommand.
     */
    override fun onMomentOptionsClick(momentItem: MomentItem) {
        view?.showOptionsCommands(
            commandBuilder.buildOptionsCommands(
                momentItem.toCommandsBuilderModel(userInfoSharedPreferences.userKey)
            )
        )
    }

    override fun onLikesClick(momentId: String) {
        view?.showLikesScreen(momentId)
    }

    override fun onViewsClick(momentId: String) {
        view?.showViewsScreen(momentId)
    }

    /**
     * Delete and save run through command.asSingle(contract), which gives a Single typed to that
     * contract for the handler. Report runs nothing yet; it only swaps the options menu for the
     * complaint menu.
     */
    override fun onOptionsCommand(command: Command<out GroupMomentHistoryCommandContract>) {
        when (val contract = command.contract) {
            is GroupMomentHistoryCommandContract.DeleteMoment -> handleDeleteMomentCommand(command.asSingle(contract))
            is GroupMomentHistoryCommandContract.SaveMomentOnDevice -> handleSaveMomentOnDeviceCommand(command.asSingle(contract))
            is GroupMomentHistoryCommandContract.ReportMoment -> handleReportCommand(
                contract.momentId,
                contract.avatarUrl,
                contract.channelName
            )
        }
    }

    override fun onOpenAppSettingsClicked() {
        view?.openAppSettings()
    }

    /**
     * The complaint menu is dismissed before the command runs. defer keeps asSingle from being
     * called until the chain is subscribed.
     */
    override fun onComplaintMomentCommand(command: Command<out ComplaintMomentCommandContract>) {
        view?.dismissComplaintMomentCommands()
        Single.defer { command.asSingle() }.launch(
            onSuccess = { handleComplaintSuccess() },
            onError = this::handleError
        )
    }

    private fun handleComplaintSuccess() {
        launchOnMainThread {
            view?.showThankYouForComplaintMessage()
        }
    }

    private fun handleReportCommand(momentId: String, avatarUrl: String?, channelName: CharSequence) {
        view?.dismissOptionsCommands()
        view?.showComplaintMomentCommands(
            complaintCommandsBuilder.buildComplaintCommands(momentId),
            avatarUrl,
            channelName
        )
    }

    private fun handleSaveMomentOnDeviceCommand(saveMomentOnDeviceSingle: Single<GroupMomentHistoryCommandContract.SaveMomentOnDevice>) {
        // From Android Q (API 29) the save runs without asking for WRITE_EXTERNAL_STORAGE. Older
        // versions ask for it first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveToDeviceWithoutPermissionRequest(saveMomentOnDeviceSingle)
        } else {
            saveToDeviceWithPermissionRequest(saveMomentOnDeviceSingle)
        }
    }

    private fun saveToDeviceWithPermissionRequest(
        saveMomentOnDeviceSingle: Single<GroupMomentHistoryCommandContract.SaveMomentOnDevice>
    ) {
        // toSingle(false) turns an empty permission result into "not granted". In flatMap, true
        // runs the save and maps its result to true. False skips the save and yields false, so no
        // saved message appears. A denial may instead arrive as a PermissionNotGranted error,
        // which onError handles.
        Single.defer { permissionRequestManager
            .requestPermissions(permissions = listOf(WRITE_EXTERNAL_STORAGE))
            .toSingle(false) }
            .flatMap {
                if(it) {
                    saveMomentOnDeviceSingle.map { true }
                } else {
                    Single.just(false)
                }
            }
            .launch(
                onSubscribe = {
                    launchOnMainThread {
                        // The options menu closes as soon as the chain is subscribed, before the
                        // permission prompt or the save finishes.
                        view?.dismissOptionsCommands()
                    }
                },
                onSuccess = { isSaved ->
                    if (isSaved) {
                        launchOnMainThread { view?.showMediaSavedMessage() }
                    }
                },
                onError = { throwable ->
                    if (throwable is PermissionNotGranted) {
                        // Only this path reaches the permission handler; every other failure goes
                        // to the general error mapping.
                        handlePermissionError(throwable)
                    } else {
                        handleError(throwable)
                    }
                })
    }

    private fun saveToDeviceWithoutPermissionRequest(
        saveMomentOnDeviceSingle: Single<GroupMomentHistoryCommandContract.SaveMomentOnDevice>
    ) {
        // defer makes the save run only at subscription, after onSubscribe has dismissed the
        // options.
        Single.defer { saveMomentOnDeviceSingle }
            .launch(
                onSubscribe = {
                    launchOnMainThread {
                        view?.dismissOptionsCommands()
                    }
                },
                onSuccess = {
                    launchOnMainThread { view?.showMediaSavedMessage() }
                },
                onError = { throwable -> handleError(throwable) }
            )
    }

    /**
     * After the delete succeeds, the moment is removed locally through the shared source, so the
     * list renders again without a network refresh.
     */
    private fun handleDeleteMomentCommand(deleteMomentSingle: Single<GroupMomentHistoryCommandContract.DeleteMoment>) {
        deleteMomentSingle.launch(
            onSubscribe = {
                launchOnMainThread { view?.dismissOptionsCommands() }
            },
            onSuccess = { contract ->
                momentsSource.dataHolder.commit(MomentsDataChanged.Delete(contract.momentId))
            },
            onError = this::handleError
        )
    }

    /**
     * Both branches post to the main thread, because callers may be on any scheduler.
     */
    private fun handleError(throwable: Throwable) {
        if (throwable is GartatroException.NoConnectionException) {
            launchOnMainThread { view?.showNoConnectionError() }
        } else {
            launchOnMainThread { view?.showGeneralError() }
        }
    }

    private fun handlePermissionError(error: PermissionNotGranted) {
        when (error.permissionRequestResult) {
            // Only a "never ask again" denial shows the settings popup, which leads to
            // onOpenAppSettingsClicked. Other denial results are ignored silently.
            PermissionRequestResult.DENIED_NEVER_AGAIN -> view?.showGrantPermissionsInSettingsPopup()
            else -> return
        }
    }

    @AssistedFactory
    interface Factory : GroupRecentMomentsPresenterFactory {
        override fun create(
            @Assisted(GROUP_KEY_PARAM) groupKey: String,
            @Assisted(PERMISSION_MANAGER_PARAM) permissionRequestManager: PermissionRequestManager,
        ): GroupRecentMomentsPresenterImpl
    }

    companion object {
        /**
         * These names link each factory argument to its matching assisted constructor parameter.
         */
        private const val GROUP_KEY_PARAM = "GROUP_KEY_PARAM"
        private const val PERMISSION_MANAGER_PARAM = "PERMISSION_MANAGER_PARAM"
    }
}
