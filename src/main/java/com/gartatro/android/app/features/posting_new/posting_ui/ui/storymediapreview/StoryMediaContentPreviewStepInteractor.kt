/*
 * Defines the data operations behind the story preview step: a stream of the story's media, saving
 * edited media under an id, removing media by ids, and moving one media to another's position.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.storymediapreview

import com.gartatro.android.app.features.posting_new.posting_service.model.MediaData
import com.gartatro.android.domain.media_processor.domain.model.MediaProcessorMedia
import io.reactivex.Completable
import io.reactivex.Observable

interface StoryMediaContentPreviewStepInteractor {

    fun retrieveStoryMediaData(): Observable<List<MediaData>>
    fun updateVideoData(id: Long, mediaProcessorMedia: MediaProcessorMedia): Completable
    fun removeStoryMedias(ids: List<Long>): Completable
    fun changeMediaPosition(fromMediaId: Long, toMediaId: Long): Completable
}
