/*
 * Turns the core app-state stream into the Boolean foreground stream that the posting service's
 * AppStateMonitor expects.
 */
package com.gartatro.android.app.application

import com.gartatro.android.app.features.posting_new.posting_service.data.AppStateMonitor
import com.gartatro.android.core_new.CoreApi
import com.gartatro.android.core_new.domain.refresh_manager.model.AppStateModel

import io.reactivex.Observable

class AppStateMonitorImpl(
    private val coreApi: CoreApi
) : AppStateMonitor {

    override fun observeIsAppInForeground(): Observable<Boolean> {
        // Emits true only for FOREGROUND; any other AppStateModel value becomes false.
        return coreApi.appStateManager.observeAppState()
            .map { it == AppStateModel.FOREGROUND }
    }
}
