/*
 * Parameters apply themselves to the analytics facade through setSelf.
 */
package com.gartatro.android.analytics.params

import com.gartatro.android.analytics.impl.AnalyticsFacade

abstract class AnalyticsParameter {
  internal abstract fun setSelf(analyticsFacade: AnalyticsFacade)
}
