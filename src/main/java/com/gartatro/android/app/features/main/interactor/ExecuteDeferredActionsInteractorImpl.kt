/*
 * Loads the stored deferred actions, runs the clean request, then turns the first action into a
 * route; the clean request can also be run on its own.
 */
package com.gartatro.android.app.features.main.interactor

import com.gartatro.android.app.deferredaction.DeferredActionData
import com.gartatro.android.app.deferredaction.RouteData
import com.gartatro.android.app.deferredaction.RouteDataPlaner
import com.gartatro.android.core.generic.repository.NoKeyRepository
import io.reactivex.Completable
import io.reactivex.Maybe

class ExecuteDeferredActionsInteractorImpl(
    private val routeDataPlaner: RouteDataPlaner,
    private val cleanDeferredActionsRepository: NoKeyRepository<Int>,
    private val getDeferredActionsRepository: NoKeyRepository<List<DeferredActionData>>
) : ExecuteDeferredActionsInteractor {

    override fun retrieveDeferredActions(): Maybe<RouteData> {
        return getDeferredActionsRepository.request().flatMapMaybe { actions ->
            cleanDeferredActionsRepository.request().flatMapMaybe {
                // Of three stored actions, only the first becomes a route; an empty list gives
                // Maybe.empty().
                val action = actions.firstOrNull()
                action?.let { data -> routeDataPlaner.createRoute(data).toMaybe() } ?: Maybe.empty()
            }
        }
    }

    override fun cleanDeferredActions(): Completable {
        return cleanDeferredActionsRepository.request().ignoreElement()
    }
}
