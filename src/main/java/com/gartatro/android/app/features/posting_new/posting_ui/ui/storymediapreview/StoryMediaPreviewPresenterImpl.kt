/*
 * Drives the story media preview screen: it turns the stored media list into thumbnail rows, keeps
 * one item selected, shows that item in the preview and saves gesture and mute edits back to it. A
 * content stream from the interactor picks a selection when needed, records the item count and
 * builds rows through the content builder. Every selection change tears down the previous effects
 * stream and, for a present item, refreshes the preview and starts a new one. Edits flow from
 * geomEffects and muteEffect through the effects applicator into updateVideoData. onUiSetUp starts
 * these streams and hands the control manager to the view, so it expects an attached view.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.storymediapreview

import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.app.features.posting_new.posting_service.model.MediaData
import com.gartatro.android.app.features.posting_new.posting_ui.impl.resolutionprovider.MediaResolutionProvider
import com.gartatro.android.app.features.posting_new.posting_ui.ui.storymediapreview.adapter.StoryMediaItem
import com.gartatro.android.app.features.posting_new.posting_ui.ui.storymediapreview.contentbuilder.StoryMediaPreviewContentBuilder
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_control_monitor.MediaControlManager
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.generic.ObservableAny
import com.gartatro.android.common.generic.ObservableList
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.generic.getOrNull
import com.gartatro.android.common.generic.toOptional
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.domain.media_processor.domain.MediaEffectsApplicator
import com.gartatro.android.domain.media_processor.domain.model.MediaSource
import com.gartatro.android.domain.media_processor.domain.model.soundVolume
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Starting and reset mute state, a sound volume effect with mute off; also used when a media
 * carries no sound volume effect of its own.
 */
private val DEFAULT_MUTE = MediaEffect.SoundVolume(false)

