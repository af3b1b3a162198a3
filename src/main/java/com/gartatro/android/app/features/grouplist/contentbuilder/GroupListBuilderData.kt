/*
 * Carries the inputs that createContent turns into grid items for one group list.
 */
package com.gartatro.android.app.features.grouplist.contentbuilder

import com.gartatro.android.app.common_models.UserGroupView

data class GroupListBuilderData(
    val groups: List<UserGroupView>,
    val canCreate: Boolean,
    val channelId: String,
    val hasMoreItems: Boolean,
    val currentUserKey: String
)
