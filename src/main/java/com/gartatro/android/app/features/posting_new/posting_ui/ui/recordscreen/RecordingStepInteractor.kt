/*
 * Reactive access to the post being built during the recording step. It reads additional data as a
 * Single and writes coordinates and the captured media list as Completables.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.recordscreen

import com.gartatro.android.app.features.posting_new.posting_service.model.PostAdditionalData
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.domain.media_processor.domain.model.MediaProcessorMedia

import io.reactivex.Completable
import io.reactivex.Single

interface RecordingStepInteractor {
    fun requestAdditionalData(): Single<PostAdditionalData>

    fun setPostCoordinates(newCoordinates: Coordinates): Completable

    fun putMediaList(mediaList: List<MediaProcessorMedia>): Completable
}
