/*
 * Drives GalleryPresenterImpl with fakes and reads its selection to check how tapped videos and
 * images are cut into parts. The fake view records only the selection-limit warning. The
 * interactor never emits media, and the content builder is a proxy that throws on any call. The
 * validator passes every item. Without a gallery mode set, the presenter is in its post behaviour;
 * the story test first switches to portrait multi-select.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.impl

import android.net.Uri
import android.util.Size
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.MediaItemValidator
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.MediaLibraryInteractor
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.ValidationResult
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.ViewMediator
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.GalleryMode
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.GalleryView
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.model.GalleryItemViewModel
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.model.MediaSourceMetadata
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.domain.media_processor.domain.model.ImageSourceMetadata
import com.gartatro.android.domain.media_processor.domain.model.MediaSource
import com.gartatro.android.domain.media_processor.domain.model.MediaUri
import com.gartatro.android.domain.media_processor.domain.model.SingleSource
import com.gartatro.android.domain.media_processor.domain.model.VideoSourceMetadata
import io.reactivex.Observable
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * What the posting gallery puts into the selection when media are tapped.
 */
@RunWith(RobolectricTestRunner::class)
class GalleryPresenterImplTest {

    /**
     * Log of view messages; only the selection-limit warning writes to it.
     */
    private val shown = mutableListOf<String>()
    private val view = object : GalleryView {
        override fun showGalleryContent(galleryItems: List<GenericItem>) = Unit
        override fun showEmptyView() = Unit
        override fun hideEmptyView() = Unit
        override fun showCannotSelectMoreItems(itemsCount: Int) { shown += "cannot select more than $itemsCount" }
        override fun showCannotAddToShortVideo(timeInSeconds: Int) = Unit
        override fun showUnsupportedMediaWarning() = Unit
    }
    /**
     * Every interactor method except observeMedia falls through to a proxy that throws.
     */
    private val interactor = object : MediaLibraryInteractor by unused(MediaLibraryInteractor::class.java) {
        override fun observeMedia(): Observable<List<GalleryItemViewModel>> = Observable.never()
    }
    /**
     * The presenter is subscribed through a mediator that runs each view call directly on the fake
     * view.
     */
    private val presenter = GalleryPresenterImpl(
        interactor, unused(GalleryContentBuilder::class.java), object : MediaItemValidator {
            override fun isValid(item: GalleryItemViewModel) = ValidationResult.Valid
        }
    ).apply {
        subscribe(object : ViewMediator<GalleryView> {
            override fun runOnView(body: GalleryView.() -> Unit) = view.body()
        })
    }

    /**
     * Proxy whose every method throws with the method name, so any unexpected call fails the test.
     */
    private fun <T> unused(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> error("${method.name} not expected") })

    private fun video(name: String, durationMs: Long) = GalleryItemViewModel(
        MediaSource.SingleVideoSource(0, MediaUri(Uri.parse("content://media/$name")), VideoSourceMetadata(1080, 1920, duration = durationMs)),
        Size(1080, 1920),
        MediaSourceMetadata.VideoMetadata(isMediaFormatSupported = true, fps = 30f, duration = durationMs)
    )

    private fun image(name: String) = GalleryItemViewModel(
        MediaSource.SingleImageSource(MediaUri(Uri.parse("content://media/$name")), ImageSourceMetadata(1080, 1080)),
        Size(1080, 1080),
        MediaSourceMetadata.ImageMetadata(isMediaFormatSupported = true)
    )

    /**
     * Reads the current selection and keeps the selected entries as "lastPathSegment start-end"; a
     * missing bound prints as null.
     */
    private fun selectedParts() = presenter.observeSelection().blockingFirst()
        .filter { it.selected }
        .map { "${(it.source as SingleSource).uri.uri.lastPathSegment} ${it.start}-${it.end}" }

    @Test
    fun storyVideosAreSplitIntoFifteenSecondPartsUpToTenParts() {
        // Portrait multi-select at 9:16 is the mode in which videos are split into parts.
        presenter.onGalleryModeChanged(GalleryMode.PORTRAIT_MULTI_SELECT(9f / 16f))

        // The last second of a 31 s video is too short for a part of its own.
        presenter.onGalleryItemClicked(video("a", 31_000))
        assertEquals(listOf("a 0-15000", "a 15000-30000"), selectedParts())

        // A second tap removes every part of the video.
        presenter.onGalleryItemClicked(video("a", 31_000))
        assertEquals(emptyList<String>(), selectedParts())

        // 120 s gives eight 15 s parts (120000 / 15000 = 8).
        presenter.onGalleryItemClicked(video("long", 120_000))
        presenter.onGalleryItemClicked(video("b", 40_000))
        assertEquals(10, selectedParts().size)
        // The 40 s video adds only two parts before the cap of ten is reached (8 + 2), so its last
        // 10 s are not added.
        assertEquals(listOf("b 0-15000", "b 15000-30000"), selectedParts().takeLast(2))

        presenter.onGalleryItemClicked(image("c"))
        // The main looper is run before checking, so a warning posted to the main thread has been
        // delivered.
        ShadowLooper.idleMainLooper()
        // At the cap, the image is not added and the view shows the limit of 10.
        assertEquals(10, selectedParts().size)
        assertEquals(listOf("cannot select more than 10"), shown)
    }

    @Test
    fun postVideosLongerThanAMinuteEndAtSixtySeconds() {
        presenter.onGalleryItemClicked(video("long", 90_000))
        presenter.onGalleryItemClicked(video("short", 20_000))

        // In post mode, a 90 s video ends at 60000 ms, while a 20 s video keeps start 0 and no
        // end.
        assertEquals(listOf("long 0-60000", "short 0-null"), selectedParts())
    }

    @Test
    fun aTapOnThePostPreviewThatIsNotPickedPicksIt() {
        // A second tap unpicks the only picked picture but keeps it as the preview, as the first picture is previewed unpicked.
        presenter.onGalleryItemClicked(image("a"))
        presenter.onGalleryItemClicked(image("a"))
        assertEquals(emptyList<String>(), selectedParts())

        presenter.onGalleryItemClicked(image("a"))
        // A third tap picks the image; images carry no start or end.
        assertEquals(listOf("a null-null"), selectedParts())
    }
}
