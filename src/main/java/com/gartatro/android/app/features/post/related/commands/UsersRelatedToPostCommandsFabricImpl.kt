/*
 * Turns each UsersRelatedToPostDataChange into its matching Command and gives each command
 * whichever of the three injected repositories it needs. The when is an expression with no else
 * branch, so it must cover every subtype. A new change type will not compile here until it is
 * mapped.
 */
package com.gartatro.android.app.features.post.related.commands

import com.gartatro.android.app.features.home.channels.channelactions.repository.user.CancelFollowRequestRepository
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.FollowUserRepository
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.UnfollowUserRepository
import com.gartatro.android.app.features.post.related.domain.data.UsersRelatedToPostDataChange
import com.gartatro.android.commands.base.Command

import javax.inject.Inject

class UsersRelatedToPostCommandsFabricImpl @Inject constructor(
    private val followUserRepository: FollowUserRepository,
    private val unfollowUserRepository: UnfollowUserRepository,
    private val cancelFollowRequestRepository: CancelFollowRequestRepository
) : UsersRelatedToPostCommandsFabric {

    override fun create(contract: UsersRelatedToPostDataChange): Command<out UsersRelatedToPostDataChange> {
        return when (contract) {
            is UsersRelatedToPostDataChange.FollowUser -> {
                FollowUserCommand(contract, followUserRepository)
            }
            is UsersRelatedToPostDataChange.UnFollowUser -> {
                UnfollowUserCommand(contract, unfollowUserRepository)
            }
            is UsersRelatedToPostDataChange.CancelFollowRequest -> {
                CancelFollowRequestCommand(contract, cancelFollowRequestRepository)
            }
            is UsersRelatedToPostDataChange.FollowRequest -> {
                // Follow requests use the same followUserRepository as a direct follow. This
                // factory injects no separate repository for them.
                FollowRequestCommand(contract, followUserRepository)
            }
            is UsersRelatedToPostDataChange.TryUnfollowUser -> {
                // TryUnfollowUserCommand is built from the contract alone, with no repository
                // passed in.
                TryUnfollowUserCommand(contract)
            }
        }
    }
}
