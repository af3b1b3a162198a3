/*
 * Checks the reducer for post lists, which applies a batch of data changes to a list of posts and
 * returns the updated list. A fixed preferences object makes "me" the current user with a known
 * avatar. A post builder fills every field with neutral values, so each test varies only what its
 * change touches: likes, the follow state of a user or group, saving, commenting and deleting.
 */
package com.gartatro.android.app.features.post.data_holder.impl

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.features.post.data_holder.GartatroPostDataChange
import com.gartatro.android.app.features.post.model.GartatroChannelKey
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.app.features.post.model.GartatroPostGroup
import com.gartatro.android.app.features.post.model.GartatroPostMedia
import com.gartatro.android.app.features.post.model.GartatroPostUser
import com.gartatro.android.app.features.posting_new.posting_service.model.PostSharingAccess
import com.gartatro.android.common.FollowUserStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import java.util.Date

class PostsDataReducerImplTest {

    /**
     * Only the user key and avatar link matter here. A like adds that avatar to the post's
     * liked-by list, and an unlike takes it out.
     */
    private val prefs = object : UserInfoSharedPreferences {
        override fun containsUserData() = true
        override fun clearUserData() = Unit
        override var userName = "me"
        override var userKey = "me-key"
        override var userImageLink: String? = "https://img/me.jpg"
        override var userTimezone = "UTC"
    }

    private val reducer = PostsDataReducerImpl(prefs)

    /**
     * The defaults give four likes from one other avatar, a public author and no group.
     */
    private fun post(
        key: String,
        userKey: String = "author",
        isPrivateUser: Boolean = false,
        group: GartatroPostGroup? = null,
        likeCount: Int = 4,
        likedBy: List<String> = listOf("https://img/other.jpg"),
    ) = GartatroPost(
        postKey = key,
        originalPostKey = key,
        shareData = null,
        preview = GartatroPostMedia.Image(emptyList()),
        medias = emptyList(),
        likeCount = likeCount,
        shareCount = 0,
        commentCount = 0,
        likedByAvatarsUrls = likedBy,
        isCommentingEnabled = true,
        isSharingEnabled = true,
        sharingAccess = PostSharingAccess.EVERYONE,
        isSaved = false,
        isLiked = false,
        followUserStatus = FollowUserStatus.NOT_FOLLOWING,
        isBlockingUser = false,
        isFollowingGroup = false,
        user = GartatroPostUser(GartatroChannelKey.UserKey(userKey), userKey, isPrivateUser, false),
        group = group,
        userAvatarUrl = null,
        location = null,
        timestamp = Date(0),
        caption = null,
    )

    @Test
    fun likeCountsOnceAndUnlikeTakesMyAvatarBack() {
        // Two likes of the same post in one batch count once: 4 becomes 5, and my avatar is
        // appended after the existing one.
        val liked = reducer.reduce(listOf(post("p1")), listOf(GartatroPostDataChange.Like("p1"), GartatroPostDataChange.Like("p1")))
        assertEquals(5, liked[0].likeCount)
        assertEquals(listOf("https://img/other.jpg", "https://img/me.jpg"), liked[0].likedByAvatarsUrls)

        // Unliking brings the count back to 4 and removes only my avatar.
        val unliked = reducer.reduce(liked, listOf(GartatroPostDataChange.UnLike("p1")))
        assertEquals(4, unliked[0].likeCount)
        assertEquals(listOf("https://img/other.jpg"), unliked[0].likedByAvatarsUrls)
        // Unliking a post that is not liked changes nothing.
        assertSame(unliked, reducer.reduce(unliked, listOf(GartatroPostDataChange.UnLike("p1"))))
    }

    @Test
    fun followingAPrivateUserLeavesARequestOnAllTheirPosts() {
        // There are two posts by a private user and one by a public user. Following the private
        // user turns every post of theirs to requested rather than following.
        val posts = listOf(post("p1", "private", isPrivateUser = true), post("p2", "private", isPrivateUser = true), post("p3", "public"))
        val afterPrivate = reducer.reduce(posts, listOf(GartatroPostDataChange.Follow("private")))
        assertEquals(listOf(FollowUserStatus.REQUESTED, FollowUserStatus.REQUESTED, FollowUserStatus.NOT_FOLLOWING), afterPrivate.map { it.followUserStatus })

        // Following a public user goes straight to following and leaves the private user's
        // requests as they were.
        val afterPublic = reducer.reduce(afterPrivate, listOf(GartatroPostDataChange.Follow("public")))
        assertEquals(FollowUserStatus.FOLLOWING, afterPublic[2].followUserStatus)

        // Cancelling the request returns both private posts to not following.
        val cancelled = reducer.reduce(afterPublic, listOf(GartatroPostDataChange.CancelFollowRequest("private")))
        assertEquals(listOf(FollowUserStatus.NOT_FOLLOWING, FollowUserStatus.NOT_FOLLOWING), cancelled.take(2).map { it.followUserStatus })
    }

    @Test
    fun followingAGroupMarksEveryPostOfThatGroup() {
        val group = GartatroPostGroup(GartatroChannelKey.GroupKey("g1"), "Group", amIAdmin = false, isFavorite = false)
        val other = GartatroPostGroup(GartatroChannelKey.GroupKey("g2"), "Other", amIAdmin = false, isFavorite = false)
        // p1 and p3 belong to g1, and p2 belongs to g2.
        val posts = listOf(post("p1", group = group), post("p2", group = other), post("p3", group = group))

        val result = reducer.reduce(posts, listOf(GartatroPostDataChange.FollowGroup("g1", "Group")))

        // Only p1 and p3, whose group key is g1, are marked as followed.
        assertEquals(listOf(true, false, true), result.map { it.isFollowingGroup })
    }

    @Test
    fun deleteSaveAndCommentingChangeOnlyTheNamedPost() {
        val posts = listOf(post("p1"), post("p2"))
        // One batch touches two posts: p2 is saved and has commenting turned off, and p1 is
        // deleted, which drops it from the result.
        val result = reducer.reduce(
            posts,
            listOf(
                GartatroPostDataChange.Save("p2"),
                GartatroPostDataChange.DisableCommenting("p2"),
                GartatroPostDataChange.Delete("p1"),
            )
        )
        assertEquals(listOf("p2"), result.map { it.postKey })
        assertEquals(true, result[0].isSaved)
        assertEquals(false, result[0].isCommentingEnabled)
    }
}
