/*
 * Holds a trending-story scheduled push with the same text id and timestamp shape as trending-now,
 * but tagged TRENDING_STORY through the superclass constructor.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * Unknown JSON keys are ignored during parsing.
 */
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class TrendingStoryScheduledNotification(
    @JsonProperty("notification_text_id") override val notificationTextId: String,
    @JsonProperty("timestamp") override val timestamp: String
) : PushNotificationView(PushNotificationView.Type.Scheduled.TRENDING_STORY), ScheduledNotificationFacadePush
