/*
 * Defines the sealed base for invitation notifications. Jackson reads "notification_type" both to
 * pick the subclass and to fill notificationType.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

// Polymorphic base; the subtype is chosen by "notification_type".
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes(
    JsonSubTypes.Type(value = FollowRequestNotificationV1::class, name = "follow_request"),
    JsonSubTypes.Type(value = UserGroupInviteNotificationV1::class, name = "user_group_invite"),
    JsonSubTypes.Type(value = UserGroupJoinRequestNotificationV1::class, name = "user_group_join_request")
)
/**
 * Because the type id is included as a PROPERTY, the same JSON key that chooses the subclass is
 * also bound to the constructor parameter.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "notification_type")
sealed class InvitationViewV1(@JsonProperty("notification_type") val notificationType: Type) : Parcelable {
    /**
     * The JSON names on these constants are the same strings as the subtype names above, so one
     * value chooses the class and fills the enum. For example, "user_group_invite" maps to
     * UserGroupInviteNotificationV1 and GROUP_INVITE.
     */
    enum class Type {
        @JsonProperty("follow_request")
        FOLLOW_REQUEST,
        @JsonProperty("user_group_invite")
        GROUP_INVITE,
        @JsonProperty("user_group_join_request")
        GROUP_JOIN_REQUEST
    }
}
