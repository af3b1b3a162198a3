/*
 * Models each update that a processing stream emits: progress so far, the finished result, or the
 * failure that stopped it.
 */
package com.gartatro.android.domain.media_processor.domain

sealed class MediaProcessStage {

    data class InProgress(
        val progress: Float
    ) : MediaProcessStage()

    data class Completed(
        val result: MediaProcessResult
    ) : MediaProcessStage()

    data class Error(
        val throwable: Throwable
    ) : MediaProcessStage()

}
