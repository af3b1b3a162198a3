package com.gartatro.android.app.ui_components.media_picker

import android.net.Uri

/**
 * Result of [MediaPickerProcessor.startMediaPickerActivity]
 *
 * [Done] - pick of media succeed
 * There aren't failures yet 😊
 *
 * [Cancel] - picking was cancelled
 */
sealed class MediaPickerResult {
    /**
     * [mediaUris] - set of local URIs of the picked media files
     */
    data class Done(val mediaUris: Set<Uri>) : MediaPickerResult()
    /**
     * Done holds a Set, so the same Uri appears at most once.
     */
    object Cancel : MediaPickerResult()
}
