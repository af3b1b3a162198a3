package com.gartatro.android.app.ui_components.media_picker

import com.gartatro.android.common.componentholder.LazyFeatureAPI

import io.reactivex.Single

/**
 * Enables to pick local media files.
 *
 * When [startMediaPickerActivity] was called then started [com.gartatro.android.app.ui_components.media_picker.impl.ui.media_picker_activity.view.MediaPickerActivity].
 * The returned [Single] emits the first [MediaPickerResult] of the picker.
 */
interface MediaPickerProcessor: LazyFeatureAPI {
    /**
     * Each call launches a new picker; the Single settles on one result only.
     */
    fun startMediaPickerActivity(
        mediaPickerConfig: MediaPickerConfig,
    ): Single<MediaPickerResult>
}
