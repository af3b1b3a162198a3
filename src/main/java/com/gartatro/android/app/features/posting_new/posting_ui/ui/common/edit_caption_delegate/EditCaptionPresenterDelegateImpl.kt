/*
 * Connects a caption view to an EditCaptionInteractor and the caption editor screen. Attaching
 * starts pushing every caption emission into the view. A button tap reads the current caption once
 * and opens the editor with it. The result is stored only when the editor reports Done. Detaching
 * clears the held disposables and drops the view, so attach must come before taps, and detach ends
 * the session.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate

import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.CaptionEditorLauncher
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.CaptionEditorResult
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class EditCaptionPresenterDelegateImpl @Inject constructor(
        private val interactor: EditCaptionInteractor,
        private val captionEditorLauncher: CaptionEditorLauncher,
        schedulersProvider: SchedulersProvider
) : RxContext, EditCaptionPresenterDelegate {

    /**
     * Null while detached; caption updates arriving then are ignored by the safe call.
     */
    private var view: EditCaptionView? = null

    override val rxSchedulersProvider: SchedulersProvider = schedulersProvider

    override val rxDisposables: CompositeDisposable = CompositeDisposable()

    override fun attachEditCaptionView(view: EditCaptionView) {
        this.view = view

        interactor.observeCaption().launch(onNext = { onPostCaptionChanged(it) })
    }

    private fun onPostCaptionChanged(newCaption: String) {
        view?.setCaptionText(newCaption)
    }

    override fun onCaptionButtonClicked() {
        interactor.requestCaption().launch(onSuccess = ::openEditorForCaption)
    }

    private fun openEditorForCaption(captionText: String) {
        captionEditorLauncher.openCaptionEdit(captionText)
                .flatMapCompletable {
                    when (it) {
                        is CaptionEditorResult.Done -> interactor.setCaption(it.caption)
                        // Cancel writes nothing and simply completes.
                        CaptionEditorResult.Canceled -> Completable.complete()
                    }
                }
                .launch()
    }

    override fun detachEditCaptionView() {
        rxDisposables.clear()
        view = null
    }
}
