/*
 * Holds a trending-now scheduled push parsed from JSON, with its type tag fixed to TRENDING_NOW by
 * the superclass constructor.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * Unknown JSON keys are ignored, and timestamp is kept as an unparsed string.
 */
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class TrendingNowScheduledNotification(
    @JsonProperty("notification_text_id") override val notificationTextId: String,
    @JsonProperty("timestamp") override val timestamp: String
) : PushNotificationView(PushNotificationView.Type.Scheduled.TRENDING_NOW), ScheduledNotificationFacadePush
