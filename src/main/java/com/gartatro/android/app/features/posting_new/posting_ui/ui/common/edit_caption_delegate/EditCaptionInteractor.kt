/*
 * Caption source for the edit-caption flow: a live stream, a one-shot current read, and a write.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface EditCaptionInteractor {
    fun observeCaption(): Observable<String>
    fun requestCaption(): Single<String>
    fun setCaption(newCaption: String): Completable
}
