/*
 * Builds an edit-video presenter bound to one media item's id.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.editvideo

interface EditVideoPresenterFactory {
    fun create(mediaId: Long): EditVideoPresenter
}
