/*
 * Tests the posts DAO against an in-memory Room database under Robolectric. The tests store posts,
 * media with variants, liked-by avatars and query-to-post links, then read them back through the
 * DAO's queries. JUnit makes a new test instance for each method, so each test gets its own
 * database from the field initializers, and close() releases it afterwards. Media is always
 * written in the same order: insert the media row, turn the returned row id into a media id, then
 * link the preview or content and the variants to that id.
 */
package com.gartatro.android.app.features.post.database.posts

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.database.GartaTroPostsDataBase
import com.gartatro.android.app.features.posting_new.posting_service.model.PostSharingAccess
import com.gartatro.android.common.FollowUserStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PostsDaoTest {

    /**
     * Room refuses queries on the main thread unless this is allowed, and every blockingGet or
     * blockingAwait here runs on the test's own thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(),
        GartaTroPostsDataBase::class.java
    ).allowMainThreadQueries().build()
    private val dao = db.postsDao()

    @After
    fun close() = db.close()

    /**
     * Builds a fully filled row whose key is both postKey and originalPostKey, and where only
     * owner and likes vary. Two calls with the same arguments therefore compare equal, and the
     * read-back test relies on that to check that every column round-trips.
     */
    private fun post(key: String, owner: String = "owner", likes: Int = 0) = PostTable(
        postKey = key, originalPostKey = key,
        userSharedKey = null, userSharedName = null, shareUserAvatarUrl = null, shareIsBlockingUser = null,
        groupSharedToKey = null, groupSharedToName = null, groupSharedAmIAdmin = null, groupSharedIsFavorite = null,
        sharedCaption = null, shareFollowUserStatus = null, shareIsFollowingGroup = null, shareTimestamp = null,
        likeCount = likes, shareCount = 0, commentCount = 0,
        isCommentingEnabled = true, isSharingEnabled = true, postSharingAccess = PostSharingAccess.MUTUAL_FOLLOWERS,
        isSaved = false, isLiked = false, isFollowingGroup = false, followUserStatus = FollowUserStatus.NOT_FOLLOWING,
        isBlockingUser = false, latitude = 52.5, longitude = null, locationName = "Berlin",
        groupKey = "g1", groupName = null, groupAmIAdmin = null, groupIsFavorite = null,
        userKey = owner, userName = "name", userAvatarUrl = null, isPrivateUser = false, isFavoriteUser = true,
        timestamp = 1000L, caption = "caption"
    )

    /**
     * Stores one image preview with a single variant for the post, as the repository does.
     */
    private fun addPreview(postKey: String, url: String) {
        val rowId = dao.insertPostMedia(PostMediaTable(mediaType = DbPostMediaType.IMAGE, videoPreviewUrl = null, videoPreviewWidth = null, videoPreviewHeight = null)).blockingGet()
        // The insert gives back a row id, but the preview link and the variant rows need the media
        // id, so that id is looked up from the row id first.
        val mediaId = dao.requestMediaIdByRowId(rowId).blockingGet()
        dao.insertPreviewMedia(PostPreviewMediaTable(postKey = postKey, mediaId = mediaId)).blockingAwait()
        dao.insertPostMediaVariantTable(listOf(PostMediaVariantTable(mediaId = mediaId, url = url, width = 10, height = 20, durationMs = null))).blockingAwait()
    }

    @Test
    fun postsOfAQueryComeBackInLinkOrderWithTheirMediaAndLikes() {
        dao.insertPosts(listOf(post("a", likes = 5), post("b"))).blockingAwait()
        addPreview("a", "https://img/a.jpg")
        addPreview("b", "https://img/b.jpg")
        // This media row is made the same way as a preview, but it is then linked as content media
        // of post a, with a variant that has a duration.
        val videoRow = dao.insertPostMedia(PostMediaTable(mediaType = DbPostMediaType.VIDEO, videoPreviewUrl = "https://img/v.jpg", videoPreviewWidth = 1, videoPreviewHeight = 2)).blockingGet()
        val videoId = dao.requestMediaIdByRowId(videoRow).blockingGet()
        dao.insertContentMedia(PostContentMediaTable(postKey = "a", mediaId = videoId)).blockingAwait()
        dao.insertPostMediaVariantTable(listOf(PostMediaVariantTable(mediaId = videoId, url = "https://v/a.mp4", width = 1, height = 2, durationMs = 3000))).blockingAwait()
        dao.insertLikedBy(listOf(PostLikedByTable(postKey = "a", avatarUrl = "https://img/liker.jpg"))).blockingAwait()
        // Post b gets order 1 and post a gets order 2, which is the reverse of the order they were
        // inserted in.
        dao.insertQueryToPosts(listOf(QueryToPost("q", "b", 1), QueryToPost("q", "a", 2))).blockingAwait()

        val posts = dao.requestPostsForQuery("q").blockingGet()

        // The result follows the link order (1 before 2), not the insert order, so b comes first.
        assertEquals(listOf("b", "a"), posts.map { it.post.postKey })
        val a = posts[1]
        assertEquals(post("a", likes = 5), a.post)
        assertEquals("https://img/a.jpg", a.previewMedia.media.mediaVariants.single().url)
        assertEquals(DbPostMediaType.VIDEO, a.contentMedias.single().media.media.mediaType)
        assertEquals(3000L, a.contentMedias.single().media.mediaVariants.single().durationMs)
        assertEquals(listOf("https://img/liker.jpg"), a.likedBy.map { it.avatarUrl })
        // Post b has a preview but no content media, and it comes back with an empty list.
        assertTrue(posts[0].contentMedias.isEmpty())
        // The smallest order linked to q is 1, from post b. A query with no links gives 0 rather
        // than an error.
        assertEquals(1, dao.getQueryToPostsMinOrder("q").blockingGet())
        assertEquals(0, dao.getQueryToPostsMinOrder("none").blockingGet())
    }

    @Test
    fun unlinkedPostsAreCleanedUpAndUpsertKeepsAPostsLinks() {
        // Post b belongs to a different owner, so the per-owner follow update below can only touch
        // b.
        dao.insertPosts(listOf(post("a"), post("b", owner = "other"))).blockingAwait()
        addPreview("a", "https://img/a.jpg")
        // Each post hangs on its own query, so removing q2 leaves b with no link at all.
        dao.insertQueryToPosts(listOf(QueryToPost("q1", "a", 1), QueryToPost("q2", "b", 1))).blockingAwait()

        // Upsert changes the row in place, so the preview link survives; a REPLACE insert would
        // delete it through the cascade.
        dao.insertPost(listOf(post("a", likes = 9))).blockingAwait()
        val a = dao.requestPost("a").blockingGet()
        assertEquals(9, a.post.likeCount)
        assertEquals("https://img/a.jpg", a.previewMedia.media.mediaVariants.single().url)

        // The update matches rows by owner key: b changes and a, owned by "owner", keeps
        // NOT_FOLLOWING.
        dao.updateFollowStatusForOwner("other", FollowUserStatus.FOLLOWING).blockingAwait()
        assertEquals(FollowUserStatus.FOLLOWING, dao.requestPost("b").blockingGet().post.followUserStatus)
        assertEquals(FollowUserStatus.NOT_FOLLOWING, dao.requestPost("a").blockingGet().post.followUserStatus)

        dao.deleteQueryToPosts("q2").blockingAwait()
        // The cleanup runs after q2's links are gone, so b is the one post left without a
        // QueryToPost row.
        dao.cleanUpNotLinkedPosts().blockingAwait()
        assertEquals(listOf("a"), dao.requestPosts().blockingGet().map { it.post.postKey })
        assertEquals(listOf("q1"), dao.selectAllQueries().blockingGet())
        // A key with no row does not emit an empty result; the Single fails with
        // EmptyResultSetException.
        dao.requestPost("b").test().assertError { it is androidx.room.EmptyResultSetException }
    }

    @Test
    fun aQueryCursorIsStoredReplacedAndDeleted() {
        // Before any insert, the lookup for q yields no cursor, and blockingGet gives null.
        assertNull(dao.requestQueryCursor("q").blockingGet())
        dao.insertQueryCursor(PostsRequestCursor("q", "before", "after")).blockingAwait()
        // A second cursor for the same query replaces the first, so only the later values are read
        // back.
        dao.insertQueryCursor(PostsRequestCursor("q", "", "next")).blockingAwait()
        assertEquals(PostsRequestCursor("q", "", "next"), dao.requestQueryCursor("q").blockingGet())
        dao.deleteQueryCursor("q").blockingAwait()
        assertNull(dao.requestQueryCursor("q").blockingGet())
    }
}
