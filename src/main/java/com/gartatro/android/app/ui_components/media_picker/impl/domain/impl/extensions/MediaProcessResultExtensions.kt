/*
 * Gives the Uri of a processed result by reading it from the media of a single image or single
 * video result.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.domain.impl.extensions

import android.net.Uri

import com.gartatro.android.domain.media_processor.domain.MediaProcessResult

/**
 * The when has no else branch, so it compiles only while these two result kinds cover every case.
 */
val MediaProcessResult.uri: Uri
    get() = when (this) {
        is MediaProcessResult.SingleImageResult -> media.uri
        is MediaProcessResult.SingleVideoResult -> media.uri
    }
