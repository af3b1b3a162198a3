/*
 * Drives one story's player screen inside a channel. It finds the story in the stories source,
 * loads the story's moments through a moments source, and tells the view what to show: the moment
 * count, loading, error and empty states, and which moment index to play. Each emitted moment list
 * goes through two stages: one sets the info header on the first load, and the other rebuilds the
 * id-to-index maps and reloads the player when playback fields change. View callbacks turn moment
 * ids into indices through those maps and return early until the first list has arrived. A moment
 * published on momentShown is recorded as viewed in both sources and in the viewed-content
 * monitor.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.channel

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.GartatroImage
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.features.story_player.story_player_service.impl.state.PausedState
import com.gartatro.android.app.features.story_player.story_player_service.impl.state.PlayingState
import com.gartatro.android.app.features.story_player.story_player_service.impl.state.StoryPlayerState
import com.gartatro.android.app.features.story_player.story_player_source.MomentsDataChanged
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSource
import com.gartatro.android.app.features.story_player.story_player_source.StoriesDataChange
import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentMedia
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import com.gartatro.android.app.features.story_player.story_player_ui.domain.StoryPlayerUiInteractor
import com.gartatro.android.app.features.story_player.story_player_ui.server.CurrentUserInfoRepository
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.generic.ObservableAny
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.generic.get
import com.gartatro.android.common.generic.getOrNull
import com.gartatro.android.common.generic.isSome
import com.gartatro.android.common.generic.none
import com.gartatro.android.common.generic.some
import com.gartatro.android.common.generic.toOptional
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.core_new.domain.viewed_content_monitor.ViewedContentMonitor
import com.gartatro.android.data_pager.DataPagerState

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

/**
 * Built through Factory from a story id and the request that selects the stories source; the other
 * dependencies are injected.
 */
