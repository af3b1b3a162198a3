/*
 * Relays parent refresh signals to child observers through one app-wide PublishSubject, so
 * subscribers see only refreshes that happen after they subscribe.
 */
package com.gartatro.android.app.features.home.stories.helpers

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChildFragmentRefreshMediatorImpl @Inject constructor() : ChildFragmentRefreshMediator {
    private val parentRefreshEventSubject = PublishSubject.create<Boolean>()

    override fun observeParentRefreshEvent(): Observable<Boolean> {
        // hide() stops callers from casting the stream back to the subject and emitting into it.
        return parentRefreshEventSubject.hide()
    }

    override fun onParentRefreshed() {
        // The value is always true; it only marks that a refresh happened.
        parentRefreshEventSubject.onNext(true)
    }
}
