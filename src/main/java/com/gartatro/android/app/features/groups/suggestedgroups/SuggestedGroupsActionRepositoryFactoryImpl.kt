/*
 * Picks the repository that executes a group action from its actionId alone. FOLLOW_GROUP and
 * UNFOLLOW_GROUP map to the two injected repositories, and any other id throws
 * IllegalArgumentException. The casts to the caller's PARAM are unchecked, so the action's
 * parameter type must match what the chosen repository accepts.
 */
package com.gartatro.android.app.features.groups.suggestedgroups

import com.gartatro.android.app.features.groups.groupmembers.GroupActionId
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.core.generic.GenericActionRepositoryFactory
import com.gartatro.android.core.generic.repository.SimpleResponseRepository

class SuggestedGroupsActionRepositoryFactoryImpl(
    private val followGroupRepository: SimpleResponseRepository<*, *>,
    private val unfollowGroupRepository: SimpleResponseRepository<*, *>
) : GenericActionRepositoryFactory {

    override fun <PARAM> repositoryFor(genericAction: GenericAction<PARAM>): SimpleResponseRepository<PARAM, out Any> {
        return when (genericAction.actionId) {
            GroupActionId.FOLLOW_GROUP -> followGroupRepository as SimpleResponseRepository<PARAM, out Any>
            GroupActionId.UNFOLLOW_GROUP -> unfollowGroupRepository as SimpleResponseRepository<PARAM, out Any>
            else -> throw IllegalArgumentException("No registered repository for ${genericAction.actionId}")
        }
    }
}
