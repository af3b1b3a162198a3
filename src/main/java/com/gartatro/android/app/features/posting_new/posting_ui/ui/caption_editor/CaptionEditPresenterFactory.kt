/*
 * Builds a caption editor presenter seeded with the starting caption text.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor

interface CaptionEditPresenterFactory {
    fun create(initialCaption: String): CaptionEditPresenter
}
