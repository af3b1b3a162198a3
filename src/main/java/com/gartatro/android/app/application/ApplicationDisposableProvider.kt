/*
 * Gives callers access to a CompositeDisposable.
 */
package com.gartatro.android.app.application

import io.reactivex.disposables.CompositeDisposable

interface ApplicationDisposableProvider {
    fun provide(): CompositeDisposable
}
