/*
 * Exposes caption editor results as an RxJava Observable that callers subscribe to.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain

import io.reactivex.Observable

interface CaptionEditorResultMonitor {
    fun observeResult(): Observable<CaptionEditorResult>
}
