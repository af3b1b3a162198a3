/*
 * Exposes media data as an Observable of MediaData lists. Completables remove medias by id, move
 * one media relative to another media id, and save MediaProcessorMedia under a video id.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview

import com.gartatro.android.app.features.posting_new.posting_service.model.MediaData
import com.gartatro.android.domain.media_processor.domain.model.MediaProcessorMedia
import io.reactivex.Completable
import io.reactivex.Observable

interface PostMediaPreviewContentStepInteractor {

    fun retrieveMediaData(): Observable<List<MediaData>>

    fun removePostMedias(ids: List<Long>): Completable

    fun changeMediaPosition(fromMediaId: Long, toMediaId: Long): Completable

    fun updateVideoData(id: Long, mediaProcessorMedia: MediaProcessorMedia): Completable
}
