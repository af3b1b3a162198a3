/*
 * Picks exactly one follow action for a user row from its following state and privacy, then wraps
 * it as a command through the injected fabric, so the result is always a one-element list.
 */
package com.gartatro.android.app.features.post.related

import com.gartatro.android.app.features.post.related.commands.UsersRelatedToPostCommandsFabric
import com.gartatro.android.app.features.post.related.domain.data.UserRelatedToPostLocalView
import com.gartatro.android.app.features.post.related.domain.data.UsersRelatedToPostDataChange
import com.gartatro.android.commands.base.Command

import javax.inject.Inject

class UserRelatedToPostCommandsBuilderImpl @Inject constructor(
    private val usersRelatedToPostCommandsFabric: UsersRelatedToPostCommandsFabric
) : UserRelatedToPostCommandsBuilder {

    override fun create(data: UserRelatedToPostLocalView): List<Command<out UsersRelatedToPostDataChange>> {
        // Checks run in order: following wins over requested, which wins over private. A null
        // followingInfo fails both safe-call tests, so only isPrivate decides. Example: not
        // following, not requested and private gives FollowRequest.
        return if (data.followingInfo?.isFollowing == true) {
            // The unfollow branch passes the whole local view, while the other branches pass only
            // its channelKey.
            listOf(
                usersRelatedToPostCommandsFabric.create(
                    UsersRelatedToPostDataChange.TryUnfollowUser(data)
                )
            )
        } else if (data.followingInfo?.isRequested == true) {
            listOf(
                usersRelatedToPostCommandsFabric.create(
                    UsersRelatedToPostDataChange.CancelFollowRequest(data.channelKey)
                )
            )
        } else if (data.isPrivate) {
            listOf(
                usersRelatedToPostCommandsFabric.create(
                    UsersRelatedToPostDataChange.FollowRequest(data.channelKey)
                )
            )
        } else {
            listOf(
                usersRelatedToPostCommandsFabric.create(
                    UsersRelatedToPostDataChange.FollowUser(data.channelKey)
                )
            )
        }
    }
}
