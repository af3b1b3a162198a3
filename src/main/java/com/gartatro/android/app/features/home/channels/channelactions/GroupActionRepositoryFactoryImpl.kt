/*
 * Picks the repository that carries out a given generic action by comparing the action's id
 * against group action ids and then channel action ids. It returns the matching injected
 * repository, cast to the caller's parameter type. An id that matches none of them throws instead
 * of returning a default.
 */
package com.gartatro.android.app.features.home.channels.channelactions

import com.gartatro.android.app.features.groups.groupmembers.GroupActionId
import com.gartatro.android.app.features.groups.repository.AddJoinRequestRepository
import com.gartatro.android.app.features.groups.repository.CancelJoinRequestRepository
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.core.generic.GenericActionRepositoryFactory
import com.gartatro.android.core.generic.repository.SimpleResponseRepository

class GroupActionRepositoryFactoryImpl(
    private val followGroupRepository: SimpleResponseRepository<*, *>,
    private val unfollowGroupRepository: SimpleResponseRepository<*, *>,
    private val addFavoriteGroupRepository: SimpleResponseRepository<*, *>,
    private val removeFavoriteGroupRepository: SimpleResponseRepository<*, *>,
    private val leaveGroupRepository: SimpleResponseRepository<*, *>,
    private val complainRepository: SimpleResponseRepository<*, *>,
    private val deleteChannelsFromMultichannel: SimpleResponseRepository<*, *>,
    private val blockUserRepository: SimpleResponseRepository<*, *>,
    private val deleteGroupRepository: SimpleResponseRepository<*, *>,
    private val addJoinRequestRepository: AddJoinRequestRepository,
    private val cancelJoinRequestRepository: CancelJoinRequestRepository
) : GenericActionRepositoryFactory {

    /**
     * The branches are checked in order and the first id that equals the action's id wins. The
     * casts are unchecked because generic types are erased at runtime. A repository whose real
     * parameter type differs from PARAM is therefore not caught here, only when it is later called
     * with a PARAM value.
     */
    override fun <PARAM> repositoryFor(genericAction: GenericAction<PARAM>): SimpleResponseRepository<PARAM, out Any> {
        val actionId = genericAction.actionId
        @Suppress("UNCHECKED_CAST")
        return when {
            actionId == GroupActionId.FOLLOW_GROUP -> followGroupRepository as SimpleResponseRepository<PARAM, out Any>
            actionId == GroupActionId.UNFOLLOW_GROUP -> unfollowGroupRepository as SimpleResponseRepository<PARAM, out Any>
            actionId == GroupActionId.ADD_GROUP_TO_FAVORITE -> addFavoriteGroupRepository as SimpleResponseRepository<PARAM, out Any>
            actionId == GroupActionId.REMOVE_GROUP_FROM_FAVORITE -> removeFavoriteGroupRepository as SimpleResponseRepository<PARAM, out Any>
            actionId == GroupActionId.LEAVE_GROUP -> leaveGroupRepository as SimpleResponseRepository<PARAM, out Any>
            actionId == GroupActionId.DELETE_GROUP -> deleteGroupRepository as SimpleResponseRepository<PARAM, out Any>
            // The join-request repositories are injected under their own types but are returned
            // through the same cast as the generic ones.
            actionId == GroupActionId.SEND_JOIN_REQUEST -> addJoinRequestRepository as SimpleResponseRepository<PARAM, out Any>
            actionId == GroupActionId.CANCEL_JOIN_REQUEST -> cancelJoinRequestRepository as SimpleResponseRepository<PARAM, out Any>
            // Channel action ids share this chain with the group ids. Any id outside these eleven
            // falls through to the exception below.
            actionId == ChannelActionId.COMPLAIN -> complainRepository as SimpleResponseRepository<PARAM, out Any>
            actionId == ChannelActionId.UNCOLLECT_CHANNEL -> deleteChannelsFromMultichannel as SimpleResponseRepository<PARAM, out Any>
            actionId == ChannelActionId.BLOCK_USER -> blockUserRepository as SimpleResponseRepository<PARAM, out Any>
            else -> throw IllegalArgumentException("No registered repository for ${genericAction.actionId}")
        }
    }

}
