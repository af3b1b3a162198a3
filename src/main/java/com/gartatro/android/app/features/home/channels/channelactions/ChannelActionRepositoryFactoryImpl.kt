/*
 * Chooses the repository that carries out a generic channel action, keyed by the action's
 * actionId, from repositories injected through the constructor. The caller gets back a repository
 * typed to the action's parameter and runs it with that parameter. Adding to and removing from a
 * favourite collection share one repository. Any actionId not listed fails at once with
 * IllegalArgumentException instead of returning a fallback.
 */
package com.gartatro.android.app.features.home.channels.channelactions

import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.core.generic.GenericActionRepositoryFactory
import com.gartatro.android.core.generic.repository.SimpleResponseRepository

class ChannelActionRepositoryFactoryImpl(
    private val followUserRepository: SimpleResponseRepository<*, *>,
    private val unfollowUserRepository: SimpleResponseRepository<*, *>,
    private val cancelFollowUserRepository: SimpleResponseRepository<*, *>,
    private val addFavoriteUserRepository: SimpleResponseRepository<*, *>,
    private val removeFavoriteUserRepository: SimpleResponseRepository<*, *>,
    private val blockUserRepository: SimpleResponseRepository<*, *>,
    private val complainRepository: SimpleResponseRepository<*, *>,
    private val followHashtagRepository: SimpleResponseRepository<*, *>,
    private val unfollowHashtagRepository: SimpleResponseRepository<*, *>,
    private val updateMultichannelRepository: SimpleResponseRepository<*, *>,
    private val deleteChannelsFromMultichannel: SimpleResponseRepository<*, *>,
    private val followLocationChannelRepository: SimpleResponseRepository<*, *>,
    private val unfollowLocationChannelRepository: SimpleResponseRepository<*, *>,
    private val addToFavoriteLocationChannelRepository: SimpleResponseRepository<*, *>,
    private val removeFromFavoriteLocationChannelRepository: SimpleResponseRepository<*, *>,
    private val deleteCollectionRepository: SimpleResponseRepository<*, *>
) : GenericActionRepositoryFactory {

    /**
     * The cast is unchecked, and generic types are erased at runtime. If an action's parameter
     * type does not match what the chosen repository expects, the failure appears only when the
     * repository uses that parameter, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <PARAM> repositoryFor(genericAction: GenericAction<PARAM>): SimpleResponseRepository<PARAM, out Any> {
        return when (genericAction.actionId) {
            ChannelActionId.FOLLOW_USER -> followUserRepository
            ChannelActionId.UNFOLLOW_USER -> unfollowUserRepository
            ChannelActionId.CANCEL_FOLLOW_USER_REQUEST -> cancelFollowUserRepository
            ChannelActionId.ADD_USER_TO_FAVORITE -> addFavoriteUserRepository
            ChannelActionId.REMOVE_USER_FROM_FAVORITE -> removeFavoriteUserRepository
            ChannelActionId.BLOCK_USER -> blockUserRepository
            ChannelActionId.COMPLAIN -> complainRepository
            ChannelActionId.FOLLOW_HASHTAG -> followHashtagRepository
            ChannelActionId.UNFOLLOW_HASHTAG -> unfollowHashtagRepository
            // Both favourite-collection actions map to updateMultichannelRepository, so that one
            // repository has to handle both adding and removing.
            ChannelActionId.REMOVE_FROM_FAVORITE_COLLECTION -> updateMultichannelRepository
            ChannelActionId.ADD_TO_FAVORITE_COLLECTION -> updateMultichannelRepository
            ChannelActionId.DELETE_COLLECTION -> deleteCollectionRepository
            // Uncollecting a channel uses the repository that deletes channels from a
            // multichannel, which is separate from deleting a whole collection.
            ChannelActionId.UNCOLLECT_CHANNEL -> deleteChannelsFromMultichannel
            ChannelActionId.FOLLOW_LOCATION -> followLocationChannelRepository
            ChannelActionId.UNFOLLOW_LOCATION -> unfollowLocationChannelRepository
            ChannelActionId.REMOVE_LOCATION_CHANNEL_FROM_FAVORITE -> removeFromFavoriteLocationChannelRepository
            ChannelActionId.ADD_LOCATION_CHANNEL_TO_FAVORITE -> addToFavoriteLocationChannelRepository
            else -> throw IllegalArgumentException("No registered repository for ${genericAction.actionId}")
        } as SimpleResponseRepository<PARAM, out Any>
    }
}
