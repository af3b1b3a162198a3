/*
 * Holds a caption-mention notification for the V2 list, read from JSON by Jackson and passed along
 * through Parcelize. It carries the full post and actor objects rather than keys. It reaches
 * callers through PostDataFacade and NotificationDateFacade, tagged as Type.POST_CAPTION_MENTION.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.UserWithPostDatesMetaViewV1
import com.gartatro.android.app.features.notification.data.impl.rest.PostDataView
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Jackson turns timestamp straight into a Date, so its format must suit the mapper's settings.
 * Version and actor override nothing, so only code that uses this exact class can read them.
 */
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class PostCaptionMentionNotificationV2(
    @JsonProperty("post")
    override val post: PostDataView,
    @JsonProperty("version")
    val version: Long,
    @JsonProperty("timestamp")
    override val timestamp: Date,
    @JsonProperty("actor")
    val actor: UserWithPostDatesMetaViewV1
) : NotificationViewV2(Type.POST_CAPTION_MENTION),
    Parcelable,
    PostDataFacade,
    NotificationDateFacade
