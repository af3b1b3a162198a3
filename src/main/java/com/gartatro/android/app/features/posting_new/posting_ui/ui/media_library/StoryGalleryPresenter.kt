/*
 * Story gallery presenter that adds turning multi-selection on and off.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library

interface StoryGalleryPresenter : BaseGalleryPresenter<StoryGalleryView> {

    fun onEnableMultiSelection()

    fun onDisableMultiSelection()

}
