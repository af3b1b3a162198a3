/*
 * Holds a group invitation parsed from JSON. It is tagged GROUP_INVITE through the
 * InvitationViewV1 constructor and carries the group, the inviter and a version number.
 */
package com.gartatro.android.app.features.notification.data.impl.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.UserGroupWithPostDatesMetaViewV1
import com.gartatro.android.app.common_models.UserWithPostDatesMetaViewV1
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Unlike the scheduled push models, timestamp is bound to a Date, so Jackson must parse it while
 * reading. Unknown keys are ignored.
 */
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class UserGroupInviteNotificationV1(
    @JsonProperty("version") val version: Long,
    @JsonProperty("timestamp") val timestamp: Date,
    @JsonProperty("group") val group: UserGroupWithPostDatesMetaViewV1,
    @JsonProperty("inviter") val inviter: UserWithPostDatesMetaViewV1
) : InvitationViewV1(InvitationViewV1.Type.GROUP_INVITE), Parcelable
