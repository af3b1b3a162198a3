/*
 * Tests PostingDraftControllerImpl over the real PostingServiceDbRepositoryImpl and an in-memory
 * Room database. Each test writes drafts through the repository, then reads the first emission of
 * observeDrafts or calls clearAllDrafts. The publishing service is a proxy that fails on any call.
 * The media management proxy allows only clearTemporaryFiles and records each id it is given in
 * clearedFiles. The tests show how status, error and progress combine into a draft's stage, and
 * which rows clearing removes.
 */
package com.gartatro.android.app.features.posting_new.posting_service.impl.domain

import android.net.Uri
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.application.GartatroApplicationMobileSchedulersProviderStub
import com.gartatro.android.app.database.GartaTroAppDataBase
import com.gartatro.android.app.features.posting_new.posting_service.model.PostPublishingError
import com.gartatro.android.app.features.posting_new.posting_service.model.PostPublishingStatus
import com.gartatro.android.app.features.posting_new.posting_service.model.PostReadinessType
import com.gartatro.android.app.features.posting_new.posting_service.model.PostRoleType
import com.gartatro.android.app.features.posting_new.posting_service.model.PostingDraftPublishingStage
import com.gartatro.android.app.features.posting_new.repository.PostingServiceDbRepositoryImpl
import com.gartatro.android.domain.media_processor.domain.model.ImageSourceMetadata
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaProcessorMedia
import com.gartatro.android.domain.media_processor.domain.model.MediaSource
import com.gartatro.android.domain.media_processor.domain.model.MediaUri
import io.reactivex.Completable
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Drafts kept in Room (posting_post_table and its media tables) as the draft list shows them.
 */
@RunWith(RobolectricTestRunner::class)
class PostingDraftControllerImplTest {

    /**
     * Main-thread queries are allowed because every repository call here is awaited on the test
     * thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), GartaTroAppDataBase::class.java)
        .allowMainThreadQueries()
        .build()
    private val repository = PostingServiceDbRepositoryImpl(db, GartatroApplicationMobileSchedulersProviderStub())
    /**
     * The Completable adds the id only when it is subscribed, so an id appears only if the
     * controller ran the clearing.
     */
    private val clearedFiles = mutableListOf<String>()
    private val controller = PostingDraftControllerImpl(
        repository, unused(PostPublishingService::class.java),
        MediaManagementService::class.java.cast(Proxy.newProxyInstance(MediaManagementService::class.java.classLoader, arrayOf(MediaManagementService::class.java)) { _, method, args ->
            if (method.name == "clearTemporaryFiles") Completable.fromAction { clearedFiles += args[0] as String } else error("${method.name} not expected")
        }),
        GartatroApplicationMobileSchedulersProviderStub()
    )

    @After
    fun closeDb() = db.close()