class StoryMediaPreviewPresenterImpl @AssistedInject constructor(
    @Assisted private val mediaControlManager: MediaControlManager,
    private val interactor: StoryMediaContentPreviewStepInteractor,
    private val contentBuilder: StoryMediaPreviewContentBuilder,
    private val mediaEffectsApplicator: MediaEffectsApplicator,
     private val mediaResolutionProvider: MediaResolutionProvider,
    override val rxSchedulersProvider: SchedulersProvider
) : GenericPresenterImpl<StoryMediaContentPreviewView>(), StoryMediaContentPreviewPresenter,
    RxContext {

    companion object {
        /**
         * Milliseconds of quiet needed before a burst of gesture effects is applied; for example,
         * updates every 50 ms only pass once they stop for 200 ms.
         */
        private const val FILTER_DATA_DEBOUNCE = 200L
    }

    // Streams started through launch are added to the presenter's own disposables.
    override val rxDisposables: CompositeDisposable = disposables

    // Effects stream of the current selection, disposed whenever the selection changes.
    private var effectsDisposable: Disposable? = null

    // The single selected media, or None; every change rebuilds the preview and the effects stream
    // through the observer set up in onUiSetUp.
    internal val selectedItem = ObservableAny<Optional<MediaData>>(Optional.None)

    // Last state reported through onMediaPlayingStateChanged; togglePlaying reads it to choose
    // between pause and play.
    private var isPlaying = false

    @AssistedFactory
    interface Factory : StoryMediaContentPreviewPresenterFactory {
        override fun create(mediaControlManager: MediaControlManager): StoryMediaPreviewPresenterImpl
    }

    // Size of the latest media list; -1 until the first list arrives, so a delete before then gets
    // the ordinary confirmation.
    private var itemsCount: Int = -1
    // Latest gesture effects of the selected media, replaced as a whole on each gesture update.
    private val geomEffects = ObservableList<MediaEffect>()
    // Mute state of the selected media, seeded from its stored effects when it is selected.
    private val muteEffect = ObservableAny<MediaEffect.SoundVolume>(DEFAULT_MUTE)

    override fun attach(view: StoryMediaContentPreviewView) {
        super.attach(view)
        // Runs after super.attach so the view is already set when the aspect ratio is pushed.
        onAttach()
    }

    override fun onUiSetUp() {
        // Equal lists in a row are dropped. The selection is fixed before content is built, so the
        // builder gets the id that will be selected; switchMap drops a build still running when a
        // newer list arrives.
        val contentStream = interactor.retrieveStoryMediaData()
            .distinctUntilChanged()
            .doOnNext(::selectItemIfNeeded)
            .doOnNext { itemsCount = it.size }
            .switchMap { contentBuilder.createContent(it, selectedItem.value().getOrNull()?.mediaId.toOptional()) }

        contentStream.launch(onNext = ::updateList)

        // Each selection change first tears down the previous effects stream; only a present item
        // gets a new preview and a new stream.
        selectedItem.observe().launch(onNext = { it ->
            stopEffectsListening()
            if (it is Optional.Some) {
                val data = it.getOrNull()

                if(data != null) {
                    updateMediaPreviewForSelectedItem(data)
                    startEffectsListening(data)
                }
            }
        })

        view?.setMediaControlMonitor(mediaControlManager)
    }

    private fun onAttach() {

         // The preview frame takes the width and height of the moment video resolution.
         view?.updatePreviewAspectRatio(mediaResolutionProvider.momentVideoResolution.width,
             mediaResolutionProvider.momentVideoResolution.height)
    }

    override fun onMediaPlayingStateChanged(isPlaying: Boolean) {
        this.isPlaying = isPlaying

        // Only a paused single video shows the play button; images, other sources or no selection
        // hide it.
        launchOnMainThread {
            val data = selectedItem.value().getOrNull()
            val source = data?.mediaProcessorMedia?.mediaSource


            if(source is MediaSource.SingleVideoSource) {
                if(isPlaying) {
                    view?.hidePlayButton()
                } else if(!isPlaying) {
                     view?.showPlayButton()
                }
            } else {
                view?.hidePlayButton()
            }
        }
    }

    override fun onMediaPreviewClicked() {
        togglePlaying()
    }

    private fun updateList(mediaList: List<GenericItem>) {
        launchOnMainThread {
            // With one row or none the strip is hidden and the rows are not passed on; two or more
            // rows show the list.
            if (mediaList.size > 1) {
                view?.showMediaList()
                view?.showDataList(mediaList)

            } else {
                view?.hideMediaList()
            }
        }
    }

    // Playback follows the view's pause and resume.
    override fun onViewPaused() {
        mediaControlManager.pause()
    }

    override fun onViewResumed() {
        mediaControlManager.play()
    }

    private fun selectItemIfNeeded(list: List<MediaData>) {

        // -1 stands for no selection and matches no media id from the list.
        val currentSelectedItemId = selectedItem.value().getOrNull()?.mediaId ?: -1
        val containsItemSelected = list.count { it.mediaId == currentSelectedItemId } > 0
        // For example, selected id 5 and list ids 3 and 4: 5 is absent, so 3 becomes selected. An
        // empty list leaves the selection as it was.
        if (!containsItemSelected) {
            list.firstOrNull()
                ?.let { selectedData -> selectedItem.update { selectedData.toOptional() } }
        }
    }

    private fun stopEffectsListening() {
        // Disposing first keeps the cleared gestures and default mute below from reaching the old
        // item's stream and being saved to it.
        effectsDisposable?.dispose()
        geomEffects.updateList { clear() }
        muteEffect.update { DEFAULT_MUTE }
    }

    private fun startEffectsListening(item: MediaData) {

        // Seeding mute from the item before subscribing makes its saved mute state the first mute
        // value the stream sees.
        muteEffect.update {  item.mediaProcessorMedia.mediaEffects.soundVolume() ?: DEFAULT_MUTE }

        // combineLatest emits only once both gestures and mute have produced a value, then on each
        // new value of either. Effects are applied to the item captured at selection, so each save
        // starts from its original effects, not from earlier saves.
        val newDataStream = Observable
            .combineLatest(
                geomEffects.observe().debounce(FILTER_DATA_DEBOUNCE, TimeUnit.MILLISECONDS),
                muteEffect.observe().doOnNext(::doOnMuteChanged),
                { geomEffects, muteEffect ->
                    val geomAndSoundEffects = mediaEffectsApplicator.apply(muteEffect, geomEffects)
                    // Gesture and sound effects are merged first, then laid over the item's stored
                    // effects.
                    val updatedEffects = mediaEffectsApplicator.applyAll(geomAndSoundEffects, item.mediaProcessorMedia.mediaEffects)
                    item.copy(mediaProcessorMedia = item.mediaProcessorMedia.copy(mediaEffects = updatedEffects))
                }
            )
            .distinctUntilChanged()

        effectsDisposable = newDataStream
            .observeOn(rxSchedulersProvider.main())
            .subscribeOn(rxSchedulersProvider.io())
            .subscribe({
                // Each merged result is saved under the item's id.
                interactor.updateVideoData(it.mediaId, it.mediaProcessorMedia).launch()
            }, {}, {})
            .also { rxDisposables.add(it) }
    }

    private fun clearSelectedItem() {
        selectedItem.update { Optional.None }
    }

    // Mute maps to volume 0 and unmuted to full volume 1; the view's mute display is updated on
    // the main thread as well.
    private fun doOnMuteChanged(muteEffect: MediaEffect.SoundVolume) {
        launchOnMainThread {
            view?.showMediaMuted(muteEffect.mute)
            mediaControlManager.setVolume(if (muteEffect.mute) 0f else 1f)
        }
    }

    override fun onNewGestureData(effectsList: List<MediaEffect>) {
        // The debounced gesture stream picks up the new list once updates stop.
        geomEffects.updateList {
            clear()
            addAll(effectsList)
        }
    }

    override fun onMuteBtnClicked() {
        // doOnMuteChanged and the effects stream both react to the flipped value.
        muteEffect.update { it.copy(mute = !it.mute) }
    }

    override fun onMediaItemClick(item: StoryMediaItem) {
        // Reads one snapshot of the stored media and keeps the entry whose id matches; if none
        // matches, nothing changes.
        val selectedItemStream = interactor.retrieveStoryMediaData()
            .map { it.filter { it.mediaId == item.id } }
            .take(1)

        selectedItemStream.launch(onNext = {

            it.firstOrNull()?.let { data ->
                clearSelectedItem()
                // The selection passes through None before taking the found data.
                selectedItem.update { data.toOptional() }
            }
        })
    }

    override fun onDeleteMediaItemClick(item: StoryMediaItem) {
        // A count of exactly 1 means the item is the last one.
        if(itemsCount == 1) {
            view?.showDeleteLastItemConfirmation(item)
        } else {
            view?.showDeleteMediaConfirmation(item)
        }
    }

    override fun onDeleteMediaConfirmed(item: StoryMediaItem) {
        // Dropping the selection lets the next list emission select the first remaining item. If
        // removal fails, a deleted item that was selected is selected again.
        val wasSelected = selectedItem.value().getOrNull()?.mediaId == item.id
        if (wasSelected) {
            clearSelectedItem()
        }

        val removeIstStream = interactor.removeStoryMedias(listOf(item.id))
        removeIstStream.launch(onComplete = { Timber.d("Item was removed $item") }, onError = { it ->
            Timber.e(it, "Can not remove item $item")
            if (wasSelected) {
                // Restored from the item's own id and media, not from the stored list.
                selectedItem.update { item.toMediaData().toOptional() }
            }
        })
    }

    override fun onMediaMoved(from: StoryMediaItem, to: StoryMediaItem) {
        // defer postpones the interactor call until launch subscribes.
        val changedIndexesStream = Completable.defer { interactor.changeMediaPosition(from.id, to.id) }
        changedIndexesStream.launch()
    }

    override fun onTextureClicked() {
        togglePlaying()
    }

    private fun togglePlaying() {
        val file = selectedItem.value().getOrNull()
        // Images have no playback, so nothing is toggled. With nothing selected this check is
        // false and the play state is toggled.
        if(file?.mediaProcessorMedia?.mediaSource is MediaSource.SingleImageSource) {
            return
        } else {
            // The flag only changes when the player reports back through
            // onMediaPlayingStateChanged.
            if(isPlaying) {
                mediaControlManager.pause()
            } else {
                mediaControlManager.play()
            }
        }
    }

    // Used to restore the selection when a deletion fails.
    private fun StoryMediaItem.toMediaData() = MediaData(id, mediaProcessorMedia)

    override fun detach() {
        // Clearing while still attached lets the selection observer stop effect listening before
        // the base detach runs.
        clearSelectedItem()
        super.detach()
    }

    override fun onNextClicked() {

        view?.notifyNextClicked()
    }

    override fun onCloseClick() {
        view?.showCloseConfirmation()
    }

    override fun onCloseConfirmed() {
      view?.notifyCloseClicked()
    }

    // Back and close both ask for confirmation before the screen closes.
    override fun onBackClicked() {
        view?.showCloseConfirmation()
    }

    override fun onDeleteLatItemConfirmed(item: StoryMediaItem) {
        val removeItemStream = interactor.removeStoryMedias(listOf(item.id))
        // The screen closes only after removal completes; on error it stays open.
        removeItemStream.launch(onComplete = {
            Timber.d("Item was removed $item")
            view?.notifyCloseClicked()
        }, onError = { Timber.e(it, "Can not remove item $item")})
    }

    private fun updateMediaPreviewForSelectedItem(selectedItem: MediaData) {
        // The play button starts hidden; onMediaPlayingStateChanged shows it later for a paused
        // video.
        view?.hidePlayButton()

        val source = selectedItem.mediaProcessorMedia.mediaSource
        // Videos show controls and their mute state, unmuted when no volume effect is saved;
        // images hide the controls; other sources leave them as they were.
        if(source is MediaSource.SingleVideoSource) {
            view?.showVideoControls(true)
            val volume = selectedItem.mediaProcessorMedia.mediaEffects.soundVolume() ?: DEFAULT_MUTE
            view?.showMediaMuted(volume.mute)
        } else if(source is MediaSource.SingleImageSource) {
            view?.showVideoControls(false)
        }

        view?.showMediaPreview(selectedItem.mediaProcessorMedia)
        view?.setSelectedItem(selectedItem.mediaId)
    }
}
