/*
 * Checks that the commands builder offers exactly one command for each follow state of a user, and
 * that running a follow-request command goes through the follow repository. The builder is wired
 * to a commands fabric with three stub repositories. Only the follow stub records its calls, into
 * followed, and it answers REQUESTED; the unfollow and cancel stubs just answer Unit. user() keeps
 * the key u1 fixed and varies privacy, following and requested.
 */
package com.gartatro.android.app.features.post.related

import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.common_models.posts.FollowUserResult
import com.gartatro.android.app.common_models.posts.UserFollowingInfo
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.CancelFollowRequestRepository
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.FollowUserRepository
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.UnfollowUserRepository
import com.gartatro.android.app.features.post.related.commands.UsersRelatedToPostCommandsFabricImpl
import com.gartatro.android.app.features.post.related.domain.data.UserRelatedToPostLocalView
import com.gartatro.android.app.features.post.related.domain.data.UsersRelatedToPostDataChange
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class UserRelatedToPostCommandsBuilderImplTest {

    /**
     * Holds the user keys handed to the follow stub, in call order. A fresh list exists for each
     * test because JUnit makes a new instance per test.
     */
    private val followed = mutableListOf<String>()

    private val builder = UserRelatedToPostCommandsBuilderImpl(
        UsersRelatedToPostCommandsFabricImpl(
            object : FollowUserRepository {
                // The forceApiRequest flag is ignored; only the key is recorded.
                override fun request(userKey: String, forceApiRequest: Boolean): Single<FollowUserResult> {
                    followed += userKey
                    return Single.just(FollowUserResult.REQUESTED)
                }
            },
            object : UnfollowUserRepository {
                override fun request(userKey: String): Single<Unit> = Single.just(Unit)
            },
            object : CancelFollowRequestRepository {
                override fun request(userKey: String): Single<Unit> = Single.just(Unit)
            },
        )
    )

    /**
     * The UserFollowingInfo arguments are, in order, the viewer "me", the target "u1", the follows
     * flag and the requested flag.
     */
    private fun user(isPrivate: Boolean, follows: Boolean = false, requested: Boolean = false) =
        UserRelatedToPostLocalView(
            channelKey = UserChannelKey("u1"),
            description = null,
            imageUrl = null,
            isPrivate = isPrivate,
            name = "u1",
            fullName = null,
            isFavorite = false,
            isOnline = false,
            followingInfo = UserFollowingInfo("me", "u1", follows, requested, isMutual = false, isFavorite = false),
            hasNewMoments = false,
            hasNewPosts = false,
        )

    /**
     * single() throws when the builder offers zero commands or more than one. Every case therefore
     * also checks that there is exactly one command.
     */
    private fun contractFor(user: UserRelatedToPostLocalView) = builder.create(user).single().contract

    @Test
    fun eachFollowStateOffersOneCommand() {
        // A followed public user gets TryUnfollowUser, and a private user with a pending request
        // gets CancelFollowRequest. Neither flag set gives FollowUser for a public user and
        // FollowRequest for a private one.
        assertTrue(contractFor(user(isPrivate = false, follows = true)) is UsersRelatedToPostDataChange.TryUnfollowUser)
        assertTrue(contractFor(user(isPrivate = true, requested = true)) is UsersRelatedToPostDataChange.CancelFollowRequest)
        assertTrue(contractFor(user(isPrivate = false)) is UsersRelatedToPostDataChange.FollowUser)
        assertTrue(contractFor(user(isPrivate = true)) is UsersRelatedToPostDataChange.FollowRequest)
    }

    @Test
    fun aFollowRequestIsSentThroughTheFollowRepository() {
        val command = builder.create(user(isPrivate = true)).single()

        // The follow stub is only checked after the command's Single has run to its value.
        val emitted = command.asSingle().blockingGet()

        assertEquals(listOf("u1"), followed)
        // The emitted change repeats the command's kind and carries the user's key, u1.
        assertEquals(UsersRelatedToPostDataChange.FollowRequest(UserChannelKey("u1")), emitted)
    }
}
