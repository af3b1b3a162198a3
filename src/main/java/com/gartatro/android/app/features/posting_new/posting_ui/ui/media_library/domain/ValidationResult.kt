/*
 * The outcome of checking one gallery item: valid, video too short, format unsupported, or
 * metadata not known.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain

sealed class ValidationResult {
    object Valid : ValidationResult()
    data class VideoDurationIsWrong(val minDurationInSeconds: Long) : ValidationResult()
    object MediaIsUnsupported : ValidationResult()
    object MediaMetadataIsUnknown : ValidationResult()
}
