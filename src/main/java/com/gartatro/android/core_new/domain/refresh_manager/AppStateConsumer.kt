/*
 * Receives a notification each time the app's AppStateModel changes.
 */
package com.gartatro.android.core_new.domain.refresh_manager

import com.gartatro.android.core_new.domain.refresh_manager.model.AppStateModel

interface AppStateConsumer {
    fun onAppStateChanged(appState: AppStateModel)
}
