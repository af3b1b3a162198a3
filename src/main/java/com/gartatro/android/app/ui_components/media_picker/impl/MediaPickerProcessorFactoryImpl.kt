/*
 * Each call reads mediaPickerProcessor from MediaPickerComponentHolder.internal, which goes
 * through the holder's delegate, so the component decides which instance this factory returns.
 */
package com.gartatro.android.app.ui_components.media_picker.impl

import com.gartatro.android.app.ui_components.media_picker.MediaPickerComponentHolder
import com.gartatro.android.app.ui_components.media_picker.MediaPickerProcessor
import com.gartatro.android.app.ui_components.media_picker.MediaPickerProcessorFactory

import javax.inject.Inject

internal class MediaPickerProcessorFactoryImpl @Inject constructor(): MediaPickerProcessorFactory {
    override fun createMediaPickerProcessor(): MediaPickerProcessor =
        MediaPickerComponentHolder.internal.mediaPickerProcessor
}