    /**
     * A proxy whose every method fails the test, for collaborators a test must not touch.
     */
    private fun <T> unused(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> error("${method.name} not expected") })

    /**
     * Each name gives a distinct file URI under /cache; nothing reads these files, since no
     * processing runs here.
     */
    private fun image(name: String) = MediaProcessorMedia(
        MediaSource.SingleImageSource(MediaUri(Uri.parse("file:///cache/$name.jpg")), ImageSourceMetadata(1080, 1350)),
        listOf(MediaEffect.Scale(1.5f))
    )

    /**
     * Unlike a published draft, these medias get no processing results.
     */
    private fun draft(postId: String, role: PostRoleType, vararg medias: MediaProcessorMedia) {
        repository.putSession(postId)
            .andThen(repository.setPostRoleType(postId, role))
            .andThen(repository.addMediaProcessorMedias(postId, medias.toList()))
            .andThen(repository.moveToDraft(postId))
            .blockingAwait()
    }

    /**
     * Maps postId to stage from the first emitted list; if a postId appeared twice, the later
     * entry would win.
     */
    private fun stages() = controller.observeDrafts().blockingFirst().associate { it.postId to it.stage }

    @Test
    fun draftsShowTheirPublishingStageCancelledBeforeErrorBeforePublished() {
        draft("cancelled", PostRoleType.POST, image("a"))
        // Error and CANCELLED together yield Cancelled, so cancellation outranks the error.
        repository.applyPostPublishingError("cancelled", PostPublishingError.NETWORK_ERROR)
            .andThen(repository.setPostPublishingStatus("cancelled", PostPublishingStatus.CANCELLED)).blockingAwait()
        draft("failed", PostRoleType.POST, image("b"))
        // Error and PUBLISHED together yield Error, so the error outranks publication.
        repository.applyPostPublishingError("failed", PostPublishingError.NETWORK_ERROR)
            .andThen(repository.setPostPublishingStatus("failed", PostPublishingStatus.PUBLISHED)).blockingAwait()
        draft("published", PostRoleType.POST, image("c"))
        repository.setPostPublishingStatus("published", PostPublishingStatus.PUBLISHED).blockingAwait()
        draft("story", PostRoleType.STORY, image("d"))
        repository.setPostPublishingStatus("story", PostPublishingStatus.PARTIALLY_PUBLISHED).blockingAwait()
        draft("post", PostRoleType.POST, image("e"))
        // PARTIALLY_PUBLISHED means PartiallyCompleted for a story, but InProgress for a post,
        // here at 0 with no progress recorded.
        repository.setPostPublishingStatus("post", PostPublishingStatus.PARTIALLY_PUBLISHED).blockingAwait()
        // A session that never became a draft is not listed.
        repository.putSession("session").blockingAwait()

        assertEquals(
            mapOf(
                "cancelled" to PostingDraftPublishingStage.Cancelled,
                "failed" to PostingDraftPublishingStage.Error(PostPublishingError.NETWORK_ERROR),
                "published" to PostingDraftPublishingStage.Completed,
                "story" to PostingDraftPublishingStage.PartiallyCompleted,
                "post" to PostingDraftPublishingStage.InProgress(0f)
            ),
            stages()
        )
    }

    @Test
    fun progressIsTheLargerOfThreeQuartersOfProcessingAndUpload() {
        val first = image("first")
        val second = image("second")
        draft("post", PostRoleType.POST, first, second)
        // Destructured as first and second; the test relies on the ids coming back in the order
        // the medias were added.
        val (firstId, secondId) = repository.requestMediaIds("post").blockingGet()

        repository.applyMediaProcessingProgress("post", first, 1f)
            .andThen(repository.applyMediaProcessingProgress("post", second, 1f))
            .andThen(repository.applyMediaUploadProgress(firstId, 0.4f)).blockingAwait()
        // Processing is complete, so three quarters of it is 0.75; the uploads stand at 0.4 and 0,
        // and the larger value, 0.75, is the stage.
        assertEquals(PostingDraftPublishingStage.InProgress(0.75f), stages()["post"])

        repository.applyMediaUploadProgress(firstId, 1f)
            .andThen(repository.applyMediaUploadProgress(secondId, 0.8f)).blockingAwait()
        // The uploads now average (1 + 0.8) / 2 = 0.9, which exceeds 0.75.
        assertEquals(PostingDraftPublishingStage.InProgress(0.9f), stages()["post"])
    }

    @Test
    fun draftsLeftFromTheLastRunAreRemovedWithTheirTemporaryFilesAtStart() {
        draft("old1", PostRoleType.POST, image("a"))
        draft("old2", PostRoleType.STORY, image("b"))
        repository.putSession("open").blockingAwait()

        // Removes every draft, but not a plain session, and clears each draft's temporary files.
        controller.clearAllDrafts().blockingAwait()

        assertEquals(emptyList<Any>(), controller.observeDrafts().blockingFirst())
        // Sorted, because the order of the clearing calls is not fixed.
        assertEquals(listOf("old1", "old2"), clearedFiles.sorted())
        assertEquals(listOf("open"), repository.requestPostsByReadinessType(PostReadinessType.SESSION).blockingGet())
    }
}
