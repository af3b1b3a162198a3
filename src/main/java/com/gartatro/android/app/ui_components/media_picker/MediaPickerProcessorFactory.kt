/*
 * Hands out MediaPickerProcessor instances to users of the picker API.
 */
package com.gartatro.android.app.ui_components.media_picker

interface MediaPickerProcessorFactory {
    fun createMediaPickerProcessor(): MediaPickerProcessor
}
