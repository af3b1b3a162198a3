/*
 * Drives the info overlay for a moment in a group story. The moment was added by another user.
 * onAttached subscribes to the current moment of storyId and stores each value in currentMoment.
 * It then renders the moment, the follow button and the like state. A second stream, derived from
 * currentMoment, follows the change processor of the moment's group and turns its Committed,
 * Failed and Pushed states into button visibility, messages and a Followed commit into the moments
 * source. Click handlers read the stored moment through the forCurrent helpers and do nothing
 * while it is empty, so onAttached must run first.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment_in_group

import com.gartatro.android.app.common_models.GroupChannelKey
import com.gartatro.android.app.features.story_player.story_player_source.ChannelInfoChangeProcessorFactory
import com.gartatro.android.app.features.story_player.story_player_source.ChannelInfoDataChange
import com.gartatro.android.app.features.story_player.story_player_source.MomentsDataChanged
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentGroupInfo
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.app.features.story_player.story_player_ui.domain.StoryPlayerUiInteractor
import com.gartatro.android.app.features.story_player.story_player_ui.server.LikeRepository
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint.ComplaintMomentCommandContract
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.foreign_moment.ForeignMomentCommandContract
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.generic.ObservableAny
import com.gartatro.android.common.generic.get
import com.gartatro.android.common.generic.getOrNull
import com.gartatro.android.common.generic.isSome
import com.gartatro.android.common.generic.none
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.data_holder.DataHolderState

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/**
 * storyId comes from the assisted factory, and every other dependency is injected.
 */
