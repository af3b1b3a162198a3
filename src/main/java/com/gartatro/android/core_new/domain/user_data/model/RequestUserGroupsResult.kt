/*
 * Outcome of a group request: either the loaded groups or a general failure with no details.
 */
package com.gartatro.android.core_new.domain.user_data.model

import com.gartatro.android.app.common_models.UserGroupView

sealed class RequestUserGroupsResult {
    data class Ok(val userGroups: List<UserGroupView>) : RequestUserGroupsResult()
    class GeneralError : RequestUserGroupsResult()
}
