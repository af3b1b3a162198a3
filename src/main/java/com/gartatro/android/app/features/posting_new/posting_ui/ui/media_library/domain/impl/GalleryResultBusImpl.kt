/*
 * Carries media library results from publishers to observers through one PublishSubject, which
 * both halves of the bus share.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.impl

import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.RootScope
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.GalleryResultBus
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.MediaLibraryResult

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

@RootScope
class GalleryResultBusImpl @Inject constructor() : GalleryResultBus {

    /**
     * PublishSubject replays nothing, so an observer only gets results published after it
     * subscribes and must subscribe before a result can arrive.
     */
    private val subject = PublishSubject.create<MediaLibraryResult>()

    override fun publishResult(result: MediaLibraryResult) {
        subject.onNext(result)
    }

    override fun observeResult(): Observable<MediaLibraryResult> = subject

}
