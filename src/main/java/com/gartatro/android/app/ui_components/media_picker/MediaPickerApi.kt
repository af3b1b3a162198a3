/*
 * Public entry point of the picker feature; it hands out the processor factory.
 */
package com.gartatro.android.app.ui_components.media_picker

import com.gartatro.android.common.componentholder.LazyFeatureAPI

interface MediaPickerApi : LazyFeatureAPI {
    val processorFactory: MediaPickerProcessorFactory
}
