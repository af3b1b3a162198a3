/*
 * The library's outcome: either canceled with nothing, or done with the list of chosen media for
 * processing.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain

import com.gartatro.android.domain.media_processor.domain.model.MediaProcessorMedia

sealed class MediaLibraryResult {
    object Canceled : MediaLibraryResult()

    data class Done(
        val mediaProcessorMedia: List<MediaProcessorMedia>
    ) : MediaLibraryResult()
}
