/*
 * additionalData is a constructor property here, so it counts in equals and copy, where it is
 * compared by reference.
 */
package com.gartatro.android.app.deferredaction

data class RouteData(val steps: List<RouteStep>, var additionalData: AdditionalData? = null) {
  class AdditionalData {
    var notificationType: String? = null
    var notificationTextId: String? = null
  }
}
