package com.gartatro.android.app.deferredaction.notification

import com.gartatro.android.app.deferredaction.DeferredActionDataHandler
import com.gartatro.android.app.features.notification.data.impl.model.PushNotificationView

/**
 * A handler that turns a PushNotificationView into a DeferredAction.
 */
interface PushNotificationHandler : DeferredActionDataHandler<PushNotificationView>
