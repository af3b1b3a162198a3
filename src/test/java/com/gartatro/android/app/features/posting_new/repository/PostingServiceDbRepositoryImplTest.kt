/*
 * Stores posting medias through PostingServiceDbRepositoryImpl in an in-memory Room database and
 * reads them back. It checks that media order numbers follow the highest existing order and that
 * swapping exchanges them. It also checks that a processing result is matched to stored medias by
 * equal source and effects. Each test first creates the post with putSession, then adds medias to
 * it.
 */
package com.gartatro.android.app.features.posting_new.repository

import android.net.Uri
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.application.GartatroApplicationMobileSchedulersProviderStub
import com.gartatro.android.app.database.GartaTroAppDataBase
import com.gartatro.android.app.features.posting_new.posting_service.model.MediaStatusStage
import com.gartatro.android.common.generic.get
import com.gartatro.android.domain.media_processor.domain.MediaProcessResult
import com.gartatro.android.domain.media_processor.domain.model.ImageSourceMetadata
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaProcessorMedia
import com.gartatro.android.domain.media_processor.domain.model.MediaSource
import com.gartatro.android.domain.media_processor.domain.model.MediaUri
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The posting drafts' medias as PostingServiceDbRepositoryImpl stores them in Room.
 */
@RunWith(RobolectricTestRunner::class)
class PostingServiceDbRepositoryImplTest {

    /**
     * allowMainThreadQueries lets the blocking calls below run on the Robolectric test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), GartaTroAppDataBase::class.java)
        .allowMainThreadQueries()
        .build()
    private val repository = PostingServiceDbRepositoryImpl(db, GartatroApplicationMobileSchedulersProviderStub())

    @After
    fun closeDb() = db.close()

    /**
     * Builds a media whose source uri comes from the name, with fixed 1080x1350 metadata, so equal
     * names and effects give equal medias.
     */
    private fun image(name: String, vararg effects: MediaEffect) = MediaProcessorMedia(
        MediaSource.SingleImageSource(MediaUri(Uri.parse("file:///cache/$name.jpg")), ImageSourceMetadata(1080, 1350)),
        effects.toList()
    )

    /**
     * Blocking read of a post's medias with their status, in the order the repository returns
     * them.
     */
    private fun medias(postId: String) = repository.requestPostWithMedias(postId).blockingGet().get().mediasWithStatus

    @Test
    fun mediasAreAppendedAfterTheHighestOrderWithTheirEffectsAndCanBeSwapped() {
        val first = image("first", MediaEffect.Scale(1.5f), MediaEffect.Rotate(90f))
        val second = image("second")
        val third = image("third", MediaEffect.Trim(length = 3000))
        repository.putSession("post")
            .andThen(repository.addMediaProcessorMedias("post", listOf(first, second)))
            .andThen(repository.addMediaProcessorMedias("post", listOf(third)))
            .blockingAwait()

        // The stored medias come back equal to what went in, effects included.
        val stored = medias("post")
        assertEquals(listOf(first, second, third), stored.map { it.mediaProcessorMedia })
        // The second add continues after the highest order 2, so the third media gets order 3.
        assertEquals(listOf(1L, 2L, 3L), stored.map { it.mediaOrder })

        // Swapping by media id exchanges the first and third medias' orders; the read-back list
        // follows the new order.
        repository.swapMediasOrder(stored[0].mediaId, stored[2].mediaId).blockingAwait()
        assertEquals(listOf(third, second, first), medias("post").map { it.mediaProcessorMedia })
    }

    @Test
    fun aProcessingResultGoesToEveryMediaWithTheSameSourceAndEffectsOnly() {
        val photo = image("photo", MediaEffect.Scale(2f))
        // Same source as photo but a different scale, so it is a different media for matching.
        val samePhotoOtherCrop = image("photo", MediaEffect.Scale(3f))
        repository.putSession("post")
            .andThen(repository.addMediaProcessorMedias("post", listOf(photo, samePhotoOtherCrop, photo)))
            .blockingAwait()
        val result = MediaProcessResult.SingleImageResult(MediaUri(Uri.parse("file:///cache/processed.jpg")))

        // The result is applied by matching the given media, not a media id.
        repository.applyMediaProcessingCompleted("post", photo, result).blockingAwait()

        val stored = medias("post")
        // Both copies of photo get the result and PROCESSING_COMPLETED, while the other crop stays
        // without a result at UNKNOWN.
        assertEquals(listOf(result, null, result), stored.map { it.mediaProcessingResult })
        assertEquals(
            listOf(MediaStatusStage.PROCESSING_COMPLETED, MediaStatusStage.UNKNOWN, MediaStatusStage.PROCESSING_COMPLETED),
            stored.map { it.mediaStatusStage }
        )
        // The count of stored medias equal to photo is 2.
        assertEquals(2L, repository.requestMediaProcessorMediaCount("post", photo).blockingGet())
    }
}
