/*
 * Single entry point that receives a built RouteData to carry out.
 */
package com.gartatro.android.app.deferredaction

interface DeferredActionNavigator {

  fun executeRoute(routeData: RouteData)
}
