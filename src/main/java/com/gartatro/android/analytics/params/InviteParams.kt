/*
 * Builds analytics parameters that write invite data when applied to the facade.
 */
package com.gartatro.android.analytics.params

import com.gartatro.android.analytics.impl.AnalyticsFacade

object InviteParams {
  fun invitedBy(invitedBy: String): AnalyticsParameter {
    return object : AnalyticsParameter() {
      override fun setSelf(analyticsFacade: AnalyticsFacade) {
        // Records the inviter as the invited_by profile property.
        analyticsFacade.setProfileParamInMixpanel("invited_by", invitedBy)
      }
    }
  }
}
