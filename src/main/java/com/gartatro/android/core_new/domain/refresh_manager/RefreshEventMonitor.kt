/*
 * Exposes refresh events as an Observable for subscribers to react to.
 */
package com.gartatro.android.core_new.domain.refresh_manager

import com.gartatro.android.core_new.domain.refresh_manager.model.RefreshEventModel
import io.reactivex.Observable

interface RefreshEventMonitor {
    fun observeRefreshEvents(): Observable<RefreshEventModel>
}
