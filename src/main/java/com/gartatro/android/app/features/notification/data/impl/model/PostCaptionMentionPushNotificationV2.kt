/*
 * Holds the push version of the caption-mention notification. It carries only the post key and the
 * actor's String value instead of full objects, and it offers them through the post, user and date
 * facades under Type.Regular.POST_CAPTION_MENTION.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * The actor property is read from the JSON key "author", not "actor". The timestamp is parsed to a
 * Date, and unknown keys are ignored.
 */
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class PostCaptionMentionPushNotificationV2(
    @JsonProperty("post_key")
    override val postKey: String,
    @JsonProperty("version")
    val version: Long,
    @JsonProperty("timestamp")
    override val timestamp: Date,
    @JsonProperty("author")
    override val actor: String
) : PushNotificationView(Type.Regular.POST_CAPTION_MENTION),
    Parcelable,
    PostDataFacadePush,
    UserDataFacadePush,
    NotificationDateFacade
