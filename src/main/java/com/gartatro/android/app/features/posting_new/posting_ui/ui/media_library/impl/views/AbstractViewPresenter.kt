/*
 * Base presenter that binds to a view through a ViewMediator and owns the Rx schedulers and
 * disposables. subscribe must run first, because it stores the mediator that runOnView reads and
 * then calls onSubscribed.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views

import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.common.rx.SchedulersProviderImpl
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class AbstractViewPresenter<VIEW> : ViewPresenter<VIEW>, ViewMediator<VIEW>, RxContext {

    protected abstract fun onSubscribed()

    private lateinit var viewMediator: ViewMediator<VIEW>

    override val rxSchedulersProvider: SchedulersProvider = SchedulersProviderImpl()
    override val rxDisposables: CompositeDisposable = CompositeDisposable()

    override fun subscribe(viewMediator: ViewMediator<VIEW>): Disposable {
        this.viewMediator = viewMediator
        onSubscribed()
        // Returning the composite lets the caller cancel every subscription the presenter added
        // with one dispose call.
        return rxDisposables
    }

    /**
     * Calling this before subscribe throws UninitializedPropertyAccessException, since
     * viewMediator is lateinit.
     */
    override fun runOnView(body: VIEW.() -> Unit) {
        launchOnMainThread { viewMediator.runOnView(body) }
    }
}
