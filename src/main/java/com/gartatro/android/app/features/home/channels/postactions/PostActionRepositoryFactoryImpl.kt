/*
 * Maps a generic action's id to the repository that carries it out, so post and channel actions
 * can run through one factory. repositoryFor compares the id with post and channel action ids and
 * returns the matching injected repository, cast to the caller's parameter type. An id with no
 * branch throws IllegalArgumentException.
 */
package com.gartatro.android.app.features.home.channels.postactions

import com.gartatro.android.app.features.home.channels.channelactions.ChannelActionId
import com.gartatro.android.app.features.home.channels.repository.RemoveSavedPostRepository
import com.gartatro.android.app.features.home.channels.repository.SavePostRepository
import com.gartatro.android.app.features.posteditor.repository.DeletePostRepository
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.core.generic.GenericActionRepositoryFactory
import com.gartatro.android.core.generic.repository.SimpleResponseRepository

/**
 * The complain repository is shared: both the post complaint id and the channel complaint id
 * resolve to it.
 */
class PostActionRepositoryFactoryImpl(
        private val deletePostRepository: DeletePostRepository,
        private val disableCommentingPostRepository: SimpleResponseRepository<*, *>,
        private val enableCommentingPostRepository: SimpleResponseRepository<*, *>,
        private val complainRepository: SimpleResponseRepository<*, *>,
        private val blockUserRepository: SimpleResponseRepository<*, *>,
        private val savePostRepository: SavePostRepository,
        private val removeSavedPostRepository: RemoveSavedPostRepository,
        private val followUserRepository: SimpleResponseRepository<*, *>,
        private val unfollowUserRepository: SimpleResponseRepository<*, *>,
        private val cancelFollowUserRepository: SimpleResponseRepository<*, *>
) : GenericActionRepositoryFactory {
    /**
     * PARAM is erased, so these casts cannot check the type arguments; an action whose parameter
     * doesn't fit its repository fails later, when the repository uses the value, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <PARAM> repositoryFor(genericAction: GenericAction<PARAM>): SimpleResponseRepository<PARAM, out Any> = when (genericAction.actionId) {
        // Branches are tried top to bottom and the first equal id wins; for example an id equal to
        // PostActionId.SAVE_POST returns savePostRepository.
        PostActionId.DELETE_POST -> deletePostRepository as SimpleResponseRepository<PARAM, out Any>
        PostActionId.DISABLE_COMMENTING -> disableCommentingPostRepository as SimpleResponseRepository<PARAM, out Any>
        PostActionId.ENABLE_COMMENTING -> enableCommentingPostRepository as SimpleResponseRepository<PARAM, out Any>
        PostActionId.COMPLAIN_POST -> complainRepository as SimpleResponseRepository<PARAM, out Any>
        PostActionId.SAVE_POST -> savePostRepository as SimpleResponseRepository<PARAM, out Any>
        PostActionId.REMOVE_POST_FROM_SAVED -> removeSavedPostRepository as SimpleResponseRepository<PARAM, out Any>
        ChannelActionId.COMPLAIN -> complainRepository as SimpleResponseRepository<PARAM, out Any>
        ChannelActionId.BLOCK_USER -> blockUserRepository as SimpleResponseRepository<PARAM, out Any>
        ChannelActionId.FOLLOW_USER -> followUserRepository as SimpleResponseRepository<PARAM, out Any>
        ChannelActionId.UNFOLLOW_USER -> unfollowUserRepository as SimpleResponseRepository<PARAM, out Any>
        ChannelActionId.CANCEL_FOLLOW_USER_REQUEST -> cancelFollowUserRepository as SimpleResponseRepository<PARAM, out Any>
        else -> throw IllegalArgumentException("No registered repository for ${genericAction.actionId}")
    }

}
