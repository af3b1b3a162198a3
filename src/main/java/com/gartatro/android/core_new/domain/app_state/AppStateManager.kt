/*
 * Lets callers observe a stream of app-state models, and through AppStateConsumer accepts new
 * state values.
 */
package com.gartatro.android.core_new.domain.app_state

import com.gartatro.android.core_new.domain.refresh_manager.AppStateConsumer
import com.gartatro.android.core_new.domain.refresh_manager.model.AppStateModel
import io.reactivex.Observable

interface AppStateManager : AppStateConsumer {

    fun observeAppState(): Observable<AppStateModel>

}
