/*
 * Turns the device gallery's images and videos into albums and exposes two reactive views: album
 * summaries, and the items of the currently selected album. Each media list from the gallery
 * interactor is regrouped by splitToAlbums into a map keyed by album name, plus an extra entry
 * under ALL_MEDIA_ALBUM_NAME that holds every item. observeAlbums maps this map to summaries.
 * observeMedia combines it with the selected album name and converts each item into a typed media
 * source with a frame size and optional metadata. selectAlbum is the only writer of the selection.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.impl

import android.util.Size

import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.RootScope
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.MediaLibraryInteractor
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.model.AlbumItemViewModel
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.model.GalleryItemViewModel
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.model.MediaSourceMetadata
import com.gartatro.android.common.generic.ObservableAny
import com.gartatro.android.common.utils.MediaType
import com.gartatro.android.common.utils.rotate
import com.gartatro.android.domain.media_processor.domain.model.ImageSourceMetadata
import com.gartatro.android.domain.media_processor.domain.model.MediaSource
import com.gartatro.android.domain.media_processor.domain.model.MediaUri
import com.gartatro.android.domain.media_processor.domain.model.VideoSourceMetadata
import com.gartatro.android.domain.media_source_gallery.MediaSourceGalleryInteractor
import com.gartatro.android.domain.media_source_gallery.impl.domain.model.Media

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

@RootScope
internal class MediaLibraryInteractorImpl @Inject constructor(
    private val mediaSourceGalleryInteractor: MediaSourceGalleryInteractor
) : MediaLibraryInteractor {

    /**
     * Starts at the all-media key, so the gallery shows every item until selectAlbum is called.
     */
    private var selectedAlbumName = ObservableAny(ALL_MEDIA_ALBUM_NAME)

    /**
     * Every media list emitted upstream is regrouped from scratch into a fresh album map; audio is
     * not requested here, so the throwing AUDIO branches in observeMedia are not expected to be
     * reached from this source.
     */
    private val albumsSubscription = mediaSourceGalleryInteractor.observeMedia(
        listOf(
            MediaType.IMAGE,
            MediaType.VIDEO
            // Audio is not supported by the media library
        )
    )
        .flatMap {
            splitToAlbums(it)
                .toObservable()
        }

    /**
     * Emits whenever either the album map or the selection changes; an album name missing from the
     * map yields a default-constructed album instead of no emission, and consecutive equal results
     * are dropped.
     */
    private val gallerySubscription: Observable<AlbumItemViewModelMutable> =
        Observable.combineLatest(
            albumsSubscription,
            selectedAlbumName.observe()
        ) { albums, selectedAlbum -> albums[selectedAlbum] ?: AlbumItemViewModelMutable() }.distinctUntilChanged()

    /**
     * mutableMapOf keeps insertion order, so for a non-empty list the all-media summary comes
     * first, then albums in the order their first item appeared; the count is the album's item
     * total.
     */
    override fun observeAlbums(): Observable<List<AlbumItemViewModel>> =
        albumsSubscription
            .map {
                it.values.map {
                    AlbumItemViewModel(
                        it.name,
                        it.thumbnailUri,
                        it.mediaUris.size
                    )
                }
            }

    override fun refresh() {
        mediaSourceGalleryInteractor.refresh()
    }

    override fun observeMedia(): Observable<List<GalleryItemViewModel>> =
        gallerySubscription.map {
            it.mediaUris.map {
                // The frame size is passed through rotate with the item's rotation, whereas the
                // source metadata below keeps the raw width, height and rotation.
                val frameSize = Size(it.width, it.height).rotate(it.rotation)
                val fps = it.fps
                val duration = it.duration
                GalleryItemViewModel(
                    source = when (it.mediaType) {
                        MediaType.IMAGE -> MediaSource.SingleImageSource(
                            MediaUri(it.uri),
                            ImageSourceMetadata(
                                it.width,
                                it.height,
                                it.rotation
                            )
                        )
                        MediaType.VIDEO -> MediaSource.SingleVideoSource(
                            0L,
                            MediaUri(it.uri),
                            VideoSourceMetadata(
                                it.width,
                                it.height,
                                it.rotation,
                                duration
                            )
                        )
                        MediaType.AUDIO -> throw IllegalStateException("MediaType.AUDIO  does not supported.")
                    },
                    frameSize = frameSize,
                    metadata = when (it.mediaType) {
                        MediaType.IMAGE -> MediaSourceMetadata.ImageMetadata(isMediaFormatSupported = it.isMediaFormatSupported)
                        MediaType.VIDEO -> {
                            // Video metadata is only built when both duration and fps are known
                            if (duration == null || fps == null) {
                                null
                            } else {
                                MediaSourceMetadata.VideoMetadata(it.isMediaFormatSupported, fps = fps, duration = duration)
                            }
                        }
                        MediaType.AUDIO -> throw IllegalStateException("MediaType.AUDIO  does not supported.")
                    }
                )
            }
        }

    /**
     * Any string is accepted; a name that matches no album makes the gallery stream emit its
     * default album.
     */
    override fun selectAlbum(albumName: String) {
        selectedAlbumName.update { albumName }
    }

    /**
     * Example: A in Camera, B in Downloads and C in Camera give the all-media entry [A, B, C],
     * Camera [A, C] and Downloads [B], each with its first item as thumbnail; an empty list gives
     * an empty map.
     */
    private fun splitToAlbums(medias: List<Media>) = Single.fromCallable {
        mutableMapOf<String, AlbumItemViewModelMutable>().apply {
            medias.forEach {
                putMedia(ALL_MEDIA_ALBUM_NAME, it)
                putMedia(it.albumName, it)
            }
        }
    }

    /**
     * Appends to an existing album, or creates one with this media as both thumbnail and sole
     * item, so the thumbnail is always the first media added under that key.
     */
    private fun MutableMap<String, AlbumItemViewModelMutable>.putMedia(key: String, media: Media) {
        this[key]
            ?.apply {
                mediaUris.add(media)
            }
            ?: put(
                key,
                AlbumItemViewModelMutable(
                    name = key,
                    thumbnailUri = media.uri,
                    mediaUris = mutableListOf(media)
                )
            )
    }
}
