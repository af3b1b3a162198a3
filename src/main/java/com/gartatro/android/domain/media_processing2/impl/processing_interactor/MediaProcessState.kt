/*
 * States a media processing run emits: in progress with a progress value, processed with output
 * file and thumbnail URIs, or failed with a throwable. Each state carries the request key, which
 * toString appends in brackets.
 */
package com.gartatro.android.domain.media_processing2.impl.processing_interactor

import android.net.Uri

sealed class MediaProcessState(val requestKey: String) {

    class Processed(
        requestKey: String,
        val file: Uri,
        val thumbnail: Uri
    ) : MediaProcessState(requestKey) {

        override fun toString(): String {
            return "MediaProcessState.Processed file - $file [$requestKey]"
        }
    }

    class InProgress(requestKey: String, val progress: Float) : MediaProcessState(requestKey) {

        override fun toString(): String {
            return "MediaProcessState.InProgress progress - $progress% [$requestKey]"
        }
    }

    class Error(requestKey: String, val throwable: Throwable) : MediaProcessState(requestKey) {

        override fun toString(): String {
            return "MediaProcessState.Error throwable - $throwable [$requestKey]"
        }
    }
}
