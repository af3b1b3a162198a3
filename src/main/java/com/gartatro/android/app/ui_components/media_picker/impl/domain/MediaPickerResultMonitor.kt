/*
 * Read side of picker results: an Observable stream of MediaPickerResult values for subscribers.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.domain

import com.gartatro.android.app.ui_components.media_picker.MediaPickerResult

import io.reactivex.Observable

interface MediaPickerResultMonitor {
    fun observeMediaPickerResult(): Observable<MediaPickerResult>
}
