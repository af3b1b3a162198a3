/*
 * Presenter for the info overlay of a moment in someone else's story, identified by storyId. In
 * onAttached it mirrors the interactor's current moment into currentMoment, then renders the
 * moment info, follow action and like state. It also follows a change processor for the moment's
 * channel, and that processor's pushed, committed and failed states drive the follow button and
 * update the story's moments source. User actions commit follow changes to a processor, call the
 * like repository, or run option and complaint commands, pausing playback while a dialog is open
 * and resuming it afterwards.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment

import com.gartatro.android.app.features.story_player.story_player_source.ChannelInfoChangeProcessorFactory
import com.gartatro.android.app.features.story_player.story_player_source.ChannelInfoDataChange
import com.gartatro.android.app.features.story_player.story_player_source.ChannelInfoDataChange.CancelFollowRequest
import com.gartatro.android.app.features.story_player.story_player_source.ChannelInfoDataChange.Follow
import com.gartatro.android.app.features.story_player.story_player_source.MomentsDataChanged
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.app.features.story_player.story_player_ui.domain.StoryPlayerUiInteractor
import com.gartatro.android.app.features.story_player.story_player_ui.server.LikeRepository
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint.ComplaintMomentCommandContract
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.foreign_moment.ForeignMomentCommandContract
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment.UserFollowAction.CANCEL_REQUEST
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment.UserFollowAction.FOLLOW
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment.UserFollowAction.NONE
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.generic.ObservableAny
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.generic.get
import com.gartatro.android.common.generic.getOrNull
import com.gartatro.android.common.generic.isSome
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.data_holder.DataHolderState

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/**
 * storyId is the only assisted argument and comes from Factory.create. Every other dependency is
 * injected, and storyId is reused for every moments-source lookup.
 */
