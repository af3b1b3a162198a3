package com.gartatro.android.app.ui_components.gallery_view

import com.gartatro.android.app.ui_components.gallery_view.domain.GalleryFragmentCreator
import com.gartatro.android.common.componentholder.LazyFeatureAPI

/**
 * API interface for the gallery module.
 */
interface GalleryViewApi : LazyFeatureAPI {
    /**
     * Creator of the gallery fragments.
     */
    val galleryFragmentsCreator: GalleryFragmentCreator
}
