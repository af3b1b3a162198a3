/*
 * Checks how the reducer applies follow changes to a list of users related to a post. user()
 * builds a user from a key, privacy and follow flags, and state() reads that user's (isFollowing,
 * isRequested) pair by key. Following a private user should become a pending request, and unfollow
 * or cancel should clear both flags. Changes that alter nothing, such as TryUnfollowUser or a key
 * that is not in the list, should return the same list instance.
 */
package com.gartatro.android.app.features.post.related.domain.data

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.common_models.posts.UserFollowingInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class UsersRelatedToPostDataReducerImplTest {

    private val reducer = UsersRelatedToPostDataReducerImpl()

    private fun user(key: String, isPrivate: Boolean, follows: Boolean = false, requested: Boolean = false) =
        UserRelatedToPostLocalView(
            channelKey = UserChannelKey(key),
            description = null,
            imageUrl = null,
            isPrivate = isPrivate,
            name = key,
            fullName = null,
            isFavorite = false,
            isOnline = false,
            followingInfo = UserFollowingInfo("me", key, follows, requested, isMutual = false, isFavorite = false),
            hasNewMoments = false,
            hasNewPosts = false,
        )

    /**
     * first throws if no user has the key, and !! throws if the user has no following info.
     */
    private fun List<UserRelatedToPostLocalView>.state(key: String) =
        first { it.channelKey.value == key }.followingInfo!!.let { it.isFollowing to it.isRequested }

    @Test
    fun followingAPrivateLikerAsksAndAPublicOneFollows() {
        val users = listOf(user("private", isPrivate = true), user("public", isPrivate = false))

        // Both changes go in one reduce call, and each one applies only to the user with its key.
        val result = reducer.reduce(
            users,
            listOf(
                UsersRelatedToPostDataChange.FollowUser(UserChannelKey("private")),
                UsersRelatedToPostDataChange.FollowUser(UserChannelKey("public")),
            )
        )

        // A private user ends up with isRequested=true and isFollowing=false, while a public user
        // ends up followed at once.
        assertEquals(false to true, result.state("private"))
        assertEquals(true to false, result.state("public"))
    }

    @Test
    fun unfollowAndCancelClearTheFollowButAskingOnlyTheTry() {
        val users = listOf(user("a", isPrivate = false, follows = true), user("b", isPrivate = true, requested = true))

        // assertSame checks identity, so the reducer must return the input list itself, not an
        // equal copy.
        assertSame(users, reducer.reduce(users, listOf(UsersRelatedToPostDataChange.TryUnfollowUser(users[0]))))

        val result = reducer.reduce(
            users,
            listOf(
                UsersRelatedToPostDataChange.UnFollowUser(UserChannelKey("a")),
                UsersRelatedToPostDataChange.CancelFollowRequest(UserChannelKey("b")),
            )
        )
        assertEquals(false to false, result.state("a"))
        assertEquals(false to false, result.state("b"))
    }

    @Test
    fun aChangeForSomeoneNotListedLeavesTheList() {
        val users = listOf(user("a", isPrivate = false))
        val unknown: ChannelKey = UserChannelKey("nobody")
        // The key nobody matches no user, so the original instance comes back.
        assertSame(users, reducer.reduce(users, listOf(UsersRelatedToPostDataChange.FollowUser(unknown))))
    }
}
