/*
 * Turns an action into a repository call. Only UNBLOCK_USER actions reach the unblock repository;
 * every other id completes at once without doing any work.
 */
package com.gartatro.android.app.features.profile.blockedusers

import com.gartatro.android.app.features.home.channels.channelactions.ChannelActionId
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.UnblockUserRepository
import com.gartatro.android.common.generic.GenericAction
import io.reactivex.Completable
import javax.inject.Inject

class BlockedUsersActionRepositoryDelegateImpl @Inject constructor(
    private val unblockUserRepository: UnblockUserRepository
) : BlockedUsersActionRepositoryDelegate {
    override fun executeAction(action: GenericAction<*>): Completable =
        when {
            // For this id, actionParam must be a String user key; any other type makes the cast
            // throw ClassCastException.
            action.actionId == ChannelActionId.UNBLOCK_USER ->
                unblockUser(action.actionParam as String)
            else -> Completable.complete()
        }

    private fun unblockUser(userKey: String): Completable = unblockUserRepository.unblock(userKey)
}
