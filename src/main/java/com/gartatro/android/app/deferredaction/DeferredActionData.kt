/*
 * Wraps a push notification view or a deep link view in one sealed type, so a planner can take
 * either and branch exhaustively.
 */
package com.gartatro.android.app.deferredaction

import com.gartatro.android.app.deferredaction.deeplink.models.DeepLinkView
import com.gartatro.android.app.features.notification.data.impl.model.PushNotificationView

sealed class DeferredActionData {
  data class PushNotificationData(val view: PushNotificationView) : DeferredActionData()
  data class DeepLinkData(val view: DeepLinkView) : DeferredActionData()
}