class ForeignMomentPresenterImpl @AssistedInject constructor(
    @Assisted private val storyId: String,
    private val storyPlayerUiInteractor: StoryPlayerUiInteractor,
    private val commandsBuilder: ForeignMomentCommandsBuilder,
    private val likeRepository: LikeRepository,
    schedulersProvider: SchedulersProvider,
    private val channelInfoChangeProcessorFactory: ChannelInfoChangeProcessorFactory
) :
        GenericPresenterImpl<ForeignMomentView>(),
        ForeignMomentPresenter,
        RxContext {

    /**
     * Hands the disposables inherited from GenericPresenterImpl to RxContext, so the streams
     * started with launch are held in the presenter's own container.
     */
    override val rxDisposables: CompositeDisposable = disposables

    override val rxSchedulersProvider: SchedulersProvider = schedulersProvider

    /**
     * Starts as None, so every forCurrentMoment call does nothing and returns null until
     * onAttached receives the first moment.
     */
    private val currentMoment = ObservableAny<Optional<MomentItem>>(Optional.None)

    /**
     * None values are filtered out, so clearing the moment keeps the last channel subscription
     * alive. Each emitted moment maps to its channelKey, and switchMap drops the previous
     * processor's state stream in favour of the new one. This stream is cold and only starts when
     * onAttached launches it.
     */
    private val currentMomentChannelInfoChangeProcessor: Observable<DataHolderState<ChannelInfoDataChange>> = currentMoment
        .observe()
        .filter { it.isSome }
        .map { it.get().channelKey }
        .switchMap { channelInfoChangeProcessorFactory.create(it).observeState() }

    /**
     * The first doOnNext stores the moment before the second schedules rendering. Because of this
     * order, forCurrentMoment inside the render block sees the new value rather than the previous
     * one.
     */
    override fun onAttached() {
        storyPlayerUiInteractor.observeCurrentMoment(storyId)
            .doOnNext { currentMomentOptional ->
                currentMoment.update { currentMomentOptional }
            }
            .doOnNext {
                // Rendering runs on the main thread and reads currentMoment when it executes, not
                // the emitted value. A None emission therefore renders nothing.
                launchOnMainThread {
                    forCurrentMoment { momentItem ->
                        view?.showMomentInfo(momentItem)
                        showFollowAction(momentItem)
                        showIsLikedState()
                    }
                }
            }
            .launch()

        // Dispatches each state of the current channel's processor by its kind: Committed, Failed
        // or Pushed.
        currentMomentChannelInfoChangeProcessor.launch(
            onNext = {
                when (it) {
                    is DataHolderState.Committed -> handleCommittedChange(it.change)
                    is DataHolderState.Failed -> handleFailedChange(it.change, it.throwable)
                    is DataHolderState.Pushed -> handlePushedChange(it.change)
                }
            }
        )
    }

    /**
     * A committed change sets the button to its final state. Follow or FollowGroup hides it
     * (NONE), while CancelFollowRequest or UnFollow offers FOLLOW again.
     */
    private fun handleCommittedChange(change: ChannelInfoDataChange) {
        when (change) {
            is ChannelInfoDataChange.CancelFollowRequest -> view?.setFollowAction(FOLLOW)
            is ChannelInfoDataChange.Follow -> view?.setFollowAction(NONE)
            is ChannelInfoDataChange.FollowGroup -> view?.setFollowAction(NONE)
            is ChannelInfoDataChange.UnFollow -> view?.setFollowAction(FOLLOW)
        }
    }

    /**
     * A failed change shows the action that applied before the change was attempted. For example,
     * a failed Follow shows FOLLOW again and a failed UnFollow shows NONE. handleError then
     * reports the throwable.
     */
    private fun handleFailedChange(change: ChannelInfoDataChange, throwable: Throwable) {
        when (change) {
            is ChannelInfoDataChange.CancelFollowRequest -> view?.setFollowAction(CANCEL_REQUEST)
            is ChannelInfoDataChange.Follow -> view?.setFollowAction(FOLLOW)
            is ChannelInfoDataChange.FollowGroup -> view?.setFollowAction(FOLLOW)
            is ChannelInfoDataChange.UnFollow -> view?.setFollowAction(NONE)
        }
        handleError(throwable)
    }

    /**
     * Pushed states arrive before the commit result, so the moments source is updated at this
     * point, before the server confirms. CancelFollowRequest and FollowGroup change nothing here.
     */
    private fun handlePushedChange(change: ChannelInfoDataChange) {
        when (change) {
            is ChannelInfoDataChange.Follow -> {
                forCurrentMoment { moment ->
                    val isPrivateUser = moment.momentAdditionalData.addedByUserInfo.isPrivate
                    when (isPrivateUser) {
                        true -> {
                            storyPlayerUiInteractor
                                .getMomentsSource(storyId)
                                .dataHolder
                                .commit(MomentsDataChanged.FollowRequested(moment.channelKey))
                            view?.showFollowRequestSentMessage(
                                moment.momentAdditionalData.addedByUserInfo.userName,
                                moment.momentAdditionalData.addedByUserInfo.userKey
                            )
                        }
                        false -> {
                            storyPlayerUiInteractor
                                .getMomentsSource(storyId)
                                .dataHolder
                                .commit(MomentsDataChanged.Followed(moment.channelKey))
                            view?.showFollowedMessage(
                                moment.momentAdditionalData.addedByUserInfo.userName,
                                moment.momentAdditionalData.addedByUserInfo.userKey
                            )
                        }
                    }
                }
            }
            is ChannelInfoDataChange.UnFollow -> {
                // Marks the channel as unfollowed in the moments source, with no message to the
                // user.
                forCurrentMoment { moment ->
                    storyPlayerUiInteractor
                        .getMomentsSource(storyId)
                        .dataHolder
                        .commit(MomentsDataChanged.UnFollowed(moment.channelKey))
                }
            }
            is ChannelInfoDataChange.CancelFollowRequest, is ChannelInfoDataChange.FollowGroup -> Unit
        }
    }


    /**
     * The conditions are checked in order. A moment whose author has both isFollowingRequested and
     * isFollowingUser set therefore shows CANCEL_REQUEST.
     */
    internal fun showFollowAction(moment: MomentItem) {
        when {
            moment.momentAdditionalData.addedByUserInfo.isFollowingRequested -> {
                view?.setFollowAction(CANCEL_REQUEST)
            }
            moment.momentAdditionalData.addedByUserInfo.isFollowingUser -> {
                view?.setFollowAction(NONE)
            }
            else -> {
                view?.setFollowAction(FOLLOW)
            }
        }
    }

    // Like states confirmed by the server; they take precedence over the moment's own flag
    internal val momentToIsLikedMap = mutableMapOf<String, Boolean>()

    /**
     * A server-confirmed entry overrides the moment's flag. For example, an entry of true for the
     * momentId with isLiked false on the moment shows the moment as liked.
     */
    internal fun showIsLikedState() {
        forCurrentMoment { moment ->
            view?.setIsLiked(momentToIsLikedMap[moment.momentId]
                ?: moment.momentAdditionalData.isLiked)
        }
    }

    /**
     * Commits Follow to a processor for the moment's channel. The view learns the outcome only
     * through the states observed in onAttached.
     */
    override fun onFollowUserButtonClicked() {
        forCurrentMoment { moment ->
            channelInfoChangeProcessorFactory.create(moment.channelKey).commit(Follow(moment.channelKey.value))
        }
    }

    override fun onUserAvatarClicked() {
        forCurrentMoment { moment ->
            view?.openUserProfile(moment.momentAdditionalData.addedByUserInfo.userKey)
        }
    }

    /**
     * Commits CancelFollowRequest for the current channel. The button updates only from the
     * processor's resulting states.
     */
    override fun onCancelRequestButtonClicked() {
        forCurrentMoment { moment ->
            channelInfoChangeProcessorFactory.create(moment.channelKey).commit(CancelFollowRequest(moment.channelKey.value))
        }
    }

    /**
     * defer reads the current moment at subscription time. With no moment, forCurrentMoment
     * returns null and the request completes without calling the repository. On success the
     * requested state is stored in momentToIsLikedMap, and on error its entry is removed so the
     * moment's own flag applies again.
     */
    override fun onLikeStateChanged(isLiked: Boolean) {
        val doRequest: Completable = Completable.defer {
            val result = forCurrentMoment { moment ->
                when (isLiked) {
                    true -> likeRepository.likeMoment(moment.momentId)
                    false -> likeRepository.unlikeMoment(moment.momentId)
                }
                    .doOnComplete { momentToIsLikedMap[moment.momentId] = isLiked }
                    .doOnError { momentToIsLikedMap.remove(moment.momentId) }
            }
            // Falls back to an empty completion when there is no current moment.
            return@defer result ?: Completable.complete()
        }
        doRequest
            .launch(
                onError = {
                    launchOnMainThread {
                        // When the request fails, the view is set to the opposite of the requested
                        // like state.
                        view?.setIsLiked(!isLiked)
                    }
                }
            )
    }

    /**
     * Playback is paused only when a moment exists. The cancel and command handlers below resume
     * it.
     */
    override fun onOptionsButtonClicked() {
        currentMoment.value().getOrNull()?.let {
            view?.pauseMoment()
            view?.showOptionsCommands(commandsBuilder.buildOptionsCommands(it))
        }
    }

    override fun onComplaintDialogCancelled() {
        view?.resumeMoment()
    }

    override fun onOptionsDialogCancelled() {
        view?.resumeMoment()
    }

    /**
     * The complaint list is closed first, and defer runs the command at subscription. On success
     * the thank-you message appears, and playback resumes when that message is dismissed. On error
     * playback resumes at once.
     */
    override fun onComplaintMomentCommand(command: Command<out ComplaintMomentCommandContract>) {
        view?.dismissComplaintMomentCommands()
        Single
            .defer { command.asSingle() }
            .launch(
                onSuccess = { handleComplaintSuccess() },
                onError = {
                    handleError(it)
                    launchOnMainThread { view?.resumeMoment() }
                }
            )
    }

    override fun onThankYouForComplaintDismissed() {
        view?.resumeMoment()
    }


    /**
     * Only the delete and report contracts are handled. Deletion runs the command, while reporting
     * swaps the options list for the complaint list.
     */
    override fun onOptionsCommand(command: Command<out ForeignMomentCommandContract>) {
        when (val contract = command.contract) {
            is ForeignMomentCommandContract.DeleteMoment -> {
                // Passes the already-cast contract to asSingle; ss is the resulting Single.
                val ss = command.asSingle(contract)
                handleDeleteMomentCommand(ss)
            }
            ForeignMomentCommandContract.ReportMoment -> {
                // Shows the first avatar URL if one exists, otherwise null, together with the
                // author's name.
                forCurrentMoment { moment ->
                    view?.dismissOptionsCommands()
                    view?.showComplaintMomentCommands(
                        commandsBuilder.buildComplaintCommands(moment.momentId),
                        moment.momentAdditionalData.addedByUserInfo.userAvatars?.firstOrNull()?.url,
                        moment.momentAdditionalData.addedByUserInfo.userName)
                }
            }
        }
    }


    /**
     * The options list is closed on subscribe, and the interactor is told the deleted momentId on
     * success. finally resumes playback after either success or error.
     */
    private fun handleDeleteMomentCommand(deleteMomentSingle: Single<ForeignMomentCommandContract.DeleteMoment>) {
        deleteMomentSingle
            .launch(
                onSubscribe = { launchOnMainThread { view?.dismissOptionsCommands() } },
                onSuccess = { contract -> storyPlayerUiInteractor.onMomentDeleted(contract.momentId) },
                onError = ::handleError,
                finally = { launchOnMainThread { view?.resumeMoment() } }
            )
    }


    override fun onUserNameClicked() {
        forCurrentMoment { moment ->
            view?.openUserProfile(moment.momentAdditionalData.addedByUserInfo.userKey)
        }
    }


    /**
     * Nothing opens when the location or its coordinates are null.
     */
    override fun onLocationClicked() {
        forCurrentMoment { moment ->
            moment.momentAdditionalData.location?.coordinates?.let {
                view?.openMap(it)
            }
        }
    }

    override fun openUserProfile(userKey: String) {
        view?.openUserProfile(userKey)
    }

    private fun handleComplaintSuccess() {
        launchOnMainThread { view?.showThankYouForComplaintMessage() }
    }

    /**
     * A NoConnectionException shows the connection error, and any other throwable shows the
     * general error, both on the main thread.
     */
    private fun handleError(throwable: Throwable) {
        when (throwable) {
            is GartatroException.NoConnectionException -> launchOnMainThread {
                view?.showNoConnectionError()
            }
            else -> launchOnMainThread {
                view?.showGeneralError()
            }
        }
    }

    /**
     * Returns null both when there is no current moment and when block itself returns null.
     * onLikeStateChanged relies on that null to skip the request.
     */
    internal fun <T> forCurrentMoment(block: (MomentItem) -> T?): T? = currentMoment.value().getOrNull()?.run(block)

    /**
     * Assisted factory that supplies storyId at runtime and returns the concrete presenter type.
     */
    @AssistedFactory
    interface Factory : ForeignMomentPresenterFactory {

        override fun create(storyId: String): ForeignMomentPresenterImpl

    }

}
