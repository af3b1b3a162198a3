/*
 * Wraps push notification settings under the JSON key push; null by default.
 */
package com.gartatro.android.app.features.profile.model

import com.fasterxml.jackson.annotation.JsonProperty

data class NotificationSettings(
   @get:JsonProperty("push") val notificationsSettings: PushNotificationSettings? = null
)