class ChannelStoryPresenterImpl @AssistedInject constructor(
    @Assisted private val storyItemId: String,
    @Assisted private val storiesRequest: StoriesRequest,
    private val storyPlayerUiInteractor: StoryPlayerUiInteractor,
    private val currentUserInfoRepository: CurrentUserInfoRepository,
    private val viewedContentMonitor: ViewedContentMonitor,
    override val rxSchedulersProvider: SchedulersProvider,
) : GenericPresenterImpl<ChannelStoryView>(), ChannelStoryPresenter, RxContext {

    /**
     * The moment to resume from when playback restarts; set on the first play and on every
     * onMomentShown, and read by onVisiblePlay and by later list reloads.
     */
    private var lastMomentIdShown: String? = null
    /**
     * Assigned in getMoments only when storyItem is known; notifyOnMomentShown and onMomentDeleted
     * read it.
     */
    private lateinit var momentsSource: MomentsSource
    /**
     * Set from the first stories emission; it stays null when no story has storyItemId, and
     * getMoments then does nothing.
     */
    private var storyItem: StoryItem? = null
    /**
     * The last state from onStoryPlayerStateChanged; onMomentPlaying skips progress updates while
     * it is a PausedState.
     */
    private var storyPlayerState: StoryPlayerState? = null

    /**
     * Hands the presenter's disposables container to RxContext, so subscriptions started through
     * launch share it.
     */
    override val rxDisposables: CompositeDisposable = disposables

    private val storySource = storyPlayerUiInteractor.getStoriesSource(storiesRequest)
    /**
     * Maps a moment id to its position in momentItems; rebuilt from each playback list and shifted
     * down by removeMomentFromMap.
     */
    private val momentIdToMomentIndexMap = mutableMapOf<String, Int>()
    private val momentIdToMomentItemMap = mutableMapOf<String, MomentItem>()
    private var momentItems: List<MomentItem> = emptyList()

    /**
     * Both flags start true and are cleared once their handler has seen a non-empty list.
     */
    private var firstTimeLoadForInfo = true
    private var firstTimeLoadForPlaying = true

    /**
     * Skip and reverse clicks go through this subject so createUserClickSubscription can throttle
     * them.
     */
    private val clicksSubject = PublishSubject.create<ClickEvent>()

    /**
     * Stays empty until the first onMomentShown or onMomentPlaying, so index lookups with it miss
     * until then.
     */
    private var currentMomentId: String = ""
    /**
     * Starts as none, which the filter in onAttached drops, so nothing is recorded before a moment
     * is shown.
     */
    private val momentShown = ObservableAny<Optional<MomentItem>>(none())

    override fun onAttached() {
        super.onAttached()

        // Subscribes before getStoryItem runs, so no shown moment is missed. Only Some values
        // reach notifyOnMomentShown.
        launch(
            momentShown.observe()
                .filter { it.getOrNull() != null }
                .map { it.get() },
            doOnNext = ::notifyOnMomentShown
        )

        getStoryItem()
    }

    private fun notifyOnMomentShown(momentItem: MomentItem) {
        val momentId = momentItem.momentId
        // A key is set only for channel requests of LOCATION type; otherwise the empty string and
        // the author's user channel key are used in its place.
        val channelKey = (storiesRequest as? StoriesRequest.Channel)
            ?.channelKey
            ?.takeIf { it.type == ChannelKey.Type.LOCATION }

        showMomentInfo(momentItem)
        momentsSource.dataHolder.commit(
            MomentsDataChanged.View(
                momentId = momentId,
                ownerKey = momentItem.momentAdditionalData.addedByUserInfo.userKey,
                groupKey = momentItem.momentAdditionalData.momentGroupInfo?.groupKey ?: "",
                locationKey = channelKey?.value ?: "",
                date = momentItem.momentAdditionalData.date
            )
        )

        viewedContentMonitor.momentViewed(
            momentId = momentId,
            storyId = storyItemId,
            channelKey = channelKey ?: UserChannelKey(momentItem.momentAdditionalData.addedByUserInfo.userKey)
        )

        // The map is filled in list order by addMomentsToMap, and removals keep that order, so the
        // last key is the final moment. With ids a, b, c, viewing c marks the whole story viewed.
        if (momentIdToMomentIndexMap.entries.lastOrNull()?.key == momentId) {
            storySource.dataHolder.commit(
                StoriesDataChange.Viewed(storyId = storyItemId)
            )

            viewedContentMonitor.storyViewed(storyItemId, channelKey ?: momentItem.channelKey)
        } else {
            // Picks the element after this moment in momentItems, and uses index 0 when the id is
            // unknown. With b at index 1, the next moment is momentItems[2].
            val nextMoment = (momentIdToMomentIndexMap[momentId] ?: 0)
                .let { index -> index + 1 }
                .let { nextMoment -> momentItems[nextMoment] }
            // Despite its name, this looks up the moment just viewed, and its date is sent as
            // currentMomentCreatedAt.
            val nextMomentItem = momentIdToMomentItemMap[momentId]

            // If storyItem is null, the return inside the argument list leaves the method before
            // commit.
            storySource.dataHolder
                .commit(
                    StoriesDataChange.MomentViewed(
                        storyId = storyItem?.storyId ?: return,
                        nextMomentId = nextMoment.momentId,
                        nextMomentGartatroImage = nextMoment.mediaPreview.toGartatroImage(),
                        nextMomentCreatedAt = nextMoment.momentAdditionalData.date,
                        nextMomentUsername = nextMoment.momentAdditionalData.addedByUserInfo.userName,
                        nextMomentUserAvatars = nextMoment.momentAdditionalData.addedByUserInfo.userAvatars,
                        currentMomentCreatedAt = nextMomentItem?.momentAdditionalData?.date
                    )
                )
        }
    }

    /**
     * take(1) reads the stories list only once. onStoryLoaded runs even when the story is not
     * found.
     */
    private fun getStoryItem() {
        launch(
            storySource
                .dataHolder
                .observe()
                .distinctUntilChanged()
                .take(1),
            doOnNext = { storyItems ->
                storyItems
                    .find { it.storyId == storyItemId }
                    ?.let { item -> storyItem = item }
                onStoryLoaded()
            }
        )
    }

    private fun onStoryLoaded() {
        // Moments are requested before the delete and click subscriptions are set up.
        getMoments()
        setupSubscriptions()
    }

    private fun setupSubscriptions() {
        launch(
            storyPlayerUiInteractor.observeMomentDeleted()
                .doOnNext(::onMomentDeleted)
        )

        createUserClickSubscription()
    }

    private fun getMoments() {
        // A missing story leaves momentsSource unassigned and starts none of the pipelines below.
        val storyItem = storyItem ?: return

        // This can run again from onVisiblePlay, and each run assigns a new source and launches
        // new subscriptions.
        momentsSource = storyPlayerUiInteractor.getMomentsSource(storyItem)

        // Shows the count from the story metadata before the moments arrive;
        // handleMomentItemsForPlaying corrects it later.
        if (storyItem.size > 0) {
            view?.showMomentsCount(storyItem.size)
        }

        // Follows the interactor's selected moment for this story and switches to its latest
        // version in the moments list. Each new version refreshes the info header and replaces the
        // cached item in momentItems and the item map without changing indices.
        launch(
            storyPlayerUiInteractor
                .observeCurrentMoment(storyItemId)
                .filter { it.isSome }
                .map { it.get() }
                .switchMap { selectedMoment ->
                    momentsSource
                        .dataHolder
                        .observe()
                        .map { list ->
                            list
                                .find { it.momentId == selectedMoment.momentId }
                                .toOptional()
                        }
                        .filter { it.isSome }
                        .map { it.get() }
                }
                .distinctUntilChanged(),
            doOnNext = {
                showMomentInfo(it)
                momentIdToMomentItemMap[it.momentId] = it
                momentItems = momentItems.map { item -> if (item.momentId == it.momentId) it else item }
            }
        )

        // The first distinct stage drops lists that differ only in isViewed. Lists that pass reach
        // the info handler on the main thread. The second stage passes a list to
        // handleMomentItemsForPlaying only when medias, channelKey, mediaPreviews or ids changed.
        launch(
            momentsSource
                .dataHolder
                .observe()
                .distinctUntilChanged { t1, t2 -> checkMomentsAreSame(t1, t2) }
                .doOnNext { list ->
                    launchOnMainThread {
                        handleMomentItemsForInfo(list)
                    }
                }
                // Only changes that matter for playback pass through
                .distinctUntilChanged { list ->
                    list.map { it.medias to it.channelKey to it.mediaPreviews to it.momentId }
                },
            doOnNext = ::handleMomentItemsForPlaying
        )

        // Error hides loading and shows the error; refreshing or loading a page does the reverse.
        // Idle does nothing, and the loading state is hidden by handleMomentItemsForPlaying.
        launch(
            momentsSource.dataPager.observe()
                .distinctUntilChanged(),
            doOnNext = { dataPagerState ->
                when (dataPagerState) {
                    is DataPagerState.Error -> {
                        view?.hideLoadingState()
                        view?.showError()
                    }
                    is DataPagerState.Refreshing,
                    is DataPagerState.LoadingPage -> {
                        view?.hideError()
                        view?.showLoadingState()
                    }
                    is DataPagerState.Idle -> {
                    }
                }
            }
        )
        // The refresh starts after the pipelines above are subscribed, so its states and lists are
        // observed.
        launch(momentsSource.dataPager.refresh())
    }

    /**
     * Returns true when the lists match item by item once isViewed is ignored. If item 0 differs
     * only in isViewed, copying in t2's flag makes it equal and the result stays true. Lists of
     * different sizes are never the same.
     */
    private fun checkMomentsAreSame(t1: List<MomentItem>, t2: List<MomentItem>): Boolean {
        if (t1.size != t2.size) {
            return false
        }
        var result = true
        t1.forEachIndexed { index, item ->
            val t2Item = t2[index]
            if (item != t2Item) {
                val newItem = item.copy(
                    momentAdditionalData = item.momentAdditionalData.copy(
                        isViewed = t2Item.momentAdditionalData.isViewed
                    )
                )
                if (newItem != t2Item) {
                    result = false
                }
            }
        }
        return result
    }

    internal fun handleMomentItemsForInfo(momentItems: List<MomentItem>) {
        // An empty list neither shows info nor clears the flag, so the first non-empty list still
        // sets the header.
        if (momentItems.isNotEmpty()) {
            if (firstTimeLoadForInfo) {
                showMomentInfo(momentItems.first())
            }
            firstTimeLoadForInfo = false
        }
    }

    private fun handleMomentItemsForPlaying(momentItems: List<MomentItem>) {
        // This also hides the loading indicator for an empty list, which then gets the empty
        // state.
        view?.hideLoadingState()
        this.momentItems = momentItems
        addMomentsToMap(momentItems)
        val hasMoments = momentItems.isNotEmpty()
        if (hasMoments) {
            // The count changes when the loaded size differs from the metadata, so a story listed
            // with 5 moments that loads 4 shows 4.
            if (storyItem == null || storyItem!!.size != momentItems.size) {
                view?.showMomentsCount(momentItems.size)
            }

            if (firstTimeLoadForPlaying) {
                view?.showMoments(momentItems)
                // Resumes from the story's lastMomentKey. If that id is not in the list, the first
                // moment is used. With no key, lastViewedMoment is null and playback starts at 0.
                val lastViewedMomentId = storyItem
                    ?.storyThumbnailData
                    ?.takeIf { storyItem != null && it.lastMomentKey != null }
                    ?.lastMomentKey

                val lastViewedMoment = lastViewedMomentId?.let { momentId ->
                    momentItems
                        .firstOrNull { it.momentId == momentId }
                        ?: momentItems.firstOrNull()
                }

                val lastViewedMomentIdIndex = lastViewedMoment?.let { momentIdToMomentIndexMap[it.momentId] }

                // Resumes only if that moment is still unviewed. If lastMomentKey is c at index 2
                // and unviewed, index 2 plays; if it is viewed, index 0 plays.
                if (lastViewedMomentIdIndex != null && !momentItems[lastViewedMomentIdIndex].momentAdditionalData.isViewed) {
                    view?.playMoment(lastViewedMomentIdIndex)
                    lastMomentIdShown = lastViewedMoment?.momentId
                } else {
                    lastMomentIdShown = momentItems[0].momentId
                    view?.playMoment(0)
                }
            } else {
                // A later list rebuilds the player from scratch and resumes at the new index of
                // lastMomentIdShown, or at 0 if that moment is gone.
                view?.resetProgressBar()
                view?.removeMomentsFromStoryPlayer()
                view?.showMomentsCount(momentItems.size)
                view?.showMoments(momentItems)
                view?.playMoment(lastMomentIdShown?.let { momentIdToMomentIndexMap[it] } ?: 0)
            }

            firstTimeLoadForPlaying = false
        } else {
            // firstTimeLoadForPlaying stays true here, so onVisiblePlay calls getMoments again.
            view?.showEmptyState()
        }
    }

    private fun createUserClickSubscription() {
        launch(
            clicksSubject
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .doOnNext { action ->
                    when (action) {
                        ClickEvent.NEXT_MOMENT -> {
                            view?.showNextMoment()
                        }
                        ClickEvent.PREVIOUS_MOMENT -> {
                            view?.showPreviousMoment()

                            // On the first moment, reverse also replays index 0 explicitly.
                            if (momentIdToMomentIndexMap[currentMomentId] == 0) {
                                view?.playMoment(0)
                            }
                        }
                    }
                }
        )
    }

    override fun onVisibilityChanged(visible: Boolean) {
        if (visible) {
            view?.onVisible()
        } else {
            view?.onGone()
        }
    }

    /**
     * Ids missing from the map are ignored. Publishing the item at that index triggers
     * notifyOnMomentShown through the subscription made in onAttached.
     */
    override fun onMomentShown(momentId: String) {
        val momentIndex = momentIdToMomentIndexMap[momentId] ?: return
        view?.onMomentIndexShown(momentIndex)
        lastMomentIdShown = momentId
        currentMomentId = momentId
        momentShown.update {
            momentIdToMomentIndexMap[momentId]
                ?.takeIf { momentItems.isNotEmpty() }
                ?.let { momentItems[it].toOptional() }
                ?: Optional.None
        }
    }

    override fun onMomentPlaying(momentId: String) {
        val momentIndex = momentIdToMomentIndexMap[momentId] ?: return
        // Compares with the previous currentMomentId before it is overwritten below.
        if (currentMomentId != momentId) {
            view?.onMomentIndexShown(momentIndex)
        }
        if (storyPlayerState !is PausedState) {
            view?.onMomentIndexPlaying(momentIndex)
        }
        currentMomentId = momentId
    }

    /**
     * Picks one of four info views from two facts: the author's user key equals the current user
     * channel key, and the moment has group info. When storyItem is null, it returns null and
     * skips setCurrentMoment.
     */
    private fun showMomentInfo(momentItem: MomentItem): Unit? {
        val isMine = momentItem.momentAdditionalData.addedByUserInfo.userKey == currentUserInfoRepository.getCurrentUserChannelKey()
        val isGroupMoment = momentItem.momentAdditionalData.momentGroupInfo != null
        return when {
            isMine && isGroupMoment -> {
                view?.showPersonalMomentInGroupInfo(storyItem?.storyId ?: return null)
            }
            isMine && !isGroupMoment -> {
                view?.showPersonalMomentInfo(storyItem?.storyId ?: return null)
            }
            !isMine && isGroupMoment -> {
                view?.showForeignMomentInGroupInfo(storyItem?.storyId ?: return null)
            }
            else -> {
                view?.showForeignMomentInfo(storyItem?.storyId ?: return null)
            }
        }.also {
            storyPlayerUiInteractor.setCurrentMoment(
                currentMoment = some(momentItem),
                storyId = storyItem?.storyId ?: return null
            )
        }
    }

    /**
     * Moves to the next moment when this is the only one or not the last, and otherwise to the
     * previous one. With 3 moments, deleting index 1 goes next and deleting index 2 goes back. The
     * maps are then shifted and the delete is committed.
     */
    private fun onMomentDeleted(momentId: String) {
        val momentIndex = momentIdToMomentIndexMap[momentId] ?: return

        if (momentIdToMomentIndexMap.size == 1 || (momentIndex >= 0 && momentIndex < momentIdToMomentIndexMap.size - 1)) {
            view?.showNextMoment()
        } else {
            view?.showPreviousMoment()
        }

        removeMomentFromMap(momentId)
        momentsSource.dataHolder.commit(MomentsDataChanged.Delete(momentId))
    }

    override fun onVisiblePlay() {
        // After the first playback, it replays the last shown index or does nothing if that id is
        // unknown; before it, the moments are requested again.
        if (!firstTimeLoadForPlaying) {
            val storyIndex = lastMomentIdShown?.let { momentIdToMomentIndexMap[it] } ?: return
            view?.hideError()
            view?.playMoment(storyIndex)
        } else {
            getMoments()
        }
    }

    override fun onSkipClick() {
        clicksSubject.onNext(ClickEvent.NEXT_MOMENT)
    }

    override fun onReverseClick() {
        clicksSubject.onNext(ClickEvent.PREVIOUS_MOMENT)
    }

    override fun onStoryPlayerStateChanged(state: StoryPlayerState) {
        this.storyPlayerState = state
        // States other than playing and paused are only stored.
        when (state) {
            is PlayingState -> {
                view?.resumeProgress()
            }
            is PausedState -> {
                view?.pauseProgress()
            }
        }
    }

    /**
     * Both maps are cleared and rebuilt from the new list, so index entries follow its order.
     */
    private fun addMomentsToMap(momentItems: List<MomentItem>) {
        momentIdToMomentItemMap.clear()
        momentIdToMomentIndexMap.clear()
        momentIdToMomentItemMap.putAll(momentItems.map { it.momentId to it })
        momentIdToMomentIndexMap.putAll(momentItems.mapIndexed { index, momentItem -> momentItem.momentId to index })
    }

    /**
     * Unknown ids leave both maps unchanged.
     */
    private fun removeMomentFromMap(momentId: String) {
        val momentIndex = momentIdToMomentIndexMap[momentId] ?: return
        momentIdToMomentIndexMap.remove(momentId)
        momentIdToMomentItemMap.remove(momentId)
        updateMomentMap(momentIndex)
    }

    /**
     * Moves every index above the removed one down by one. With a0, b1, c2, d3, removing b leaves
     * size 3 and range 2..3, so c becomes 1 and d becomes 2.
     */
    private fun updateMomentMap(from: Int) {
        val startIndex = from + 1
        val endIndex = momentIdToMomentIndexMap.size
        momentIdToMomentIndexMap.entries
            .filter { entry -> entry.value in startIndex..endIndex }
            .forEach { entry ->
                momentIdToMomentIndexMap[entry.key] = momentIdToMomentIndexMap[entry.key]!! - 1
            }
    }

    override fun detach() {
        // Clears the interactor's current moment for this story before the parent detach.
        storyItem?.storyId?.let {
            storyPlayerUiInteractor.setCurrentMoment(
                currentMoment = none(),
                storyId = it
            )
        }
        super.detach()
    }

    private fun MomentMedia.toGartatroImage(): GartatroImage {
        return GartatroImage(
            url = url,
            dimensions = this.dimensions.let {
                // Missing dimensions become 0 by 0.
                GartatroImage.Dimensions(it?.width ?: 0, it?.height ?: 0)
            }
        )
    }

    /**
     * Lets the injector build presenters for a given story id and stories request.
     */
    @AssistedFactory
    interface Factory : ChannelStoryPresenterFactory {
        override fun create(storyItemId: String, storiesRequest: StoriesRequest): ChannelStoryPresenterImpl
    }

    /**
     * The two click kinds that pass through clicksSubject.
     */
    private enum class ClickEvent {
        NEXT_MOMENT,
        PREVIOUS_MOMENT,
    }
}
