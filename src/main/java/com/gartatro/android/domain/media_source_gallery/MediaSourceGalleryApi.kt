/*
 * Public entry point of the gallery media feature, exposing its processor.
 */
package com.gartatro.android.domain.media_source_gallery

import com.gartatro.android.common.componentholder.LazyFeatureAPI

interface MediaSourceGalleryApi: LazyFeatureAPI {
    val mediaSourceGalleryProcessor: MediaSourceGalleryProcessor
}
