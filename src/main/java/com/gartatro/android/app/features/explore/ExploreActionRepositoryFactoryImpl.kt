/*
 * Chooses which of five injected repositories handles a generic action by matching its action id
 * against the channel follow ids and the group follow ids. Any other id throws
 * IllegalArgumentException. One method serves both the explore factory interface and
 * GenericActionRepositoryFactory.
 */
package com.gartatro.android.app.features.explore

import com.gartatro.android.app.features.groups.groupmembers.GroupActionId
import com.gartatro.android.app.features.home.channels.channelactions.ChannelActionId
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.core.generic.GenericActionRepositoryFactory
import com.gartatro.android.core.generic.repository.SimpleResponseRepository

class ExploreActionRepositoryFactoryImpl(
    private val followUserRepository: SimpleResponseRepository<*, *>,
    private val unfollowUserRepository: SimpleResponseRepository<*, *>,
    private val cancelFollowUserRepository: SimpleResponseRepository<*, *>,
    private val followGroupRepository: SimpleResponseRepository<*, *>,
    private val unfollowGroupRepository: SimpleResponseRepository<*, *>
) : ExploreActionRepositoryFactory,
    GenericActionRepositoryFactory {

    /**
     * The repositories are held star-projected, so the result of the when is cast to the action's
     * PARAM type. Because of erasure, that cast checks only the raw repository type at runtime, so
     * a repository wired with another parameter type fails only when it is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <PARAM> repositoryFor(
        genericAction: GenericAction<PARAM>
    ): SimpleResponseRepository<PARAM, out Any> =
        when (genericAction.actionId) {
            ChannelActionId.FOLLOW_USER ->
                followUserRepository

            ChannelActionId.UNFOLLOW_USER ->
                unfollowUserRepository

            ChannelActionId.CANCEL_FOLLOW_USER_REQUEST ->
                cancelFollowUserRepository

            GroupActionId.FOLLOW_GROUP ->
                followGroupRepository

            GroupActionId.UNFOLLOW_GROUP ->
                unfollowGroupRepository

            else ->
                throw IllegalArgumentException("No registered repository for ${genericAction.actionId}")
        } as SimpleResponseRepository<PARAM, out Any>
}
