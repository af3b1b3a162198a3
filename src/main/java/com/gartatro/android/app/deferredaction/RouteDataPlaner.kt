/*
 * Builds a RouteData from either kind of DeferredActionData through a Single.
 */
package com.gartatro.android.app.deferredaction

import io.reactivex.Single

interface RouteDataPlaner {
  fun createRoute(deferredActionData: DeferredActionData): Single<RouteData>
}
