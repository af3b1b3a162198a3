/*
 * Fetches at most one pending deferred route and clears the stored deferred actions.
 */
package com.gartatro.android.app.features.main.interactor

import com.gartatro.android.app.deferredaction.RouteData
import io.reactivex.Completable
import io.reactivex.Maybe

interface ExecuteDeferredActionsInteractor {
    fun retrieveDeferredActions(): Maybe<RouteData>
    fun cleanDeferredActions(): Completable
}
