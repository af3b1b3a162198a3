/*
 * Holds the attached view and a shared CompositeDisposable. attach stores the view and then calls
 * onAttached.
 */
package com.gartatro.android.common.generic

import io.reactivex.disposables.CompositeDisposable

abstract class GenericPresenterImpl<V : GenericView> : GenericPresenter<V> {

    var view: V? = null
        protected set

    val disposables = CompositeDisposable()

    override fun attach(view: V) {
        this.view = view
        onAttached()
    }

    override fun detach() {
        view = null
        // clear disposes the current subscriptions but leaves the container usable for the next
        // attach.
        disposables.clear()
    }

    override fun isAttached(): Boolean {
        return view != null
    }

    /**
     * Called after [attach]
     */
    protected open fun onAttached() {

    }
}
