package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.impl

import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.model.GalleryItemViewModel
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.model.GallerySelectionViewModel

const val MAX_POST_VIDEO_DURATION_MILLIS = 60000L
private const val MAX_MOMENT_VIDEO_DURATION_MILLIS = 15000L
const val MAX_SELECTED_ITEMS_COUNT = 10

/**
 * Keeps only selected entries and clears their preview flag, so unselected items leave the list
 * entirely rather than being kept with false flags.
 */
private fun MutableList<GallerySelectionViewModel>.removePreview() {
    // The new list is built before clear(), otherwise addAll would copy from an already emptied
    // list.
    val newValue = toList()
        .filter { it.selected }
        .map { it.copy(inPreview = false) }

    clear()
    addAll(newValue)
}

/**
 * Entries that fail the predicate keep their current flag, unlike the one-argument overload, which
 * rewrites every entry.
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

/**
 * Truncates rather than rounds, e.g. 15999 ms gives 15.
 */
private fun Long.toSeconds(): Int {
    val seconds = (this / 1000).toInt()
    return seconds
}

/**
 * Matches on source only, whatever the selected and inPreview flags are.
 */
private fun List<GallerySelectionViewModel>.exist(galleryItem: GalleryItemViewModel): Boolean {
    return this.any { it.source == galleryItem.source }
}

private fun List<GallerySelectionViewModel>.exist(
    galleryItem: GalleryItemViewModel,
    selected: Boolean,
    inPreview: Boolean
): Boolean {
    return this.any {
        it.source == galleryItem.source && it.selected == selected && it.inPreview == inPreview
    }
}
