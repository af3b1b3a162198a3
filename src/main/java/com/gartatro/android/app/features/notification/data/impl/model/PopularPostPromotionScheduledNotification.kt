/*
 * Holds a scheduled push notification that is read from JSON by Jackson and passed between Android
 * components through Parcelize. It gives its base the Scheduled.POPULAR_POST_PROMOTION type and
 * offers the post key through PostDataFacadePush.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * Unknown JSON keys are skipped, so extra payload fields don't fail parsing. The post key and
 * timestamp stay plain Strings, with no lookup or date conversion.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Parcelize
data class PopularPostPromotionScheduledNotification(
    @JsonProperty("post_key") override val postKey: String,
    @JsonProperty("notification_text_id") override val notificationTextId: String,
    @JsonProperty("timestamp") override val timestamp: String
) : PushNotificationView(PushNotificationView.Type.Scheduled.POPULAR_POST_PROMOTION),
    ScheduledNotificationFacadePush,
    PostDataFacadePush
