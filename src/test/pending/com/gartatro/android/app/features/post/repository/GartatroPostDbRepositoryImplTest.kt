package com.gartatro.android.app.features.post.repository

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.application.GartatroApplicationMobileSchedulersProviderStub
import com.gartatro.android.app.database.GartaTroPostsDataBase
import com.gartatro.android.app.features.post.model.GartatroChannelKey
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.app.features.post.model.GartatroPostMedia
import com.gartatro.android.app.features.post.model.GartatroPostUser
import com.gartatro.android.app.features.posting_new.posting_service.model.PostSharingAccess
import com.gartatro.android.common.FollowUserStatus
import com.gartatro.android.common.media.ImageModel
import com.gartatro.android.common.media.VideoModel
import io.reactivex.Completable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class GartatroPostDbRepositoryImplTest {

    private val db = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(),
        GartaTroPostsDataBase::class.java
    ).allowMainThreadQueries().build()

    private val repository = GartatroPostDbRepositoryImpl(db, GartatroApplicationMobileSchedulersProviderStub())

    @After
    fun tearDown() = db.close()

    private fun image(url: String) = GartatroPostMedia.Image(listOf(ImageModel(url, 10, 20)))

    private fun post(key: String, medias: List<GartatroPostMedia> = listOf(image("$key.jpg"))) = GartatroPost(
        postKey = key,
        originalPostKey = key,
        shareData = null,
        preview = image("$key-preview.jpg"),
        medias = medias,
        likeCount = 1,
        shareCount = 0,
        commentCount = 2,
        likedByAvatarsUrls = listOf("a.jpg"),
        isCommentingEnabled = true,
        isSharingEnabled = true,
        sharingAccess = PostSharingAccess.EVERYONE,
        isSaved = false,
        isLiked = true,
        followUserStatus = FollowUserStatus.FOLLOWING,
        isBlockingUser = false,
        isFollowingGroup = false,
        user = GartatroPostUser(GartatroChannelKey.UserKey("u1"), "user", isPrivate = false, isFavorite = false),
        group = null,
        userAvatarUrl = null,
        location = null,
        timestamp = Date(1_000),
        caption = "caption $key",
    )

    @Test
    fun aFeedPageIsStoredWithItsMediaInOrder() {
        val video = GartatroPostMedia.Video(ImageModel("v.jpg", 1, 2), listOf(VideoModel("v.mp4", 1, 2, 3_000)))
        val first = post("p1", listOf(image("one.jpg"), video, image("three.jpg")))

        repository.setPostsForQuery("feed", listOf(first, post("p2"))).test().assertComplete()

        val stored = repository.requestPosts("feed").blockingGet()
        assertEquals(listOf("p1", "p2"), stored.map { it.postKey })
        assertEquals(first, stored[0])
    }

    @Test
    fun pagesAppendNewPostsGoOnTopAndReplacedPostsAreDropped() {
        repository.setPostsForQuery("feed", listOf(post("p1"))).test().assertComplete()
        repository.addPostsForQuery("feed", listOf(post("p2"))).test().assertComplete()
        repository.updateOrInsertPost(post("p0")).test().assertComplete()
        repository.attachPostToQueryTop("feed", "p0").test().assertComplete()
        assertEquals(listOf("p0", "p1", "p2"), repository.requestPosts("feed").blockingGet().map { it.postKey })

        repository.setPostsForQuery("feed", listOf(post("p3"))).test().assertComplete()
        assertEquals(listOf("p3"), repository.requestAllPosts().blockingGet().map { it.postKey })
    }

    @Test
    fun writesOutsideATransactionAreRefused() {
        repository.checkTransaction { Completable.complete() }.test().assertError(IllegalStateException::class.java)
        repository.withTransaction { repository.checkTransaction { Completable.complete() } }.test().assertComplete()
    }
}
