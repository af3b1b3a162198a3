/*
 * Presenter contract: attach via a mediator, getting back a disposable for teardown.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views

import io.reactivex.disposables.Disposable

interface ViewPresenter<VIEW> {

    fun subscribe(viewMediator: ViewMediator<VIEW>): Disposable

}
