/*
 * Runs MediaLibraryInteractorImpl over a fake gallery source, and validates its items with the
 * real MediaItemValidatorImpl. The fake serves one BehaviorSubject, so every observer gets the
 * last pushed device list at once. The test then checks album grouping, thumbnails, per-album
 * items and frame sizes, and separately the order in which the validator's video rules refuse an
 * item.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.impl

import android.net.Uri
import android.util.Size
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.ValidationResult
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.model.GalleryItemViewModel
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.model.MediaSourceMetadata
import com.gartatro.android.common.utils.MediaType
import com.gartatro.android.domain.media_processor.domain.model.MediaSource
import com.gartatro.android.domain.media_processor.domain.model.MediaUri
import com.gartatro.android.domain.media_processor.domain.model.VideoSourceMetadata
import com.gartatro.android.domain.media_source_gallery.MediaSourceGalleryInteractor
import com.gartatro.android.domain.media_source_gallery.impl.domain.model.Media
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The posting gallery: the device's images and videos grouped into albums, the chosen
 * album's items, and the rules that decide which of them may be picked.
 */
@RunWith(RobolectricTestRunner::class)
class MediaLibraryInteractorImplTest {

    /**
     * A BehaviorSubject replays its latest list, so blockingFirst below returns without waiting.
     */
    private val deviceMedia = BehaviorSubject.create<List<Media>>()
    /**
     * Records the media types each observeMedia call asks for.
     */
    private val requestedTypes = mutableListOf<List<MediaType>>()
    private val interactor = MediaLibraryInteractorImpl(object : MediaSourceGalleryInteractor {
        // Logs the requested types and returns the shared subject for every request.
        override fun observeMedia(types: List<MediaType>): Observable<List<Media>> = deviceMedia.also { requestedTypes += types }
        override fun refresh() = Unit
    })
    /**
     * A real validator, used both on gallery items and on hand-built ones.
     */
    private val validator = MediaItemValidatorImpl()

    private fun uri(name: String) = Uri.parse("content://media/external/$name")

    @Test
    fun theDevicesMediaAreGroupedIntoAlbumsAndTheChosenAlbumsItemsAreValidated() {
        deviceMedia.onNext(listOf(
            Media(MediaType.IMAGE, "Camera", uri("1"), width = 4000, height = 3000, rotation = 90, isMediaFormatSupported = true),
            Media(MediaType.VIDEO, "Camera", uri("2"), duration = 5_000, width = 1920, height = 1080, fps = 30f, isMediaFormatSupported = true),
            Media(MediaType.VIDEO, "Downloads", uri("3"), duration = 5_000, width = 1920, height = 1080, isMediaFormatSupported = true),
            Media(MediaType.IMAGE, "Downloads", uri("4"), isMediaFormatSupported = false)
        ))

        val albums = interactor.observeAlbums().blockingFirst()
        // The interactor asks the gallery for images and videos, in that order.
        assertEquals(listOf(MediaType.IMAGE, MediaType.VIDEO), requestedTypes.first())
        // The all-media album comes first with all four items, under that literal title, followed
        // by one album per folder name with its own count.
        assertEquals(listOf("ALL_MEDIA_ALBUM_NAME" to 4, "Camera" to 2, "Downloads" to 2), albums.map { it.title to it.itemsCount })
        // Each album's thumbnail is its first item: uri 1 for the all-media and Camera albums, and
        // uri 3 for Downloads.
        assertEquals(listOf(uri("1"), uri("1"), uri("3")), albums.map { it.thumbnail })

        // Choosing an album narrows observeMedia to that album's items.
        interactor.selectAlbum("Camera")
        val camera = interactor.observeMedia().blockingFirst()
        // the rotated photo is shown upright; the video keeps its raw size beside its duration
        assertEquals(listOf(Size(3000, 4000), Size(1920, 1080)), camera.map { it.frameSize })
        // The Camera video's source metadata carries its raw 1920x1080 size, a 0, and the 5000 ms
        // duration.
        assertEquals(VideoSourceMetadata(1920, 1080, 0, 5_000), (camera[1].source as MediaSource.SingleVideoSource).metadata)
        assertEquals(listOf(ValidationResult.Valid, ValidationResult.Valid), camera.map { validator.isValid(it) })

        interactor.selectAlbum("Downloads")
        // a video whose frame rate is unknown has no metadata to check; an unreadable format is refused
        assertEquals(
            listOf(ValidationResult.MediaMetadataIsUnknown, ValidationResult.MediaIsUnsupported),
            interactor.observeMedia().blockingFirst().map { validator.isValid(it) }
        )
    }

    /**
     * Builds a video item whose frame size feeds both the source metadata and the item; only the
     * item's metadata carries the support flag and fps.
     */
    private fun video(frame: Size = Size(1920, 1080), supported: Boolean = true, fps: Float = 30f, duration: Long = 5_000) =
        GalleryItemViewModel(
            MediaSource.SingleVideoSource(0, MediaUri(uri("v")), VideoSourceMetadata(frame.width, frame.height, duration = duration)),
            frame,
            MediaSourceMetadata.VideoMetadata(supported, fps, duration)
        )

    @Test
    fun videosAreRefusedOnFormatThenLengthThenFrameSizeThenFrameRate() {
        // An unsupported format is reported even though the 10 ms duration is also too short.
        assertEquals(ValidationResult.MediaIsUnsupported, validator.isValid(video(supported = false, duration = 10)))
        // 999 ms is refused with a 1000 ms minimum before the 240 fps is looked at.
        assertEquals(ValidationResult.VideoDurationIsWrong(1_000), validator.isValid(video(duration = 999, fps = 240f)))
        // 1000 ms, a 2160x3840 frame and 120 fps all pass, so these limits are inclusive.
        assertEquals(ValidationResult.Valid, validator.isValid(video(frame = Size(2160, 3840), duration = 1_000, fps = 120f)))
        // A 4096x2160 frame is refused, although 2160x3840 passed.
        assertEquals(ValidationResult.MediaIsUnsupported, validator.isValid(video(frame = Size(4096, 2160))))
        // 120.5 fps is just over the 120 that passed, and is refused.
        assertEquals(ValidationResult.MediaIsUnsupported, validator.isValid(video(fps = 120.5f)))
    }
}
