/*
 * Runs PostPublishingServiceImpl end to end against the server that ServerRule starts, with drafts
 * kept in an in-memory Room database. Each test first signs a user in, which sets the app's access
 * token. It then writes a processed draft through PostingServiceDbRepositoryImpl, calls
 * startMonitoring or retryPublishingDraft, and polls the server's store until the expected posts
 * appear. The service uses the real network repository and db repository. Analytics, media
 * management and media storage are reflection proxies that allow only the methods they list. The
 * store is read under synchronized(server.store), because the server writes to it from its own
 * threads.
 */
package com.gartatro.android.app.features.posting_new.posting_service.impl.domain

import android.net.Uri
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.application.GartatroApplicationMobileSchedulersProviderImpl
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.database.GartaTroAppDataBase
import com.gartatro.android.app.database.GartaTroPostsDataBase
import com.gartatro.android.app.features.ServerRule
import com.gartatro.android.app.features.home.channels.ChannelsAPI
import com.gartatro.android.app.features.home.channels.channelactions.api.UserChannelActionsAPI
import com.gartatro.android.app.features.home.channels.repository.FeedRegularRepository
import com.gartatro.android.app.features.home.channels.repository.GetFeedRegularParams
import com.gartatro.android.app.features.media.MediaAPI
import com.gartatro.android.app.features.post.PostsAPI
import com.gartatro.android.app.features.post.data.post_actions.FollowUserRepositoryImpl
import com.gartatro.android.app.features.post.data.posts_data.ChannelPostsRepositoryFactoryImpl
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.post.data_holder.impl.PostsCursorCacheFactoryImpl
import com.gartatro.android.app.features.post.repository.GartatroPostDbRepositoryImpl
import com.gartatro.android.app.features.posting_new.posting_service.data.PostingProcessServiceAnalyticManager
import com.gartatro.android.app.features.posting_new.posting_service.data.PostingServiceMediaStorageRepository
import com.gartatro.android.app.features.posting_new.posting_service.impl.utils.PostWithMediasWithStatusErrorParamsExtractorImpl
import com.gartatro.android.app.features.posting_new.posting_service.model.MediaError
import com.gartatro.android.app.features.posting_new.posting_service.model.PostAdditionalData
import com.gartatro.android.app.features.posting_new.posting_service.model.PostPublishingError
import com.gartatro.android.app.features.posting_new.posting_service.model.PostRoleType
import com.gartatro.android.app.features.posting_new.repository.PostingNetworkRepositoryImpl
import com.gartatro.android.app.features.posting_new.repository.PostingServiceDbRepositoryImpl
import com.gartatro.android.app.features.upload.SignedInTestApplication
import com.gartatro.android.app.network.api.FeedsAPI
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.media.MediaMetaDataUtilsImpl
import com.gartatro.android.common.rx.SchedulersProviderImpl
import com.gartatro.android.domain.media_processor.domain.MediaProcessResult
import com.gartatro.android.domain.media_processor.domain.model.ImageSourceMetadata
import com.gartatro.android.domain.media_processor.domain.model.MediaProcessorMedia
import com.gartatro.android.domain.media_processor.domain.model.MediaSource
import com.gartatro.android.domain.media_processor.domain.model.MediaUri
import io.reactivex.Completable
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.lang.reflect.Proxy
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Background publishing: a draft whose photos are processed is uploaded to the URLs the
 * backend hands out and published from the draft (a post, or one moment per photo for a story),
 * through the app's own service, network repository and Room drafts, against the replacement server;
 * a follower then finds the post in the feed the home tab loads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInTestApplication::class)
class PostPublishingServiceImplTest {

