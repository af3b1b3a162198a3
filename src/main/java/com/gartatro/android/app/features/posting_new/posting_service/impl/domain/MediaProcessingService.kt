/*
 * Contract for a media processing queue: callers add, replace or remove items and start or stop
 * processing, while per-item progress arrives as stage updates from observeMediaProcessing. Items
 * are added as service media but removed by their underlying processor media.
 */
package com.gartatro.android.app.features.posting_new.posting_service.impl.domain

import com.gartatro.android.app.features.posting_new.posting_service.impl.model.MediaProcessingMediaWithStage
import com.gartatro.android.app.features.posting_new.posting_service.impl.model.MediaProcessingServiceMedia
import com.gartatro.android.domain.media_processor.domain.model.MediaProcessorMedia
import io.reactivex.Observable

interface MediaProcessingService {
    fun startProcessing()
    fun stopProcessing()
    fun clear()
    fun addMedia(media: MediaProcessingServiceMedia)
    fun addMedias(medias: List<MediaProcessingServiceMedia>)
    /**
     * Replaces the whole set in one call, unlike the incremental add and remove methods.
     */
    fun applyMedias(medias: List<MediaProcessingServiceMedia>)
    fun removeMedia(media: MediaProcessorMedia)
    fun removeMedias(medias: List<MediaProcessorMedia>)
    fun observeMediaProcessing(): Observable<MediaProcessingMediaWithStage>
}
