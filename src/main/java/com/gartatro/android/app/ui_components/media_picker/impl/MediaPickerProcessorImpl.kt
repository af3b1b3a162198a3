/*
 * Opens the picker screen and returns its outcome as a Single taken from the result interactor's
 * stream. The class is @Singleton-scoped, so its component reuses one instance and one context for
 * every call.
 */
package com.gartatro.android.app.ui_components.media_picker.impl

import android.content.Context

import com.gartatro.android.app.ui_components.media_picker.MediaPickerConfig
import com.gartatro.android.app.ui_components.media_picker.MediaPickerProcessor
import com.gartatro.android.app.ui_components.media_picker.MediaPickerResult
import com.gartatro.android.app.ui_components.media_picker.impl.domain.MediaPickerResultInteractor
import com.gartatro.android.app.ui_components.media_picker.impl.ui.media_picker_activity.view.MediaPickerActivity

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MediaPickerProcessorImpl @Inject constructor(
    private val mediaPickerResultMonitor: MediaPickerResultInteractor,
    private val context: Context,
) : MediaPickerProcessor {
    override fun startMediaPickerActivity(
        mediaPickerConfig: MediaPickerConfig,
    ): Single<MediaPickerResult> {
        // This runs at call time, before anyone subscribes, so the activity opens even if the
        // returned Single is never subscribed.
        MediaPickerActivity.start(context, mediaPickerConfig)
        // firstOrError takes one emission and fails with NoSuchElementException if the stream
        // completes without emitting.
        return mediaPickerResultMonitor
            .observeMediaPickerResult()
            .firstOrError()
    }
}
