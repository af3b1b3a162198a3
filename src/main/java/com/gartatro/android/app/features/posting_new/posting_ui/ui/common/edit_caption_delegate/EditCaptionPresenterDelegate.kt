/*
 * Marker interface adding nothing to EditCaptionPresenter; implementations are injected under it.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate

interface EditCaptionPresenterDelegate : EditCaptionPresenter
