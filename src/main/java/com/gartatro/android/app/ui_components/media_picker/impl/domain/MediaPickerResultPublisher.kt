/*
 * Write side of picker results: publishing one MediaPickerResult returns a Completable whose
 * completion or error reports the outcome.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.domain

import com.gartatro.android.app.ui_components.media_picker.MediaPickerResult

import io.reactivex.Completable

interface MediaPickerResultPublisher {
    fun publishMediaPickerResult(mediaPickerResult: MediaPickerResult): Completable
}
