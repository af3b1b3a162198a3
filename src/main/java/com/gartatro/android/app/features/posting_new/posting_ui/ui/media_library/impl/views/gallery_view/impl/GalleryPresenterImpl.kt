/*
 * Keeps the media picker's selection list in step with the gallery mode, the loaded media and the
 * user's taps, and pushes the rebuilt gallery content to the view. onSubscribed wires two combined
 * streams. One puts the first media item into preview in quad mode. The other rebuilds content
 * whenever the mode, media or selection changes. Click handlers and mode changes edit
 * selectionList in place through the private list extensions at the end of the file. Videos are
 * turned into one or more selection entries, trimmed or split by the current mode's duration
 * limits.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.impl

import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.MediaItemValidator
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.MediaLibraryInteractor
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.ValidationResult
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.AbstractViewPresenter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.GalleryMode
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.GalleryView
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.GalleryViewPresenter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.model.GalleryItemViewModel
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.model.GallerySelectionViewModel
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.model.MediaSourceMetadata
import com.gartatro.android.common.extensions.addNotNull
import com.gartatro.android.common.extensions.limit
import com.gartatro.android.common.generic.ObservableAny
import com.gartatro.android.common.generic.ObservableList
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.generic.getOrNull
import com.gartatro.android.common.rx.RxContext
import io.reactivex.Observable
import io.reactivex.Observable.combineLatest
import javax.inject.Inject
import kotlin.math.min

class GalleryPresenterImpl @Inject constructor(
    private val mediaLibraryInteractor: MediaLibraryInteractor,
    private val galleryContentBuilder: GalleryContentBuilder,
    private val mediaItemValidator: MediaItemValidator,
) : AbstractViewPresenter<GalleryView>(), GalleryViewPresenter, RxContext {

    /**
     * Each entry carries a source plus selected and inPreview flags. One video can appear here as
     * several entries sharing a source, so counts and sizes are per entry, not per media item.
     */
    private val selectionList = ObservableList<GallerySelectionViewModel>()

    private val mode = ObservableAny<GalleryMode>(GalleryMode.QuadMultiSelect)

    /**
     * Holds the selection set aside while the portrait single-select mode is active, until the
     * portrait multi-select mode brings it back.
     */
    private val savedSelectedItems = mutableListOf<GallerySelectionViewModel>()

    /**
     * Emits a copy of the list on each change, so subscribers never hold the mutable list itself.
     */
    override fun observeSelection(): Observable<List<GallerySelectionViewModel>> =
        selectionList
            .observe()
            .map { it.toList() }

    override fun onGalleryModeChanged(mode: GalleryMode) {
        // Quad mode leaves the selection untouched. The two portrait modes swap the current
        // selection in and out of savedSelectedItems.
        when (mode) {
            is GalleryMode.QuadMultiSelect -> {
            }
            is GalleryMode.PORTRAIT_SINGLE_SELECT -> {
                // save selection that differs in single mode and multi mode
                selectionList.updateList {
                    savedSelectedItems.addAll(this)
                    clear()
                }
            }
            is GalleryMode.PORTRAIT_MULTI_SELECT -> {
                // restore selection that differs in single mode and multi mode
                selectionList.updateList {
                    // The list is cleared before the saved items go back in, and the store is
                    // emptied only afterwards, so the restored items are not lost.
                    clear()
                    addAll(savedSelectedItems)
                    savedSelectedItems.clear()
                }
            }
        }
        // The mode is published only after the selection is adjusted, so the mapping code, which
        // reads mode.value(), sees the new mode from here on.
        this.mode.update { mode }
    }

    override fun onSubscribed() {
        // The progress indicator stays up until the content stream below delivers its first built
        // content.
        runOnView { showProgress() }

        // For example, when new media arrives in quad mode with the same first item as before,
        // distinctUntilChanged drops the repeat and the preview is not reset.
        combineLatest(
            mediaLibraryInteractor.observeMedia(),
            mode.observe()
        ) { media, mode ->
            selectFirstItemToPreviewFromMedia(media, mode)
        }
            .distinctUntilChanged()
            .launch(onNext = this::updatePreviewItemInSelection)

        // Any change to mode, media or selection rebuilds the whole gallery content. Selection
        // edits made by the preview stream above therefore feed back into this one.
        combineLatest(
            mode.observe(),
            mediaLibraryInteractor.observeMedia(),
            selectionList.observe()
        ) { mode, media, selection ->
            GalleryContentBuilderData(mode, media, selection)
        }
            .doOnNext(::onData)
            .map(galleryContentBuilder::create)
            .launch(
                onNext = { content ->
                    runOnView {
                        hideProgress()
                        showGalleryContent(content)
                    }
                }
            )
    }

    /**
     * An empty Optional leaves the selection as it is. Otherwise the old preview-only entry is
     * dropped before the new preview is marked or added.
     */
    private fun updatePreviewItemInSelection(newPreviewItem: Optional<GalleryItemViewModel>) {
        newPreviewItem.getOrNull()?.let { preview ->
            selectionList.updateList {
                removePreview()

                // If the item is already selected, its entries are only flagged as preview. They
                // are never duplicated.
                val wasThisItemSelected = this
                    .count { it.source == preview.source } > 0

                if (wasThisItemSelected) {
                    setPreview { it.source == preview.source }
                } else {
                    // Only the first mapped entry is used, for example the first part of a split
                    // video. An item without metadata maps to nothing, so nothing is added.
                    mapGalleryItemViewModel2GallerySelectionViewModel(preview)
                        .map { it.copy(inPreview = true, selected = false) }
                        .firstOrNull()
                        .let { addNotNull(it) }
                }
            }
        }
    }

    /**
     * Only quad mode auto-previews. Portrait modes return None, so their selection is not touched
     * by the preview stream.
     */
    private fun selectFirstItemToPreviewFromMedia(media: List<GalleryItemViewModel>, mode:GalleryMode): Optional<GalleryItemViewModel> {
        return if (mode == GalleryMode.QuadMultiSelect) {
            media.firstOrNull()?.let { Optional.Some(it) } ?: Optional.None
        } else {
            Optional.None
        }
    }

    override fun onResume() {
        mediaLibraryInteractor.refresh()
    }

    override fun clearSelection() {
        selectionList.clearList()
    }

    private fun onData(data: GalleryContentBuilderData) {
        if (data.media.isEmpty()) {
            runOnView { showEmptyView() }
        } else {
            runOnView { hideEmptyView() }
        }
    }

    /**
     * Builds the selection entries for one gallery item. A missing metadata value yields an empty
     * list, so that item can never be selected or previewed.
     */
    private fun mapGalleryItemViewModel2GallerySelectionViewModel(
        galleryItem: GalleryItemViewModel
    ): List<GallerySelectionViewModel> {
        val metadata = galleryItem.metadata ?: return emptyList()

        val duration = when (metadata) {
            is MediaSourceMetadata.ImageMetadata -> null
            is MediaSourceMetadata.VideoMetadata -> metadata.duration
        }

        // The entry is still created when validation fails; only its preview permission is turned
        // off.
        val isPreviewAllowed = mediaItemValidator.isValid(galleryItem) == ValidationResult.Valid

        return when {
            duration == null -> listOf(
                GallerySelectionViewModel(
                    galleryItem.source,
                    isPreviewAllowed,
                    aspectRatio = galleryItem.aspectRatio
                )
            )
            else -> {
                // The mode is read at call time rather than passed in, which is why
                // onGalleryModeChanged updates it last.
                val currentMode = mode.value()
                val isQuadMode = currentMode == GalleryMode.QuadMultiSelect
                when {
                    isQuadMode -> {
                        // videos longer than 60 seconds end at 60 seconds
                        val end = if (duration > MAX_POST_VIDEO_DURATION_MILLIS) {
                            MAX_POST_VIDEO_DURATION_MILLIS
                        } else {
                            null
                        }
                        listOf(
                            GallerySelectionViewModel(
                                galleryItem.source,
                                isPreviewAllowed,
                                0L,
                                end,
                                duration,
                                galleryItem.aspectRatio
                            )
                        )
                    }
                    currentMode is GalleryMode.PORTRAIT_SINGLE_SELECT || (currentMode is GalleryMode.PORTRAIT_MULTI_SELECT) -> {
                        if (duration > MAX_MOMENT_VIDEO_DURATION_MILLIS) {
                            // split the video into parts of at most 15 seconds
                            val counter = duration / MAX_MOMENT_VIDEO_DURATION_MILLIS + if (duration % MAX_MOMENT_VIDEO_DURATION_MILLIS > 0) 1 else 0
                            (0 until counter.toInt()).map {

                                val start = it * MAX_MOMENT_VIDEO_DURATION_MILLIS
                                val end = min(duration, (it + 1) * MAX_MOMENT_VIDEO_DURATION_MILLIS)

                                GallerySelectionViewModel(
                                    galleryItem.source,
                                    isPreviewAllowed,
                                    start,
                                    end,
                                    duration,
                                    galleryItem.aspectRatio
                                )
                            }.filter {
                                // drop parts of one second or shorter
                                val length = (it.end ?: 0L) - (it.start ?: 0L)
                                // The comparison is strict, so a part of exactly 1000 ms is also
                                // dropped. For example, 31000 ms gives a last part of 30000–31000,
                                // which is removed.
                                length > 1000L
                            }
                        } else {
                            // Videos up to 15000 ms stay whole, with no start or end set.
                            listOf(
                                GallerySelectionViewModel(
                                    galleryItem.source,
                                    isPreviewAllowed,
                                    aspectRatio = galleryItem.aspectRatio
                                )
                            )
                        }
                    }
                    else -> {
                        // Reached for any mode other than the three handled above.
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
    }

    /**
     * Acts only on items already in the list. With more than one entry, every entry of this source
     * is removed and the first remaining entry becomes the preview. A lone entry is kept,
     * unselected, as the preview.
     */
    override fun onGalleryItemCheckClicked(galleryItem: GalleryItemViewModel) {
        selectionList.updateList {
            if (exist(galleryItem)) {
                if (size > 1) {
                    removeAll { it.source == galleryItem.source }
                    // When all entries shared this source, the list ends empty and this marks
                    // nothing.
                    setPreviewIndexed { index, _ -> index == 0 }
                } else {
                    setSelection { false }
                    setPreview { true }
                }
            }
        }
    }

    override fun onGalleryItemClicked(galleryItem: GalleryItemViewModel) {
        val thisItem = { it: GallerySelectionViewModel -> it.source == galleryItem.source }

        // An invalid item triggers at most a warning and never changes the selection.
        val validationResult = mediaItemValidator.isValid(galleryItem)
        if (validationResult != ValidationResult.Valid) {
            runOnView {
                when (validationResult) {
                    is ValidationResult.VideoDurationIsWrong -> {
                        // Integer division truncates, so 3500 ms is reported as 3 seconds.
                        val seconds = validationResult.minDurationInSeconds.toSeconds()
                        showCannotAddToShortVideo(seconds)
                    }
                    ValidationResult.MediaIsUnsupported -> {
                        showUnsupportedMediaWarning()
                    }
                    else -> {}
                }
            }
            return
        }

        selectionList.updateList {
            // The checks run in order and each matches any entry of this source in the given
            // state. The first one that matches decides the action.
            if (mode.value() == GalleryMode.QuadMultiSelect) {
                when {
                    exist(galleryItem, selected = false, inPreview = false) -> {
                        // A listed item that is neither selected nor previewed becomes selected,
                        // and keeps no preview.
                        setSelection(thisItem, true)
                    }
                    exist(galleryItem, selected = true, inPreview = false) -> {
                        // Tapping a selected item moves the preview to it alone.
                        setPreview(thisItem)
                    }
                    exist(galleryItem, selected = false, inPreview = true) -> {
                        setSelection(thisItem, true)
                        setPreview(thisItem)
                    }
                    // Tapping the item that is both selected and previewed unselects it. If it is
                    // the only entry, it stays behind as an unselected preview instead.
                    exist(galleryItem, selected = true, inPreview = true) -> {
                        if (size > 1) {
                            removeAll(thisItem)
                            setPreviewIndexed { index, _ -> index == 0 }
                        } else {
                            setSelection { false }
                            setPreview(thisItem)
                        }
                    }
                    // Only new items reach here, so a full list blocks additions but still allows
                    // the toggles above.
                    size >= MAX_SELECTED_ITEMS_COUNT -> {
                        runOnView { showCannotSelectMoreItems(MAX_SELECTED_ITEMS_COUNT) }
                    }
                    else -> {
                        setPreview { false }
                        // Drops the previous preview-only entry before the room left is counted.
                        // With 9 selected entries plus 1 preview-only entry, the room is 1, not 0.
                        removeAll { it.selected.not() }

                        // For example, with 8 entries left, a 40000 ms video's three parts are
                        // passed through limit with the room of 2.
                        val itemsCanBeAdded = (MAX_SELECTED_ITEMS_COUNT - size)
                        mapGalleryItemViewModel2GallerySelectionViewModel(galleryItem)
                            .limit(itemsCanBeAdded)
                            .asSequence()
                            .map {
                                it.copy(
                                    inPreview = true,
                                    selected = true,
                                )
                            }
                            .let { addAll(it) }
                    }
                }
            } else {
                // Portrait modes plainly toggle. Tapping a listed item removes all its parts, and
                // no preview flag is set.
                if (exist(galleryItem)) {
                    removeAll(thisItem)
                } else {
                    if (size >= MAX_SELECTED_ITEMS_COUNT) {
                        runOnView { showCannotSelectMoreItems(MAX_SELECTED_ITEMS_COUNT) }
                    } else {
                        val itemsCanBeAdded = (MAX_SELECTED_ITEMS_COUNT - size)
                        mapGalleryItemViewModel2GallerySelectionViewModel(galleryItem)
                            .limit(itemsCanBeAdded)
                            .asSequence()
                            .map {
                                it.copy(selected = true)
                            }
                            .let { addAll(it) }
                    }
                }
            }
        }
    }

}

const val MAX_POST_VIDEO_DURATION_MILLIS = 60000L
private const val MAX_MOMENT_VIDEO_DURATION_MILLIS = 15000L
const val MAX_SELECTED_ITEMS_COUNT = 10

/**
 * Keeps only selected entries, so a preview-only entry disappears, and clears the preview flag on
 * all that remain.
 */
private fun MutableList<GallerySelectionViewModel>.removePreview() {
    val newValue = toList()
        .filter { it.selected }
        .map { it.copy(inPreview = false) }

    clear()
    addAll(newValue)
}

/**
 * Changes only the entries that match and leaves every other entry as it was. Each helper here
 * builds the new list first, then refills the receiver in place.
 */
private fun MutableList<GallerySelectionViewModel>.setSelection(
    predicate: (GallerySelectionViewModel) -> Boolean,
    newSelection: Boolean
) {
    val newValue = map {
        if (predicate(it)) {
            it.copy(selected = newSelection)
        } else {
            it
        }
    }

    clear()
    addAll(newValue)
}

/**
 * Overwrites every entry's flag, so exactly the matching entries end up in preview.
 */
private fun MutableList<GallerySelectionViewModel>.setPreview(
    predicate: (GallerySelectionViewModel) -> Boolean
) {
    val newValue = toList()
        .map { model ->
            model.copy(inPreview = predicate(model))
        }
    clear()
    addAll(newValue)
}

/**
 * Unlike the two-argument overload, this sets the selected flag on every entry from the predicate.
 */
private fun MutableList<GallerySelectionViewModel>.setSelection(
    predicate: (GallerySelectionViewModel) -> Boolean
) {
    val newValue = toList()
        .map { model ->
            model.copy(selected = predicate(model))
        }
    clear()
    addAll(newValue)
}

private fun MutableList<GallerySelectionViewModel>.setPreviewIndexed(
    predicate: (Int, GallerySelectionViewModel) -> Boolean
) {
    val newValue = toList()
        .mapIndexed { index, model ->
            model.copy(inPreview = predicate(index, model))
        }
    clear()
    addAll(newValue)
}

private fun Long.toSeconds(): Int {
    return (this / 1000).toInt()
}

/**
 * Matches by source only, whatever the flags are.
 */
private fun List<GallerySelectionViewModel>.exist(galleryItem: GalleryItemViewModel): Boolean {
    return this.any { it.source == galleryItem.source }
}

/**
 * Requires a single entry of this source whose selected and inPreview flags both equal the given
 * values.
 */
private fun List<GallerySelectionViewModel>.exist(
    galleryItem: GalleryItemViewModel,
    selected: Boolean,
    inPreview: Boolean
): Boolean {
    return this.any {
        it.source == galleryItem.source && it.selected == selected && it.inPreview == inPreview
    }
}