class ForeignMomentInGroupPresenterImpl @AssistedInject constructor(
    @Assisted private val storyId: String,
    private val storyPlayerUiInteractor: StoryPlayerUiInteractor,
    private val commandsBuilder: ForeignMomentInGroupCommandsBuilder,
    private val likeRepository: LikeRepository,
    schedulersProvider: SchedulersProvider,
    private val channelInfoChangeProcessorFactory: ChannelInfoChangeProcessorFactory
) : GenericPresenterImpl<ForeignMomentInGroupView>(),
    ForeignMomentInGroupPresenter,
    RxContext {

    /**
     * Dagger generates this factory, and the caller supplies only storyId.
     */
    @AssistedFactory
    interface Factory : ForeignMomentInGroupPresenterFactory {
        override fun create(storyId: String): ForeignMomentInGroupPresenterImpl
    }

    /**
     * Exposes the inherited disposables as the container RxContext uses for streams started with
     * launch.
     */
    override val rxDisposables: CompositeDisposable = disposables

    override val rxSchedulersProvider: SchedulersProvider = schedulersProvider

    /**
     * Starts empty, so every action before the first emission in onAttached is a no-op.
     */
    private val currentMoment = ObservableAny(none<MomentItem>())

    /**
     * Like states confirmed by the server, keyed by momentId. They take precedence over the
     * isLiked flag the moment carries, and a failed request removes the entry.
     */
    private val momentToIsLikedMap = mutableMapOf<String, Boolean>()

    /**
     * The filter drops empty values and moments without group info, so get() never sees an empty
     * value. switchMap cancels the previous group's processor stream: moving from a moment of
     * group A to one of group B stops A's updates reaching the view.
     */
    private val currentMomentChannelInfoChangeProcessor = currentMoment
        .observe()
        .filter { it.getOrNull()?.momentAdditionalData?.momentGroupInfo != null }
        .map { it.get().momentAdditionalData.momentGroupInfo?.groupKey }
        .switchMap { channelInfoChangeProcessorFactory.create(GroupChannelKey(it)).observeState() }


    override fun onAttached() {
        // The holder is updated before rendering because showFollowGroupIfNeeded and
        // showIsLikedState read currentMoment, not the emitted value.
        storyPlayerUiInteractor.observeCurrentMoment(storyId)
            .doOnNext { currentMomentOptional -> currentMoment.update { currentMomentOptional } }
            .doOnNext { currentMomentOptional ->
                launchOnMainThread {
                    // An empty emission leaves whatever the view already shows.
                    if (currentMomentOptional.isSome) {
                        view?.showMomentInfo(currentMomentOptional.get())
                        showFollowGroupIfNeeded()
                        showIsLikedState()
                    }
                }
            }
            .launch()

        // Reacts to follow changes, including those started by onFollowGroupButtonClicked.
        currentMomentChannelInfoChangeProcessor
            .launch(onNext = { update ->
                when (update) {
                    is DataHolderState.Committed -> handleCommittedChange(update.change)
                    is DataHolderState.Failed -> handleFailedChange(
                        update.change,
                        update.throwable
                    )
                    is DataHolderState.Pushed -> handlePushedChange(update.change)
                }
            })
    }

    /**
     * A committed FollowGroup hides the button, and any other committed change shows it.
     */
    private fun handleCommittedChange(change: ChannelInfoDataChange) {
        if (change is ChannelInfoDataChange.FollowGroup) {
            view?.showFollowGroupButton(false)
        } else {
            view?.showFollowGroupButton(true)
        }
    }

    /**
     * Reverses the optimistic outcome: a failed follow brings the button back, and a failed other
     * change hides it. The error message is shown either way.
     */
    private fun handleFailedChange(change: ChannelInfoDataChange, e: Throwable) {
        if (change is ChannelInfoDataChange.FollowGroup) {
            view?.showFollowGroupButton(true)
        } else {
            view?.showFollowGroupButton(false)
        }
        handleError(e)
    }

    /**
     * Only FollowGroup pushes act; other pushed changes are ignored. The Followed commit tells the
     * story's moments source that this group is now followed.
     */
    private fun handlePushedChange(change: ChannelInfoDataChange) {
        if (change is ChannelInfoDataChange.FollowGroup) {
            forCurrentGroup { groupInfo ->
                view?.showFollowedMessage(
                    name = groupInfo.groupName,
                    groupKey = groupInfo.groupKey
                )
            }

            forCurrentGroup { groupInfo ->
                storyPlayerUiInteractor.getMomentsSource(storyId).dataHolder.commit(
                    MomentsDataChanged.Followed(GroupChannelKey(groupInfo.groupKey))
                )
            }
        }
    }

    /**
     * A cached result wins over the moment's flag. If a moment arrives with isLiked false after a
     * like was confirmed, true is shown.
     */
    private fun showIsLikedState() {
        forCurrentMoment { moment ->
            val savedIsLiked = momentToIsLikedMap[moment.momentId]
            if (savedIsLiked != null) {
                view?.setIsLiked(savedIsLiked)
            } else {
                view?.setIsLiked(moment.momentAdditionalData.isLiked)
            }
        }
    }

    /**
     * Hidden when already following; nothing happens for moments without group info.
     */
    private fun showFollowGroupIfNeeded() {
        forCurrentGroup { group -> view?.showFollowGroupButton(!group.isFollowingGroup) }
    }

    /**
     * Does nothing when the current moment has no group key.
     */
    override fun onGroupAvatarClicked() {
        forCurrentGroupKey { groupKey ->
            view?.openGroupProfile(groupKey)
        }
    }

    override fun onGroupNameClicked() {
        forCurrentGroupKey { groupKey ->
            view?.openGroupProfile(groupKey)
        }
    }

    /**
     * Only commits the change here. The visible outcome arrives through the processor state stream
     * subscribed in onAttached.
     */
    override fun onFollowGroupButtonClicked() {
        forCurrentGroup { groupInfo ->
            channelInfoChangeProcessorFactory.create(request = GroupChannelKey(groupInfo.groupKey)).apply {
                ChannelInfoDataChange.FollowGroup(
                    groupInfo.groupKey,
                    groupInfo.groupName
                ).let { commit(it) }
            }
        }
    }

    override fun onLikeStateChanged(isLiked: Boolean) {
        // defer reads the moment at subscription time; with no moment it completes without a
        // request. On error the toggle is set back to the opposite of the requested value, and the
        // removed cache entry makes later renders fall back to the moment's own flag.
        Completable.defer {
            forCurrentMoment { moment ->
                if (isLiked) {
                    likeRepository.likeMoment(moment.momentId)
                } else {
                    likeRepository.unlikeMoment(moment.momentId)
                }.doOnComplete {
                    momentToIsLikedMap[moment.momentId] = isLiked
                }.doOnError {
                    momentToIsLikedMap.remove(moment.momentId)
                }
            } ?: Completable.complete()
        }.launch(onError = {
            launchOnMainThread {
                view?.setIsLiked(!isLiked)
            }
        })
    }

    /**
     * Playback pauses while the options dialog is open; the cancel and finish paths call
     * resumeMoment.
     */
    override fun onOptionsButtonClicked() {
        currentMoment.value().getOrNull()?.let { moment ->
            view?.pauseMoment()
            view?.showOptionsCommands(commandsBuilder.buildOptionsCommands(moment))
        }
    }

    /**
     * Resumes playback paused by onOptionsButtonClicked.
     */
    override fun onComplaintDialogCancelled() {
        view?.resumeMoment()
    }

    override fun onOptionsDialogCancelled() {
        view?.resumeMoment()
    }

    /**
     * The complaint dialog is dismissed before the command runs, and defer delays building the
     * command's Single until subscription.
     */
    override fun onComplaintMomentCommand(command: Command<out ComplaintMomentCommandContract>) {
        view?.dismissComplaintMomentCommands()

        Single.defer { command.asSingle() }
            .launch(
                onSuccess = {
                    handleComplaintSuccess()
                },
                onError = {
                    handleError(it)
                }
            )
    }

    /**
     * Playback stays paused from the options dialog until the thank-you message is dismissed.
     */
    override fun onThankYouForComplaintDismissed() {
        view?.resumeMoment()
    }

    /**
     * Delete runs through handleDeleteMomentCommand. Report replaces the options dialog with the
     * complaint dialog.
     */
    override fun onOptionsCommand(command: Command<out ForeignMomentCommandContract>) {
        when (val contract = command.contract) {
            is ForeignMomentCommandContract.DeleteMoment -> {
                handleDeleteMomentCommand(command.asSingle(contract))
            }
            ForeignMomentCommandContract.ReportMoment -> {
                // Shows the author's first avatar URL (or null when there is none) and the
                // author's name.
                forCurrentMoment { moment ->
                    view?.let { currentView ->
                        view?.dismissOptionsCommands()

                        currentView.showComplaintMomentCommands(
                            commandsBuilder.buildComplaintCommands(moment.momentId),
                            moment.momentAdditionalData.addedByUserInfo.userAvatars?.firstOrNull()?.url,
                            moment.momentAdditionalData.addedByUserInfo.userName
                        )
                    }
                }
            }
        }
    }

    /**
     * onSubscribe closes the options dialog as soon as deletion starts. finally resumes playback
     * after either success or error.
     */
    private fun handleDeleteMomentCommand(deleteMomentSingle: Single<ForeignMomentCommandContract.DeleteMoment>) {
        deleteMomentSingle.launch(
            onSubscribe = {
                launchOnMainThread {
                    view?.dismissOptionsCommands()
                }
            },
            onSuccess = { contract ->
                storyPlayerUiInteractor.onMomentDeleted(contract.momentId)
            },
            onError = ::handleError,
            finally = {
                launchOnMainThread {
                    view?.resumeMoment()
                }
            }
        )
    }

    override fun onUserNameClicked() {
        forCurrentMoment { moment ->
            view?.openUserProfile(moment.momentAdditionalData.addedByUserInfo.userKey)
        }
    }

    override fun onLocationClicked() {
        // Does nothing when the moment has no location or coordinates.
        forCurrentMoment { moment ->
            moment.momentAdditionalData.location?.coordinates?.let { mapCoordinates ->
                view?.openMap(mapCoordinates)
            }
        }
    }

    override fun openGroupProfile(groupKey: String) {
        view?.openGroupProfile(groupKey)
    }

    /**
     * Playback resumes only once the view reports the message dismissed.
     */
    private fun handleComplaintSuccess() {
        launchOnMainThread {
            view?.showThankYouForComplaintMessage()
        }
    }

    /**
     * A missing connection gets its own message; every other error shows the general one.
     */
    private fun handleError(throwable: Throwable) {
        if (throwable is GartatroException.NoConnectionException) {
            launchOnMainThread { view?.showNoConnectionError() }
        } else {
            launchOnMainThread { view?.showGeneralError() }
        }
    }

    /**
     * Returns null when there is no moment, and also when the block itself returns null, so
     * callers cannot tell these apart.
     */
    private fun <T> forCurrentMoment(block: (MomentItem) -> T): T? {
        return currentMoment.value().getOrNull()?.let { block.invoke(it) }
    }

    /**
     * Null when there is no moment, no group info or no group key.
     */
    private fun <T> forCurrentGroupKey(block: (String) -> T?): T? {
        return forCurrentMoment { moment ->
            moment.momentAdditionalData.momentGroupInfo?.groupKey?.let(block)
        }
    }

    /**
     * Null when there is no moment or it has no group info.
     */
    private fun <T> forCurrentGroup(block: (MomentGroupInfo) -> T): T? {
        return forCurrentMoment { moment ->
            moment.momentAdditionalData.momentGroupInfo?.let(block)
        }
    }
}
