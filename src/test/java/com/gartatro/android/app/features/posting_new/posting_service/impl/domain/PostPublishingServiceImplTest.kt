package com.gartatro.android.app.features.posting_new.posting_service.impl.domain

import android.net.Uri
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.application.GartatroApplicationMobileSchedulersProviderImpl
import com.gartatro.android.app.database.GartaTroAppDataBase
import com.gartatro.android.app.features.media.MediaAPI
import com.gartatro.android.app.features.post.PostsAPI
import com.gartatro.android.app.features.posting_new.posting_service.data.PostingProcessServiceAnalyticManager
import com.gartatro.android.app.features.posting_new.posting_service.data.PostingServiceMediaStorageRepository
import com.gartatro.android.app.features.posting_new.posting_service.impl.utils.PostWithMediasWithStatusErrorParamsExtractorImpl
import com.gartatro.android.app.features.posting_new.posting_service.model.PostAdditionalData
import com.gartatro.android.app.features.posting_new.posting_service.model.PostRoleType
import com.gartatro.android.app.features.posting_new.repository.PostingNetworkRepositoryImpl
import com.gartatro.android.app.features.posting_new.repository.PostingServiceDbRepositoryImpl
import com.gartatro.android.app.features.upload.SignedInTestApplication
import com.gartatro.android.common.contextprovider.AppContextProvider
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import replacement.server.ReplacementServer

/**
 * Job 15's background publishing: a draft whose photo is processed is uploaded to the URL the
 * backend hands out and published from the draft, through the app's own service, network
 * repository and Room drafts, against the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInTestApplication::class)
class PostPublishingServiceImplTest {

    private val server = ReplacementServer(0).start()
    private val app = ApplicationProvider.getApplicationContext<SignedInTestApplication>()
    private val db = Room.inMemoryDatabaseBuilder(app, GartaTroAppDataBase::class.java).build()
    private val schedulers = GartatroApplicationMobileSchedulersProviderImpl(SchedulersProviderImpl())

    @After
    fun stop() {
        db.close()
        server.stop()
        System.clearProperty("gartatro.api.base_url")
    }

    private fun <T> stub(type: Class<T>, vararg completing: String): T = type.cast(
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            if (method.name in completing) Completable.complete() else error("${method.name} not expected")
        }
    )

    private fun pngBytes(): ByteArray = ByteArrayOutputStream().also {
        ImageIO.write(BufferedImage(6, 4, BufferedImage.TYPE_INT_RGB), "png", it)
    }.toByteArray()

    @Test
    fun aProcessedDraftIsUploadedAndPublishedWithItsCaption() {
        System.setProperty("gartatro.api.base_url", "http://127.0.0.1:${server.boundPort}/api/")
        val user = server.store.newUser("poster")
        app.accessToken = server.store.issueTokens(user).access

        val dbRepository = PostingServiceDbRepositoryImpl(db, schedulers)
        val contextProvider = object : AppContextProvider { override val appContext = app }
        val service = PostPublishingServiceImpl(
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

        val bytes = pngBytes()
        val photo = File(app.cacheDir, "photo.png").apply { writeBytes(bytes) }
        val media = MediaProcessorMedia(MediaSource.SingleImageSource(MediaUri(Uri.fromFile(photo)), ImageSourceMetadata(6, 4)))
        dbRepository.putSession("draft")
            .andThen(dbRepository.setPostRoleType("draft", PostRoleType.POST))
            .andThen(dbRepository.addMediaProcessorMedias("draft", listOf(media)))
            .andThen(dbRepository.applyMediaProcessingCompleted("draft", media, MediaProcessResult.SingleImageResult(MediaUri(Uri.fromFile(photo)))))
            .andThen(dbRepository.setPostAdditionalData("draft", PostAdditionalData("Evening light #sunset", null, null, emptyList(), null, null)))
            .andThen(dbRepository.moveToDraft("draft"))
            .blockingAwait()

        service.startMonitoring("draft")

        val deadline = System.currentTimeMillis() + 20_000
        while (server.store.posts.values.none { !it.draft } && System.currentTimeMillis() < deadline) Thread.sleep(50)
        val post = synchronized(server.store) { server.store.posts.values.single() }
        assertEquals(false, post.draft)
        assertEquals(user.key, post.owner)
        assertEquals("Evening light #sunset", post.caption)
        val uploaded = synchronized(server.store) { server.store.media.values.single() }
        assertArrayEquals(bytes, uploaded.bytes)
        assertEquals(true, uploaded.processed)
    }
}
