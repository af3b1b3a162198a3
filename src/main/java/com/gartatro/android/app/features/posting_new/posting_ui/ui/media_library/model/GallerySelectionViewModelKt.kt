/*
 * Turns a gallery selection's optional start and end bounds into the trim effects that are applied
 * to that media.
 */
@file:JvmName("GallerySelectionViewModelKt")

package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.model

import com.gartatro.android.domain.media_processor.domain.model.MediaEffect

fun GallerySelectionViewModel.getTrimEffects(): List<MediaEffect> {
    return if (start != null && end != null) {
        // The length is end minus start, so start 1000 and end 4000 give Trim(start = 1000, length
        // = 3000).
        listOf(MediaEffect.Trim(start = start, length = end - start))
    } else {
        emptyList()
    }
}
