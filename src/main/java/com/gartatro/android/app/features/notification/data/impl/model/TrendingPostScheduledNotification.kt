/*
 * Holds a trending-post scheduled push parsed from JSON. Besides the scheduled text id and
 * timestamp it carries a post key, so it also satisfies PostDataFacadePush.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * Extra JSON keys are skipped instead of failing deserialization.
 */
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class TrendingPostScheduledNotification(
    @JsonProperty("post_key") override val postKey: String,
    @JsonProperty("notification_text_id") override val notificationTextId: String,
    @JsonProperty("timestamp") override val timestamp: String
) : PushNotificationView(PushNotificationView.Type.Scheduled.TRENDING_POST), ScheduledNotificationFacadePush, PostDataFacadePush
