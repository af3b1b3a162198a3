/*
 * Holds a scheduled push notification that is read from JSON by Jackson and passed between Android
 * components through Parcelize. It gives its base the Scheduled.POPULAR_POST_IN_USED_HASHTAG type
 * and offers its hashtag through HashtagDataFacadePush.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * Unknown JSON keys are skipped, so extra payload fields don't fail parsing. All three mapped keys
 * stay Strings, timestamp included, with no date conversion.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Parcelize
data class PopularPostInUsedHashtagScheduledNotification(
    @JsonProperty("hashtag") override val hashtag: String,
    @JsonProperty("notification_text_id") override val notificationTextId: String,
    @JsonProperty("timestamp") override val timestamp: String
) : PushNotificationView(PushNotificationView.Type.Scheduled.POPULAR_POST_IN_USED_HASHTAG),
    ScheduledNotificationFacadePush,
    HashtagDataFacadePush
