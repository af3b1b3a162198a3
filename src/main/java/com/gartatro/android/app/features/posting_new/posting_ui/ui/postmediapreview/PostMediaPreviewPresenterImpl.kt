/*
 * Drives the media preview step of posting: it shows the post's media list, keeps one item
 * selected and previewed, and saves preview edits back through the interactor. On resume, media
 * data from the interactor is turned into list items by the content builder and shown. The same
 * data is then used to pick or refresh the selection, by a rule that depends on the mode. The
 * selectedItem observable is the hub: each change tears down the previous effect subscription,
 * renders the new item and starts a fresh one. That subscription combines debounced effects from
 * the view with the mute flag and saves the merged media with updateVideoData.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview

import com.gartatro.android.app.features.posting_new.posting_service.model.MediaData
import com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.adapter.PostMediaItem
import com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.contentbuilder.PostMediaPreviewContentBuilder
import com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.videoplayermanager.PostPreviewMediaPlayerManager
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video.VideoPlayerManagerState
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.generic.ObservableAny
import com.gartatro.android.common.generic.ObservableList
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.generic.getOrNull
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.domain.media_processor.domain.MediaEffectsApplicator
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaProcessorMedia
import com.gartatro.android.domain.media_processor.domain.model.MediaSource
import com.gartatro.android.domain.media_processor.domain.model.frameSize
import com.gartatro.android.domain.media_processor.domain.model.soundVolume

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

/**
 * Mode and the video player manager are supplied per screen through the assisted Factory; the
 * other dependencies come from the graph.
 */
