/*
 * Relays each app state received through onAppStateChanged to every subscriber of observeAppState.
 */
package com.gartatro.android.core_new.domain.app_state

import com.gartatro.android.core_new.domain.refresh_manager.model.AppStateModel
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppStateManagerImpl @Inject constructor() : AppStateManager {

    /**
     * BehaviorSubject replays its latest value to each new subscriber; until the first
     * onAppStateChanged, subscribers receive nothing.
     */
    private val subject: BehaviorSubject<AppStateModel> = BehaviorSubject.create()

    override fun observeAppState(): Observable<AppStateModel> =
        subject

    override fun onAppStateChanged(appState: AppStateModel) {
        subject.onNext(appState)
    }

}
