/*
 * Passes caption editor results from the publisher to observers through one subject. It is scoped
 * to RootScope, so everything in that scope shares the same bus.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.impl

import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.RootScope
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.CaptionEditorResult
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.CaptionEditorResultBus
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@RootScope
class CaptionEditorResultBusImpl @Inject constructor() : CaptionEditorResultBus {

    /**
     * A PublishSubject keeps no past values; it sends each result only to the subscribers present
     * when it is published.
     */
    private val subject = PublishSubject.create<CaptionEditorResult>()

    override fun publishResult(result: CaptionEditorResult) {
        subject.onNext(result)
    }

    override fun observeResult(): Observable<CaptionEditorResult> {
        return subject
    }
}
