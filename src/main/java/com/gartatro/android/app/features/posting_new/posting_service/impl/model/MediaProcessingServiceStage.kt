/*
 * Models the stages a media item passes through during processing; because the class is sealed, a
 * when over it can cover every case without an else branch.
 */
package com.gartatro.android.app.features.posting_new.posting_service.impl.model

import com.gartatro.android.app.features.posting_new.posting_service.model.MediaError
import com.gartatro.android.domain.media_processor.domain.MediaProcessResult

sealed class MediaProcessingServiceStage {

    object Pending : MediaProcessingServiceStage()

    object Started : MediaProcessingServiceStage()

    data class InProgress(
        val progress: Float
    ) : MediaProcessingServiceStage()

    data class Completed(
        val result: MediaProcessResult
    ) : MediaProcessingServiceStage()

    /**
     * Carries the failure as a MediaError value instead of a thrown exception.
     */
    data class Error(
        val mediaError: MediaError
    ) : MediaProcessingServiceStage()

}
