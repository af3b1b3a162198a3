/*
 * Maps a generic action to the repository that carries it out by matching the action's id against
 * ChannelActionId and GroupActionId values. Each match returns one of the SimpleResponseRepository
 * instances passed to the constructor, and some repositories serve more than one id. Any other id
 * throws IllegalArgumentException, so adding an action needs both a constructor parameter and a
 * branch here. The chosen repository is cast to the caller's PARAM without a runtime check. Only
 * this table keeps each id paired with a repository of the right parameter type.
 */
package com.gartatro.android.app.features.profile.repository.factory

import com.gartatro.android.app.features.groups.groupmembers.GroupActionId
import com.gartatro.android.app.features.home.channels.channelactions.ChannelActionId
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.core.generic.GenericActionRepositoryFactory
import com.gartatro.android.core.generic.repository.SimpleResponseRepository

class ProfileActionRepositoryFactoryImpl
constructor(
    private val followUserRepository: SimpleResponseRepository<*, *>,
    private val unfollowUserRepository: SimpleResponseRepository<*, *>,
    private val cancelFollowUserRepository: SimpleResponseRepository<*, *>,
    private val addFavoriteUserRepository: SimpleResponseRepository<*, *>,
    private val removeFavoriteUserRepository: SimpleResponseRepository<*, *>,
    private val blockUserRepository: SimpleResponseRepository<*, *>,
    private val unblockUserRepository: SimpleResponseRepository<*, *>,
    private val complainRepository: SimpleResponseRepository<*, *>,
    private val followHashtagRepository: SimpleResponseRepository<*, *>,
    private val unfollowHashtagRepository: SimpleResponseRepository<*, *>,
    private val updateMultichannelRepository: SimpleResponseRepository<*, *>,
    private val deleteChannelsFromMultichannel: SimpleResponseRepository<*, *>,
    private val followLocationChannelRepository: SimpleResponseRepository<*, *>,
    private val unfollowLocationChannelRepository: SimpleResponseRepository<*, *>,
    private val addToFavoriteLocationChannelRepository: SimpleResponseRepository<*, *>,
    private val removeFromFavoriteLocationChannelRepository: SimpleResponseRepository<*, *>,
    private val deleteCollectionRepository: SimpleResponseRepository<*, *>,
    private val unfollowGroupRepository: SimpleResponseRepository<*, *>,
    private val leaveGroupRepository: SimpleResponseRepository<*, *>,
    private val deleteGroupRepository: SimpleResponseRepository<*, *>,
    private val followGroupRepository: SimpleResponseRepository<*, *>
) : GenericActionRepositoryFactory {

    // Silences the warning for the final cast, which cannot be verified at runtime because generic
    // types are erased.
    @Suppress("UNCHECKED_CAST")
    override fun <PARAM> repositoryFor(genericAction: GenericAction<PARAM>): SimpleResponseRepository<PARAM, out Any> {
        // The else branch is the only fallback, so any id not listed below, from either set, ends
        // in the exception rather than a default repository.
        val repository = when (genericAction.actionId) {

            ChannelActionId.FOLLOW_USER -> followUserRepository
            ChannelActionId.UNFOLLOW_USER -> unfollowUserRepository
            ChannelActionId.CANCEL_FOLLOW_USER_REQUEST -> cancelFollowUserRepository

            ChannelActionId.ADD_USER_TO_FAVORITE -> addFavoriteUserRepository
            ChannelActionId.REMOVE_USER_FROM_FAVORITE -> removeFavoriteUserRepository

            ChannelActionId.BLOCK_USER -> blockUserRepository
            ChannelActionId.UNBLOCK_USER -> unblockUserRepository

            ChannelActionId.COMPLAIN -> complainRepository

            ChannelActionId.FOLLOW_HASHTAG -> followHashtagRepository
            ChannelActionId.UNFOLLOW_HASHTAG -> unfollowHashtagRepository

            // Both the add and remove ids get the same repository. Nothing chosen here tells the
            // two cases apart, so any difference must come from the param.
            ChannelActionId.REMOVE_FROM_FAVORITE_COLLECTION -> updateMultichannelRepository
            ChannelActionId.ADD_TO_FAVORITE_COLLECTION -> updateMultichannelRepository
            // Uncollecting uses a separate repository from the favorite-collection pair above.
            ChannelActionId.UNCOLLECT_CHANNEL -> deleteChannelsFromMultichannel

            ChannelActionId.FOLLOW_LOCATION -> followLocationChannelRepository
            ChannelActionId.UNFOLLOW_LOCATION -> unfollowLocationChannelRepository
            ChannelActionId.REMOVE_LOCATION_CHANNEL_FROM_FAVORITE -> removeFromFavoriteLocationChannelRepository
            ChannelActionId.ADD_LOCATION_CHANNEL_TO_FAVORITE -> addToFavoriteLocationChannelRepository

            ChannelActionId.DELETE_COLLECTION -> deleteCollectionRepository

            // Group ids share this lookup with channel ids, so one call resolves an id from either
            // set.
            GroupActionId.UNFOLLOW_GROUP -> unfollowGroupRepository
            GroupActionId.LEAVE_GROUP -> leaveGroupRepository
            GroupActionId.DELETE_GROUP -> deleteGroupRepository
            GroupActionId.FOLLOW_GROUP -> followGroupRepository

            else -> throw IllegalArgumentException("No registered repository for ${genericAction.actionId}")
        }
        // This only retypes the chosen instance for the caller. A repository whose actual
        // parameter type differs from PARAM is not detected at this point.
        return repository as SimpleResponseRepository<PARAM, out Any>
    }

}
