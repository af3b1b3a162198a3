/*
 * Declares processing of one media item as an Observable of stages, with output files coming from
 * the given provider, plus a clear call.
 */
package com.gartatro.android.domain.media_processor.domain

import com.gartatro.android.domain.media_processor.domain.model.MediaProcessorMedia
import io.reactivex.Observable

interface MediaProcessor {

    fun processMedia(
        media: MediaProcessorMedia,
        resultFileProvider: MediaResultFileProvider
    ): Observable<MediaProcessStage>

    fun clear()

}
