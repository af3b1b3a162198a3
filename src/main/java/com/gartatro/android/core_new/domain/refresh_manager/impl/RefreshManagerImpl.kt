/*
 * Turns app foreground and background changes into refresh events. Moving to the background stores
 * the current time through RefreshManagerSharedPreferences. Returning to the foreground compares
 * the elapsed time with REFRESH_TIME_PERIOD and, if the gap is longer, emits
 * RefreshOnAppStateChanged on a PublishSubject. Subscribers see only the events emitted after they
 * subscribe.
 */
package com.gartatro.android.core_new.domain.refresh_manager.impl

import com.gartatro.android.core_new.domain.refresh_manager.RefreshManager
import com.gartatro.android.core_new.domain.refresh_manager.data.RefreshManagerSharedPreferences
import com.gartatro.android.core_new.domain.refresh_manager.model.AppStateModel
import com.gartatro.android.core_new.domain.refresh_manager.model.RefreshEventModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RefreshManagerImpl @Inject constructor(
    private val sharedPreferences: RefreshManagerSharedPreferences
): RefreshManager {

    private val refreshEventModelSubject: PublishSubject<RefreshEventModel> = PublishSubject.create()

    override fun observeRefreshEvents(): Observable<RefreshEventModel> = refreshEventModelSubject

    override fun onAppStateChanged(appState: AppStateModel) {
        // Only FOREGROUND and BACKGROUND act, and any other state is ignored.
        when (appState) {
            AppStateModel.FOREGROUND -> onAppMovedToForegroundState()
            AppStateModel.BACKGROUND -> onAppMovedToBackgroundState()
            else -> {}
        }
    }

    private fun onAppMovedToBackgroundState() {
        sharedPreferences.lastTimeOfTheForeground = System.currentTimeMillis()
    }

    private fun onAppMovedToForegroundState() {
        // The gap must be strictly longer than 600000 ms, which is ten minutes. A gap of 660000 ms
        // emits an event, but exactly 600000 ms does not. With no stored time, the getter's
        // default makes the gap about zero.
        if (System.currentTimeMillis() - sharedPreferences.lastTimeOfTheForeground > REFRESH_TIME_PERIOD) {
            publishRefreshEvent(RefreshEventModel.RefreshOnAppStateChanged)
        }
    }

    private fun publishRefreshEvent(refreshEventModel: RefreshEventModel) {
        refreshEventModelSubject.onNext(refreshEventModel)
    }
}

private const val REFRESH_TIME_PERIOD = 1000 * 60 * 10
