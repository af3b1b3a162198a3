/*
 * Returns the same injected CompositeDisposable on every call, so all callers add to one
 * container.
 */
package com.gartatro.android.app.application

import io.reactivex.disposables.CompositeDisposable

class ApplicationDisposableProviderImpl(private val compositeDisposable: CompositeDisposable) :
    ApplicationDisposableProvider {
    override fun provide(): CompositeDisposable = compositeDisposable
}
