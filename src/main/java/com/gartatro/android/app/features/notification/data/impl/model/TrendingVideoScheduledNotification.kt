/*
 * Holds a trending-video scheduled push. Like the trending-post model it carries post_key, text id
 * and timestamp, but it is tagged TRENDING_VIDEO.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * JSON keys are bound by their snake_case names, and any other keys are ignored.
 */
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class TrendingVideoScheduledNotification(
    @JsonProperty("post_key") override val postKey: String,
    @JsonProperty("notification_text_id") override val notificationTextId: String,
    @JsonProperty("timestamp") override val timestamp: String
) : PushNotificationView(PushNotificationView.Type.Scheduled.TRENDING_VIDEO), ScheduledNotificationFacadePush, PostDataFacadePush
