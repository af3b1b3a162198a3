/*
 * Contract for removing members from a group; forceApiRequest defaults to false here, unlike
 * invitations.
 */
package com.gartatro.android.app.features.groups.groupmembers.repository

import com.gartatro.android.app.common_models.groups.editor.UserGroupMembersRequestRemove

import io.reactivex.Single

interface RemoveGroupMembersRepository {
    fun request(query: UserGroupMembersRequestRemove, forceApiRequest: Boolean = false): Single<Unit>
}