    /**
     * The rule owns the server for each test; server is read from it once, when the test instance
     * is built.
     */
    @get:Rule val served = ServerRule()
    private val server = served.server
    private val app = ApplicationProvider.getApplicationContext<SignedInTestApplication>()
    /**
     * Main-thread queries are allowed because the tests block on repository calls from the test
     * thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, GartaTroAppDataBase::class.java).allowMainThreadQueries().build()
    private val schedulers = GartatroApplicationMobileSchedulersProviderImpl(SchedulersProviderImpl())

    @After
    fun stop() {
        // Each test instance builds its own in-memory database, so closing it here drops that
        // test's drafts.
        db.close()
    }

    /**
     * Builds a dynamic proxy of type: a call to a method named in completing returns an already
     * completed Completable, and any other call throws through error, which fails the service
     * chain that made it.
     */
    private fun <T> stub(type: Class<T>, vararg completing: String): T = type.cast(
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            if (method.name in completing) Completable.complete() else error("${method.name} not expected")
        }
    )

    /**
     * A 6×4 RGB image, matching the ImageSourceMetadata(6, 4) that draft records for each photo.
     */
    private fun pngBytes(): ByteArray = ByteArrayOutputStream().also {
        ImageIO.write(BufferedImage(6, 4, BufferedImage.TYPE_INT_RGB), "png", it)
    }.toByteArray()

    private val dbRepository = PostingServiceDbRepositoryImpl(db, schedulers)
    private val contextProvider = object : AppContextProvider { override val appContext = app }
    /**
     * Lazy, so the service and its API instances are built only at first use in a test, after
     * signIn has run; the storage stub lists no methods, so any call to it fails.
     */
    private val service by lazy {
        PostPublishingServiceImpl(
            dbRepository,
            PostingNetworkInteractorImpl(
                PostingNetworkRepositoryImpl(contextProvider, PostsAPI.instance(), MediaAPI.instance(), schedulers),
                stub(PostingProcessServiceAnalyticManager::class.java, "logNetworkError"),
                PostWithMediasWithStatusErrorParamsExtractorImpl(contextProvider)
            ),
            stub(MediaManagementService::class.java, "stopMediaProcessing", "clearTemporaryFiles"),
            stub(PostingServiceMediaStorageRepository::class.java),
            MediaMetaDataUtilsImpl(app),
            schedulers
        )
    }

    /**
     * Creates the user "poster" in the store and puts its access token on the app, so the app's
     * API calls act as that user.
     */
    private fun signIn(): replacement.server.User {
        return server.store.newUser("poster").also { app.accessToken = server.store.issueTokens(it).access }
    }

    /** A draft of [role] whose photos are processed, as the posting screens leave it for the service. */
    private fun draft(postId: String, role: PostRoleType, caption: String, vararg photos: File) {
        // The source file's own URI later serves as the processing result, so the bytes uploaded
        // are the file's bytes.
        val uris = photos.map { MediaUri(Uri.fromFile(it)) }
        val medias = uris.map { MediaProcessorMedia(MediaSource.SingleImageSource(it, ImageSourceMetadata(6, 4))) }
        // The steps follow a session's path to a draft: session, role, medias, each media marked
        // processed, caption, then moveToDraft; concat completes the medias one after another, and
        // blockingAwait waits for the whole chain.
        dbRepository.putSession(postId)
            .andThen(dbRepository.setPostRoleType(postId, role))
            .andThen(dbRepository.addMediaProcessorMedias(postId, medias))
            .andThen(Completable.concat(medias.zip(uris) { media, uri -> dbRepository.applyMediaProcessingCompleted(postId, media, MediaProcessResult.SingleImageResult(uri)) }))
            .andThen(dbRepository.setPostAdditionalData(postId, PostAdditionalData(caption, null, null, emptyList(), null, null)))
            .andThen(dbRepository.moveToDraft(postId))
            .blockingAwait()
    }

    /**
     * Writes the photo into the app's cache directory; by default it holds a fresh PNG.
     */
    private fun photo(name: String, bytes: ByteArray = pngBytes()) = File(app.cacheDir, name).apply { writeBytes(bytes) }

    /**
     * Checks the condition under the store's lock every 50 ms for up to 20 seconds; it does not
     * fail on timeout, so the asserts that follow report it.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!synchronized(server.store) { condition() } && System.currentTimeMillis() < deadline) Thread.sleep(50)
    }

    /**
     * Reads the store without a lock; callers wrap it in synchronized or call it through waitFor.
     */
    private fun livePosts() = server.store.posts.values.filter { !it.draft }

    @Test
    fun aProcessedDraftIsUploadedAndPublishedWithItsCaption() {
        val user = signIn()
        // Kept so that the uploaded copy can be compared byte for byte.
        val bytes = pngBytes()
        draft("draft", PostRoleType.POST, "Evening light #sunset", photo("photo.png", bytes))

        service.startMonitoring("draft")

        waitFor { livePosts().isNotEmpty() }
        // single() also checks that the server holds no other post, such as a leftover draft
        // record.
        val post = synchronized(server.store) { server.store.posts.values.single() }
        assertEquals(false, post.draft)
        assertEquals(user.key, post.owner)
        assertEquals("Evening light #sunset", post.caption)
        val uploaded = synchronized(server.store) { server.store.media.values.single() }
        // The upload carries the file unchanged, because the processed result is the source file
        // itself.
        assertArrayEquals(bytes, uploaded.bytes)
        assertEquals(true, uploaded.processed)
    }

    @Test
    fun aStoryPublishesEachPhotoAsItsOwnMomentAndThenDropsTheLocalDraft() {
        signIn()
        // A story with two photos and an empty caption.
        draft("story", PostRoleType.STORY, "", photo("a.png"), photo("b.png"))

        service.startMonitoring("story")

        waitFor { livePosts().size == 2 }
        val moments = synchronized(server.store) { livePosts() }
        assertEquals(listOf("moment", "moment"), moments.map { it.role })
        // Two distinct media keys across the moments show that each moment got a different photo.
        assertEquals(2, moments.flatMap { it.media }.distinct().size)
        assertTrue(moments.all { it.media.size == 1 && it.expiresAt != null })
        // The local draft is removed only after the moments go live, so this loop polls up to 10
        // seconds for it to disappear.
        val deadline = System.currentTimeMillis() + 10_000
        while (dbRepository.requestPostWithMedias("story").blockingGet() is Optional.Some && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertTrue(dbRepository.requestPostWithMedias("story").blockingGet() is Optional.None)
    }

    @Test
    fun aFailedUploadMarksTheDraftAndARetryPublishesIt() {
        signIn()
        val bytes = pngBytes()
        // The file is deleted before the draft is written, so the draft points at a URI that
        // upload cannot read.
        val file = photo("gone.png", bytes).apply { delete() }
        draft("retry", PostRoleType.POST, "Second try", file)

        service.startMonitoring("retry")

        val deadline = System.currentTimeMillis() + 20_000
        // Casts to Some, so it throws if the draft has already been removed.
        fun stored() = (dbRepository.requestPostWithMedias("retry").blockingGet() as Optional.Some).value
        // Loops until the failed attempt records an error other than UNKNOWN, or 20 seconds pass.
        while (stored().postPublishingError == PostPublishingError.UNKNOWN && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertEquals(PostPublishingError.MEDIA_UPLOADING_ERROR, stored().postPublishingError)
        // The single media carries UPLOAD_ERROR, and no post went live.
        assertEquals(listOf(MediaError.UPLOAD_ERROR), stored().mediasWithStatus.map { it.mediaError })
        assertTrue(synchronized(server.store) { livePosts().isEmpty() })

        // Restoring the same bytes at the same path lets the retry read the file.
        file.writeBytes(bytes)
        service.retryPublishingDraft("retry").blockingAwait()

        waitFor { livePosts().isNotEmpty() }
        assertEquals(listOf("Second try"), synchronized(server.store) { livePosts().map { it.caption } })
        // Only the media record that received bytes is compared, and it must hold the restored
        // bytes.
        assertArrayEquals(bytes, synchronized(server.store) { server.store.media.values.single { it.bytes != null }.bytes })
    }

    @Test
    fun aPublishedPostShowsInTheFeedOfAFollower() {
        val poster = signIn()
        val follower = server.store.newUser("follower")
        val followerToken = server.store.issueTokens(follower).access
        val posterToken = app.accessToken
        // The follow request is sent with the follower's token, since the API reads
        // app.accessToken.
        app.accessToken = followerToken
        FollowUserRepositoryImpl(UserChannelActionsAPI.instance()).request(poster.key).blockingAwait()

        // Switched back, so the draft is published as the poster.
        app.accessToken = posterToken
        draft("draft", PostRoleType.POST, "Morning market", photo("market.png"))
        service.startMonitoring("draft")
        waitFor { livePosts().isNotEmpty() }
        val published = synchronized(server.store) { livePosts().single() }

        // The home tab lists the followed channels, then loads each channel's posts.
        app.accessToken = followerToken
        // The follower follows only the poster, so the feed lists exactly one channel.
        val channel = FeedRegularRepository(FeedsAPI.instance()).request(GetFeedRegularParams(follower.key)).blockingGet().single()
        assertEquals(UserChannelKey(poster.key), channel.key)
        assertEquals(true, channel.pinned)
        // The channel posts repository caches cursors in its own posts database; it is closed once
        // the first page has loaded.
        val postsDb = Room.inMemoryDatabaseBuilder(app, GartaTroPostsDataBase::class.java).allowMainThreadQueries().build()
        val cursors = PostsCursorCacheFactoryImpl(GartatroPostDbRepositoryImpl(postsDb, schedulers))
        val posts = ChannelPostsRepositoryFactoryImpl(ChannelsAPI.instance(), cursors)
            .create(PostsSourceFactoryRequest.PostsForChannel(channel.key)).requestNextPage().blockingGet()
        postsDb.close()
        // Pairs of post key and caption show that the feed returns the published post itself.
        assertEquals(listOf(published.key to "Morning market"), posts.map { it.postKey to it.caption })
    }
}
