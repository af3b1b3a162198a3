/*
 * Base for interactors that own Rx subscriptions: subclasses add them to the shared container, and
 * disposing the interactor disposes all of them.
 */
package com.gartatro.android.app.features.home.channels.domain.impl

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Each instance gets its own container by default; once it is disposed, RxJava disposes any
 * subscription added to it later right away.
 */
open class BaseInteractorImpl(
    protected val disposables: CompositeDisposable = CompositeDisposable(),
) : Disposable {

    override fun dispose() {
        disposables.dispose()
    }

    override fun isDisposed(): Boolean = disposables.isDisposed
}
