/*
 * Runs a media-picking screen by joining a gallery sub-presenter and an album-selector
 * sub-presenter to one view, and keeps a per-source map of media effects until the user finishes.
 * After attach, each change in the gallery selection prunes that map and gives all selected items
 * default crop effects with a shared frame size. A separate path tracks which item is in preview
 * to drive the preview, duration and done button. Done turns the valid selection and its stored
 * effects into a result on the result bus; close or back clears everything and publishes a cancel.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.presenter

import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.PostGalleryPresenter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.PostGalleryPresenterFactory
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.PostGalleryView
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.GalleryResultBus
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.MediaLibraryResult
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.ViewMediatorImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.album_selector_view.AlbumSelectorPresenter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.album_selector_view.AlbumSelectorViewPresenter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.GalleryPresenter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.GalleryViewPresenter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.model.GalleryItemViewModel
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.model.GallerySelectionViewModel
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.model.getTrimEffects
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video.VideoPlayerManagerMonitor
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video.VideoPlayerManagerState
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProviderImpl
import com.gartatro.android.domain.media_processor.domain.AspectRatioSelector
import com.gartatro.android.domain.media_processor.domain.MediaEffectsHelper
import com.gartatro.android.domain.media_processor.domain.ScaleStrategy
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaProcessorMedia
import com.gartatro.android.domain.media_processor.domain.model.MediaSource
import com.gartatro.android.domain.media_processor.domain.model.frameSize
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.disposables.CompositeDisposable
import java.util.HashMap

class PostGalleryPresenterImpl @AssistedInject constructor(
    @Assisted private val videoPlayerManager: VideoPlayerManagerMonitor,
    private val galleryPresenter: GalleryViewPresenter,
    private val albumSelectorPresenter: AlbumSelectorViewPresenter,
    private val galleryResultPublisher: GalleryResultBus,
    private val mediaEffectsHelper: MediaEffectsHelper,
    private val aspectRatioSelector: AspectRatioSelector,
) : GenericPresenterImpl<PostGalleryView>(),
    PostGalleryPresenter,
    RxContext,
    GalleryPresenter,
    AlbumSelectorPresenter {

    /**
     * Item shown in preview, copied with inPreview and selected set to false; null when nothing is
     * previewed. Edited effects from the preview are stored under its source.
     */
    private var selectedMediaInPreview: GallerySelectionViewModel? = null
    /**
     * Shares the base presenter's disposables, so the launch subscriptions sit in the same
     * composite as the sub-presenter subscriptions added in attach.
     */
    override val rxDisposables: CompositeDisposable = disposables
    override val rxSchedulersProvider = SchedulersProviderImpl()
    /**
     * Effects per media source. onDoneClicked needs an entry for every valid item, or it throws.
     */
    private val resultMedia = HashMap<MediaSource, List<MediaEffect>>()

    @AssistedFactory
    interface Factory : PostGalleryPresenterFactory {
        override fun create(videoPlayerManager: VideoPlayerManagerMonitor): PostGalleryPresenterImpl
    }

    override fun attach(view: PostGalleryView) {
        // Must run first so that view is set before the streams below call into it.
        super.attach(view)
        albumSelectorPresenter
            .subscribe(ViewMediatorImpl(view))
            .run {
                disposables.add(this)
            }
        albumSelectorPresenter.observeSelectedAlbum().launch(
            onNext = view::showSelectedAlbumName
        )
        galleryPresenter
            .subscribe(ViewMediatorImpl(view))
            .run {
                disposables.add(this)
            }

        onAttach()
    }

    private fun onAttach() {
        // The first distinctUntilChanged passes each changed selection list to onSelectionUpdated.
        // The map then keeps only the previewed item, with its flags cleared, so checking or
        // unchecking that same item yields an equal value and the second distinctUntilChanged
        // holds back a repeat onSelectedItemChanged.
        galleryPresenter
                .observeSelection()
                .distinctUntilChanged()
                .doOnNext {
                    // Dispatched to the main thread because onSelectionUpdated updates the view.
                    launchOnMainThread { onSelectionUpdated(it) }
                }
                .map { items -> items.filter { it.inPreview }.take(1).map { it.copy(inPreview = false, selected = false) } }
                .distinctUntilChanged().launch(
            onNext = { onSelectedItemChanged(it.lastOrNull()) }
        )
        // Each distinct player state changes the buffering indicator and the play button.
        videoPlayerManager
                .observeState()
                .distinctUntilChanged()
                .doOnNext { handleVideoPlayerManagerDistinctState(it) }.launch()
    }

    private fun handleVideoPlayerManagerDistinctState(viewPlayerManagerState: VideoPlayerManagerState) {
        launchOnMainThread {
            // Buffering shows only in the Buffering state, and the play button only in the Paused
            // state.
            view?.showBuffering(viewPlayerManagerState is VideoPlayerManagerState.Buffering)
            when (viewPlayerManagerState) {
                is VideoPlayerManagerState.Paused -> view?.showPlayButton()
                else -> view?.hidePlayButton()
            }
        }
    }

    /**
     * Returns the stored effects, or the item's trim effects when none are stored. Either way it
     * stores the result, so later calls for that source return the same list.
     */
    private fun getEffectsForSelectedItem(item: GallerySelectionViewModel): List<MediaEffect> =
        (resultMedia[item.source] ?: item.getTrimEffects()).also {
            resultMedia[item.source] = it
        }

    private fun setEffectsForSelectedItem(item: GallerySelectionViewModel, effectsList: List<MediaEffect>) {
        resultMedia[item.source] = effectsList
    }

    private fun clearEffectsExcept(items: List<GallerySelectionViewModel>) {
        // The list passed in is the whole raw selection, unselected items included, so the
        // previewed item keeps its edited effects while it stays in the list.
        resultMedia.entries.removeAll { !items.map { it.source }.contains(it.key) }
    }

    private fun onSelectedItemChanged(last: GallerySelectionViewModel?) {
        selectedMediaInPreview = last
        // With no preview item the screen resets fully, and all stored effects are dropped.
        if (last == null) {
            view?.clearPreviewMedia()
            view?.setDoneButtonEnabled(false)
            view?.showDuration(null)
            view?.showBuffering(false)
            resultMedia.clear()
        } else {
            val effectsList = getEffectsForSelectedItem(last)
            view?.showPreviewMedia(last.source, effectsList)
            // With no duration there is nothing to buffer. With a duration, the flag is true when
            // it exceeds 60000, and buffering stays on until the player reports another state.
            if (last.duration == null) {
                view?.showDuration(last.duration)
                view?.showBuffering(false)
            } else {
                view?.showDuration(last.duration, last.duration > 60000L)
                view?.showBuffering(true)
            }
            view?.setDoneButtonEnabled(true)
        }
    }

    private fun createDefaultFrameSize(first: GallerySelectionViewModel): MediaEffect.FrameSize {
        // Snaps the item's ratio to the nearest one the selector allows before sizing.
        val targetAspectRatio = aspectRatioSelector.getNearestAspectRatio(first.aspectRatio)
        return createDefaultFrameSizeForAspectRatio(targetAspectRatio)
    }

    private fun createDefaultFrameSizeForAspectRatio(targetAspectRatio: Float): MediaEffect.FrameSize {
        // The long side is fixed at 640. For a ratio of 1.5 this gives 640x426, because 640/1.5 =
        // 426.67 and truncates. For 0.75 it gives 480x640. A ratio of exactly 1 takes the else
        // branch and gives 640x640.
        return when {
            targetAspectRatio > 1f -> MediaEffect.FrameSize(640, (640 / targetAspectRatio).toInt())
            else -> MediaEffect.FrameSize((640 * targetAspectRatio).toInt(), 640)
        }
    }

    private fun applyDefaultEffects(selection: List<GallerySelectionViewModel>) {
        // Does nothing on an empty selection.
        val first = selection.firstOrNull() ?: return
        // The first selected item decides the shared target size: its existing frame size effect
        // if it has one, else the default for its nearest ratio.
        val targetFrameSize = getEffectsForSelectedItem(first).frameSize() ?: createDefaultFrameSize(first)

        selection.forEach { item ->
            val currentItemEffects = getEffectsForSelectedItem(item)
            // Uses the item's own ratio, not snapped, so each item is cropped from its real shape
            // into the shared target.
            val mediaFrameSize = createDefaultFrameSizeForAspectRatio(item.aspectRatio)
            setEffectsForSelectedItem(item, mediaEffectsHelper.createDefaultEffects(ScaleStrategy.CROP, targetFrameSize, mediaFrameSize, currentItemEffects))
        }
    }

    private fun onSelectionUpdated(selectionRaw: List<GallerySelectionViewModel>) {
        // Pruning runs against the raw list before filtering, so only sources that left the list
        // entirely lose their effects.
        clearEffectsExcept(selectionRaw)

        val selection = selectionRaw.filter { it.selected }

        applyDefaultEffects(selection)

        val effectsToDisplay = when {
            // Fewer than two selected items means no common effects to show. Otherwise the preview
            // gets the first selected item's effects, which hold the shared frame size.
            selection.size < 2 -> emptyList()
            else -> getEffectsForSelectedItem(selection.first())
        }
        view?.applyPreviewMediaEffects(effectsToDisplay)
        // Shows the selected count against a limit of 10.
        view?.showSelectionCounter(selectionRaw.count { it.selected }, 10)
    }

    override fun onShowAlbumSelectorClicked() {
        view?.setAlbumSelectorVisible(true)
    }

    override fun onAlbumSelected(selectedItemName: String) {
        // Forwards the choice to the album presenter, which emits the name shown through
        // observeSelectedAlbum, then hides the selector.
        albumSelectorPresenter.onAlbumSelected(selectedItemName)
        view?.setAlbumSelectorVisible(false)
    }

    override fun onHideAlbumSelectorClicked() {
        view?.setAlbumSelectorVisible(false)
    }

    override fun onDoneClicked() {
        // firstOrError takes one snapshot of the current selection rather than following later
        // changes. A valid item with no stored effects throws, which ends the stream as an error,
        // not as a success.
        galleryPresenter
                .observeSelection()
                .firstOrError()
                .map { items ->
                    items
                        .filter { it.isValid }
                        .map {
                            MediaProcessorMedia(
                                it.source,
                                resultMedia[it.source] ?: throw IllegalStateException()
                            )
                        }
                }.launch(
            onSuccess = {
                if (it.isEmpty()) {
                    // An empty valid list shows a warning and leaves the screen open.
                    view?.showUnsupportedMediaWarning()
                } else {
                    galleryResultPublisher.publishResult(MediaLibraryResult.Done(it))
                    view?.close()
                }
            }
        )
    }

    override fun onCloseClicked() = handleClose()

    override fun onBackPressed() = handleClose()

    private fun handleClose() {
        // Clears effects and the gallery selection before publishing Canceled, so a reopened
        // screen starts empty.
        resultMedia.clear()
        galleryPresenter.clearSelection()
        galleryResultPublisher.publishResult(MediaLibraryResult.Canceled)
        view?.close()
    }

    override fun onMediaSourceEffectsChanged(source: MediaSource, effectsList: List<MediaEffect>) {
        // Effects are stored under the previewed item's source. When no item is previewed, the
        // call does nothing.
        selectedMediaInPreview?.run {
            setEffectsForSelectedItem(this, effectsList)
        }
    }

    override fun onMediaPreviewClicked() {
        view?.togglePlaying()
    }

    override fun onGalleryItemCheckClicked(galleryItem: GalleryItemViewModel) {
        galleryPresenter.onGalleryItemCheckClicked(galleryItem)
    }

    override fun onGalleryItemClicked(galleryItem: GalleryItemViewModel) {
        galleryPresenter.onGalleryItemClicked(galleryItem)
    }

    override fun onResume() {
        galleryPresenter.onResume()
    }
}

const val POST_MAX_FRAME_SIZE = 640f
