package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library

import com.gartatro.android.common.recyclerview.GenericItem

/**
 * Story variant of the gallery view, adding the multi-selection toggle and the selected media
 * list.
 */
interface StoryGalleryView : BaseGalleryView {

    /** set the enable or disable with selected media */
    fun setMultiMediaSelectionEnable(enable: Boolean)

    /** show selected media */
    fun showSelectedMedia(items: List<GenericItem>)

}
