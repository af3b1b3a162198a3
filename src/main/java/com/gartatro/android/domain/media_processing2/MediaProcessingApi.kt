/*
 * Feature API for lazy loading whose one entry point hands out the MediaProcessor.
 */
package com.gartatro.android.domain.media_processing2

import com.gartatro.android.common.componentholder.LazyFeatureAPI
import com.gartatro.android.domain.media_processor.domain.MediaProcessor

interface MediaProcessingApi : LazyFeatureAPI {

    fun getMediaProcessor(): MediaProcessor
}
