/*
 * Relays the selected home page from publishers to observers through one subject, and because the
 * class is a singleton every injected mediator shares that subject.
 */
package com.gartatro.android.app.features.home.common

import com.gartatro.android.app.features.home.HomePage
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HomeFragmentsMediatorImpl @Inject constructor() : HomeFragmentsMediator {

    /**
     * Replays the latest page to each new subscriber and holds nothing until the first
     * notification.
     */
    private val selectedPageObservable = BehaviorSubject.create<HomePage>()

    override fun notifyOnPageSelected(page: HomePage) {
        selectedPageObservable.onNext(page)
    }

    /**
     * hide() keeps callers from casting the stream back to a subject and emitting on it.
     */
    override fun observeSelectedPage(): Observable<HomePage> = selectedPageObservable.hide()
}
