/*
 * Picks the repository that carries out a group list action, such as following, unfollowing,
 * leaving or deleting a group. The choice is made from the action's id, and the caller gets the
 * repository typed to that action's parameter.
 */
package com.gartatro.android.app.features.grouplist.repository.factory

import com.gartatro.android.app.features.groups.groupmembers.GroupActionId
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.core.generic.GenericActionRepositoryFactory
import com.gartatro.android.core.generic.repository.SimpleResponseRepository

/**
 * Repository factory for group list actions such as unfollow etc
 */
class GroupListRepositoryFactory(
    private val unfollowGroupRepository: SimpleResponseRepository<*, *>,
    private val leaveGroupRepository: SimpleResponseRepository<*, *>,
    private val deleteGroupRepository: SimpleResponseRepository<*, *>,
    private val followGroupRepository: SimpleResponseRepository<*, *>
) : GenericActionRepositoryFactory {
    override fun <PARAM> repositoryFor(genericAction: GenericAction<PARAM>): SimpleResponseRepository<PARAM, out Any> {
        // The four repositories are held as star-projected types, so the match only picks one; any
        // other action id throws IllegalArgumentException instead of returning a default.
        val foundRepository: SimpleResponseRepository<*, *> = when (genericAction.actionId) {
            GroupActionId.UNFOLLOW_GROUP -> unfollowGroupRepository
            GroupActionId.LEAVE_GROUP -> leaveGroupRepository
            GroupActionId.DELETE_GROUP -> deleteGroupRepository
            GroupActionId.FOLLOW_GROUP -> followGroupRepository
            else -> throw IllegalArgumentException(
                "No registered repository for ${genericAction.actionId}"
            )
        }
        // Generic types are erased, so this cast is never checked at runtime. The caller must pass
        // a PARAM that matches what the chosen repository expects, or the mismatch fails later
        // when the repository uses it.
        @Suppress("UNCHECKED_CAST")
        return foundRepository as SimpleResponseRepository<PARAM, out Any>
    }
}