class PostMediaPreviewPresenterImpl @AssistedInject constructor(
    private val interactor: PostMediaPreviewContentStepInteractor,
    private val contentBuilder: PostMediaPreviewContentBuilder,
    private val mediaEffectsApplicator: MediaEffectsApplicator,
    @Assisted private val mode: Mode,
    @Assisted private val videoPlayerManager: PostPreviewMediaPlayerManager,
    schedulersProvider: SchedulersProvider
) : GenericPresenterImpl<PostMediaContentPreviewView>(), PostMediaContentPreviewPresenter, RxContext {

    /**
     * Holds only the effect subscription of the currently selected item, and is cleared whenever
     * the selection changes.
     */
    private var effectsDisposable = CompositeDisposable()
    /**
     * Holds the subscriptions started in onViewResumed, so a later resume can drop them before
     * subscribing again.
     */
    private val resumeDisposable = CompositeDisposable()
    private var selectedItem = ObservableAny<Optional<MediaData>>(Optional.None)
    /**
     * Size of the last media list from the interactor. It stays -1 until the first list arrives,
     * so until then deletion asks for the regular confirmation.
     */
    private var itemsCount: Int = -1

    /**
     * Latest effects reported by the preview view for the selected item; each report replaces the
     * whole list.
     */
    private val geomEffects = ObservableList<MediaEffect>()
    private val muteEffect = ObservableAny(DEFAULT_MUTE)

    override val rxSchedulersProvider: SchedulersProvider = schedulersProvider
    override val rxDisposables: CompositeDisposable = disposables

    override fun attach(view: PostMediaContentPreviewView) {
        super.attach(view)
        onAttach()
    }

    /**
     * The play button is shown only while the player is Paused; distinctUntilChanged skips
     * repeated states.
     */
    private fun onAttach() {
        val videoPlayerState = videoPlayerManager
            .observeState()
            .distinctUntilChanged()
            .doOnNext(::handleVideoPlayerManagerState)
        videoPlayerState.launch()
    }

    private fun handleVideoPlayerManagerState(videoPlayerManagerState: VideoPlayerManagerState) = launchOnMainThread {
        when (videoPlayerManagerState) {
            is VideoPlayerManagerState.Paused -> view?.showPlayButton()
            else -> view?.hidePlayButton()
        }
    }

    private fun clearSelectedItem() {
        selectedItem.update { Optional.None }
    }

    private fun stopEffectsListening() {
        // The effect subscription is cleared before the observables are reset, so the reset values
        // are not merged and saved as edits of the item being left.
        effectsDisposable.clear()
        geomEffects.updateList { clear() }
        muteEffect.update { DEFAULT_MUTE }
    }

    private fun startEffectsListening(item: MediaData) {

        val initialItem = item

        // Starts from the item's stored sound volume so the mute flag matches what was saved,
        // falling back to DEFAULT_MUTE when the item has none.
        muteEffect.update { initialItem.mediaProcessorMedia.mediaEffects.soundVolume() ?: DEFAULT_MUTE }

        // Debounce coalesces bursts of effect reports: changes arriving within 200 ms of each
        // other produce one save, using the last list.
        val rawEffects = geomEffects.observe().debounce(FILTER_DATA_DEBOUNCE, TimeUnit.MILLISECONDS)
        val muted = muteEffect
            .observe()
            .doOnNext(::doOnMuteChanged)

        // Merges the current geometry and sound effects into the item's full effect list
        val updateStream = Observable
            .combineLatest(
                rawEffects,
                muted
            ) { raw, mute ->

                val geomAndSoundEffects = mediaEffectsApplicator.apply(mute, raw)
                // Always merged onto the effects the item had when it was selected, not onto the
                // result of the previous emission.
                val allMediaEffects = mediaEffectsApplicator
                    .applyAll(geomAndSoundEffects, initialItem.mediaProcessorMedia.mediaEffects)

                initialItem.mediaId to initialItem.mediaProcessorMedia.copy(mediaEffects = allMediaEffects)
            }
            .distinctUntilChanged()

        // Each distinct merged result is saved under the item's id; because it lives in
        // effectsDisposable, a selection change stops further saves.
        updateStream.launch(subscriptionContainer = effectsDisposable, onNext = {
            interactor.updateVideoData(it.first, it.second).launch()
        })
    }

    private fun doOnMuteChanged(muteEffect: MediaEffect.SoundVolume) = launchOnMainThread {
        view?.showMediaMuted(muteEffect.mute)
    }

    /**
     * The selection is cleared first, then all three subscription containers, so no stream keeps
     * updating the view after detach.
     */
    override fun detach() {
        clearSelectedItem()
        rxDisposables.clear()
        resumeDisposable.clear()
        effectsDisposable.clear()
        super.detach()
    }

    override fun onMediaItemClick(item: PostMediaItem) {
        // Looks up the clicked id in a single snapshot of media data (take(1)); an id not found
        // there leaves the selection unchanged.
        interactor.retrieveMediaData()
                .map { it.filter { media -> media.mediaId == item.id } }
                .take(1).launch(
            onNext = { list ->
                list
                    .firstOrNull()
                    ?.let { data ->
                        clearSelectedItem()
                        selectedItem.update { Optional.Some(data) }
                    }
            }
        )
    }

    override fun onDeleteMediaItemClick(item: PostMediaItem) {
        // A count of 1 means this is the last item; that path goes through
        // onDeleteLastItemConfirmed, which also closes the screen.
        if (itemsCount == 1) {
            view?.showDeleteLastItemConfirmation(item)
        } else {
            view?.showDeleteMediaConfirmation(item)
        }
    }

    override fun onDeleteMediaConfirmed(item: PostMediaItem) {
        // The preview is cleared before removal so it never shows a deleted item; if removal
        // fails, a cleared selection is restored from the clicked item.
        val wasSelected = selectedItem.value().getOrNull()?.mediaId == item.id
        if (wasSelected) {
            clearSelectedItem()
        }
        interactor.removePostMedias(listOf(item.id)).launch(
            onError = {
                if (wasSelected) {
                    selectedItem.update { Optional.Some(item.toMediaData()) }
                }
            }
        )
    }

    override fun onAddNewItemClick() {
        view?.notifyAddNewItem()
    }

    override fun onEditVideoClick() {
        selectedItem.value().getOrNull()?.let {
            view?.showEditVideoScreen(it.mediaId)
        }
    }

    private fun updateSelectedItem(postMediaItem: MediaData) {
        val mediaSource = postMediaItem.mediaProcessorMedia.mediaSource

        // A stored frame size locks cropping to that aspect ratio; without one the preview fits
        // freely.
        postMediaItem
            .mediaProcessorMedia
            .mediaEffects
            .frameSize()
            ?.also { view?.setCropLockedAspectRatioStrategy(it) }
            ?: view?.setFitFreeAspectRatioStrategy()

        view?.showMediaPreview(mediaSource, postMediaItem.mediaProcessorMedia.mediaEffects)

        // An image hides the edit button, while a video shows it along with its saved mute state;
        // any other source throws.
        when (mediaSource) {
            is MediaSource.SingleImageSource -> {
                view?.hideEditButton()
            }
            is MediaSource.SingleVideoSource -> {
                view?.showEditButton()
                view?.showMediaMuted((postMediaItem.mediaProcessorMedia.mediaEffects.soundVolume() ?: DEFAULT_MUTE).mute)
            }
            else -> throw IllegalArgumentException("Unsupported media source $mediaSource")
        }

        view?.setSelectedItem(postMediaItem.mediaId)
    }

    override fun onNextClick() {
        view?.notifyNextClicked()
    }

    override fun onCloseClick() {
        view?.showCloseConfirmation()
    }

    override fun onCloseConfirmed() {
        view?.notifyCloseClicked()
    }

    override fun onBackClicked() {
        view?.showCloseConfirmation()
    }

    override fun onMediaMoved(from: PostMediaItem, to: PostMediaItem) {
        // defer postpones the interactor call until launch subscribes to the Completable.
        val movedElement = Completable.defer { interactor.changeMediaPosition(from.id, to.id) }
        movedElement.launch()
    }

    override fun onMediaPreviewClicked() {
        view?.togglePlaying()
    }

    override fun onDeleteLastItemConfirmed(item: PostMediaItem) {
        // The screen closes only after removal completes.
        interactor.removePostMedias(listOf(item.id)).launch(onComplete = {
            view?.notifyCloseClicked()
        })
    }

    override fun onMediaSourceEffectsChanged(source: MediaSource, effectsList: List<MediaEffect>) {
        // The whole effect list is replaced, and the debounced stream in startEffectsListening
        // picks up the change.
        geomEffects.updateList {
            clear()
            addAll(effectsList)
        }
    }

    override fun onMuteBtnClicked() {
        // Toggling emits through muteEffect, which updates the view's mute indicator and, via
        // combineLatest, saves the new volume.
        muteEffect.update {
            it.copy(mute = !it.mute)
        }
    }

    override fun onViewResumed() {
        // Clearing first keeps repeated resumes from stacking duplicate subscriptions.
        resumeDisposable.clear()
        // distinctUntilChanged skips identical media lists, and switchMap drops a content build
        // still running when a newer list arrives. The list is shown before the selection is
        // checked.
        val contentStream = interactor
            .retrieveMediaData()
            .distinctUntilChanged()
            .doOnNext { itemsCount = it.size }
            .switchMap { contentBuilder.createContent(it, mode) }
            .doOnNext { list -> updateList(list) }

        contentStream.launch(subscriptionContainer = resumeDisposable, onNext = this::selectItemIfNeeded)

        // Every selection emission stops the previous effect subscription; only Some renders the
        // item and starts a new one.
        selectedItem.observe().launch(subscriptionContainer = resumeDisposable, onNext = {
            stopEffectsListening()
            when (it) {
                is Optional.Some -> it.getOrNull()?.let { data ->
                    updateSelectedItem(data)
                    startEffectsListening(data)
                }
                Optional.None -> Unit
            }
        })
    }

    /**
     * Marks only the item matching the current selection, so with no selection every item is
     * unselected. Recorder mode scrolls to the end, where the item it selects sits.
     */
    private fun updateList(list: List<GenericItem>) = launchOnMainThread {
        val selectedItem = selectedItem.value().getOrNull()
        list
            .filterIsInstance<PostMediaItem>()
            .forEach { it.isSelected = selectedItem != null && it.id == selectedItem.mediaId }

        view?.showDataList(
            mediaItemList = list,
            scrollToEnd = mode == Mode.RECORDER
        )
    }

    private fun selectItemIfNeeded(list: List<GenericItem>) {
        val selectedItem = selectedItem.value().getOrNull()
        // Gallery keeps the current choice and selects the first item only when nothing is
        // selected. Recorder always follows the last item: with list [a, b] and a selected, b
        // becomes selected; if b is already selected, only its data is refreshed.
        when (mode) {
            Mode.GALLERY -> {
                if (selectedItem == null) {
                    val item = list.filterIsInstance<PostMediaItem>().firstOrNull() ?: return
                    this.selectedItem.update { Optional.Some(item.toMediaData()) }
                } else {
                    checkSelectedItemDiff(selectedItem, list)
                }
            }
            Mode.RECORDER -> {
                val item = list.filterIsInstance<PostMediaItem>().lastOrNull()
                if (item?.id == selectedItem?.mediaId && selectedItem != null) {
                    checkSelectedItemDiff(selectedItem, list)
                } else if (item != null) {
                    this.selectedItem.update { Optional.Some(item.toMediaData()) }
                }
            }
            else -> Unit
        }
    }

    /**
     * Refreshes the selection only when the selected id is still in the list and its media
     * changed; an item no longer in the list leaves the selection as is.
     */
    private fun checkSelectedItemDiff(selected: MediaData, items: List<GenericItem>) {
        items
            .filterIsInstance<PostMediaItem>()
            .find { it.id == selected.mediaId }
            ?.takeIf { isDiff(selected.mediaProcessorMedia, it.mediaProcessorMedia) }
            ?.let { item ->
                selectedItem.update { Optional.Some(item.toMediaData()) }
            }
    }

    private fun isDiff(old: MediaProcessorMedia, media: MediaProcessorMedia): Boolean {
        // A different source always counts as a change; otherwise only the effects kept by
        // filterChangeable are compared.
        if (old.mediaSource != media.mediaSource) return true
        return !isEqual(old.mediaEffects.filterChangeable(), media.mediaEffects.filterChangeable())
    }

    // Scale, translate and sound volume effects are left out of the comparison
    private fun List<MediaEffect>.filterChangeable(): List<MediaEffect> {
        // An update that differs only in these, such as a saved mute toggle, therefore does not
        // reselect the item and restart effect listening.
        return this.filter { it !is MediaEffect.Scale && it !is MediaEffect.Translate && it !is MediaEffect.SoundVolume }
    }

    // Each effect of the second list is compared with the effect of the same type in the first list
    private fun isEqual(first: List<MediaEffect>, second: List<MediaEffect>): Boolean {
        // Example: [A(1), B(2)] and [B(2), A(1)] compare equal, since order is ignored. If the
        // first list holds two effects of one class, only the earlier one is matched.
        if (first.size != second.size) {
            return false
        }
        return second
            .fold(true) { acc, element ->
                val old = first.firstOrNull { it::class.java == element::class.java }
                val isEqual = old == element
                acc && isEqual
            }
    }

    /**
     * Rebuilds the selection value from a list item, keeping only its id and media.
     */
    private fun PostMediaItem.toMediaData() = MediaData(
        mediaId = id,
        mediaProcessorMedia = mediaProcessorMedia
    )

    /**
     * Assisted factory: the caller supplies mode and player manager, and the graph supplies the
     * rest.
     */
    @AssistedFactory
    interface Factory : PostMediaContentPreviewPresenterFactory {
        override fun create(
            mode: Mode,
            videoPlayerManager: PostPreviewMediaPlayerManager
        ): PostMediaPreviewPresenterImpl
    }

    companion object {
        /**
         * Debounce window, in milliseconds, for effect reports from the view.
         */
        private const val FILTER_DATA_DEBOUNCE = 200L
    }
}
