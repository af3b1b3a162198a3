/*
 * Describes a partial set of push-notification preferences for a profile, mapped by Jackson to
 * snake_case JSON keys. Each setting is wrapped in FieldUpdate and defaults to null, so a caller
 * can build an instance naming only the settings it wants to change. Most settings carry a
 * Boolean, while mention, comment, like and sharing carry a FollowerAccessString value.
 */
package com.gartatro.android.app.features.profile.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.groups.editor.FieldUpdate

/**
 * Each property's JsonProperty name is the key that value uses in JSON, so renaming a Kotlin
 * property does not change its key.
 */
data class PushNotificationSettings(
    @JsonProperty("periodic_activity_reminders")
    val periodicActivityReminders: FieldUpdate<Boolean>? = null,

    @JsonProperty("on_chat_message")
    val onChatMessage: FieldUpdate<Boolean>? = null,

    @JsonProperty("on_following")
    val onFollowing: FieldUpdate<Boolean>? = null,

    @JsonProperty("on_favorite_user_post")
    val onFavoriteUserPost: FieldUpdate<Boolean>? = null,

    @JsonProperty("on_mention")
    val onMention: FieldUpdate<FollowerAccessString>? = null,

    @JsonProperty("on_post_comment")
    val onPostComment: FieldUpdate<FollowerAccessString>? = null,

    @JsonProperty("on_post_like")
    val onPostLike: FieldUpdate<FollowerAccessString>? = null,

    @JsonProperty("on_post_sharing")
    val onPostSharing: FieldUpdate<FollowerAccessString>? = null,

    @JsonProperty("on_added_to_group")
    val onAddedToGroup: FieldUpdate<Boolean>? = null,

    @JsonProperty("on_new_group_member_joined")
    val onNewGroupMemberJoined: FieldUpdate<Boolean>? = null,

    @JsonProperty("on_group_join_request_approved")
    val onGroupJoinRequestApproved: FieldUpdate<Boolean>? = null,

    @JsonProperty("on_group_join_request")
    val onGroupJoinRequest: FieldUpdate<Boolean>? = null,

    @JsonProperty("on_group_invite_accept")
    val onGroupInviteAccept: FieldUpdate<Boolean>? = null,

    @JsonProperty("on_group_invite")
    val onGroupInvite: FieldUpdate<Boolean>? = null
)
