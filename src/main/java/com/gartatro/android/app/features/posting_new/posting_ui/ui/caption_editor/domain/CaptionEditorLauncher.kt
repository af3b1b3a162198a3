/*
 * Opens the caption editor with a starting caption and returns its results as an Observable.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain

import io.reactivex.Observable

interface CaptionEditorLauncher {
    fun openCaptionEdit(caption: String): Observable<CaptionEditorResult>
}
