/*
 * Data access for the edit-video step: loads a media item's data by id as a stream and saves
 * edited media back, reporting only completion or error.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.editvideo

import com.gartatro.android.app.features.posting_new.posting_service.model.MediaData
import com.gartatro.android.domain.media_processor.domain.model.MediaProcessorMedia

import io.reactivex.Completable
import io.reactivex.Observable

interface EditVideoStepInteractor {

    fun retrieveVideoDataForEdit(id: Long): Observable<MediaData>

    fun updateVideoData(id: Long, mediaProcessorMedia: MediaProcessorMedia): Completable
}
