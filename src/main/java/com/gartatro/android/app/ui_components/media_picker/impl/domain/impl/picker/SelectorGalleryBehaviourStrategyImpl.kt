/*
 * Drives the media picker's gallery: it regroups the interactor's media stream into albums keyed
 * by name, one album holding every item, and shows the items of whichever album is selected. A
 * click makes an item the single selection and the preview, with effects taken from effectsMap or
 * built by createDefaultEffects. effectsMap, selection and preview are mutable state shared by
 * these paths. The album and gallery streams are lazy and combined, so the media query runs only
 * once observeAlbums or observeMedia is subscribed.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.domain.impl.picker

import com.gartatro.android.app.ui_components.gallery_view.domain.GalleryBehaviourStrategy
import com.gartatro.android.app.ui_components.gallery_view.model.GalleryAlbumItemViewModel
import com.gartatro.android.app.ui_components.gallery_view.model.GalleryItemViewModel
import com.gartatro.android.app.ui_components.gallery_view.model.SelectionItemViewModel
import com.gartatro.android.app.ui_components.media_picker.MediaPickerConfig
import com.gartatro.android.app.ui_components.media_picker.MediaPickerSelectionType
import com.gartatro.android.app.ui_components.media_picker.impl.domain.SelectorGalleryBehaviourStrategyFactory
import com.gartatro.android.app.ui_components.media_picker.impl.domain.impl.extensions.mediaFrameSize
import com.gartatro.android.common.generic.ObservableAny
import com.gartatro.android.common.generic.ObservableList
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.utils.MediaType
import com.gartatro.android.common.utils.aspectRatio
import com.gartatro.android.domain.media_processor.domain.model.ImageSourceMetadata
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaSource
import com.gartatro.android.domain.media_processor.domain.model.MediaUri
import com.gartatro.android.domain.media_processor.domain.model.VideoSourceMetadata
import com.gartatro.android.domain.media_source_gallery.MediaSourceGalleryInteractor
import com.gartatro.android.domain.media_source_gallery.impl.domain.model.Media
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Observable
import io.reactivex.Single

internal class SelectorGalleryBehaviourStrategyImpl @AssistedInject constructor(
    @Assisted private val mediaPickerConfig: MediaPickerConfig.GallerySelectorConfig,
    private val mediaSourceGalleryInteractor: MediaSourceGalleryInteractor
) : GalleryBehaviourStrategy {

    /**
     * Lets callers pass the picker config at runtime while Dagger supplies the interactor.
     */
    @AssistedFactory
    interface Factory : SelectorGalleryBehaviourStrategyFactory {
        override fun create(
            mediaPickerConfig: MediaPickerConfig.GallerySelectorConfig
        ): SelectorGalleryBehaviourStrategyImpl
    }

    /**
     * Keyed by MediaSource, so lookups rely on its equality. Only updateMediaEffects writes here;
     * defaults built on a miss are returned but never stored.
     */
    internal val effectsMap = mutableMapOf<MediaSource, List<MediaEffect>>()
    /**
     * Starts on the combined album, so every item is shown first.
     */
    private val selectedAlbumName = ObservableAny(ALL_MEDIA_ALBUM_NAME)


    private val albumsSubscription by lazy {
        // Each new media list is regrouped into a fresh album map by splitToAlbums.
        mediaSourceGalleryInteractor.observeMedia(mediaPickerConfig.mediaTypes).flatMap {
            splitToAlbums(it).toObservable()
        }
    }
    private val selection = ObservableList<SelectionItemViewModel>()
    private val preview = ObservableAny<Optional<SelectionItemViewModel>>(Optional.None)

    private val gallerySubscription by lazy {
        // Emits only after both albums and album name have emitted. A name missing from the map
        // yields an empty album, and distinctUntilChanged drops repeated equal albums.
        Observable.combineLatest(
            albumsSubscription,
            selectedAlbumName.observe(),
            { albums, albumName -> albums[albumName] ?: AlbumItemViewModelMutable() })
            .distinctUntilChanged()
    }

    override fun observeAlbums(): Observable<List<GalleryAlbumItemViewModel>> =
        albumsSubscription.map { it.values.toList() }

    /**
     * Effects are looked up again on every selection change, so the current effectsMap contents
     * are used each time.
     */
    override fun observeSelection(): Observable<List<SelectionItemViewModel>> =
        selection.observe().map { list ->
            list
                .toList()
                .map {
                    SelectionItemViewModelImpl(
                        it.source,
                        effectsMap[it.source] ?: createDefaultEffects(it.source)
                    )
                }
        }

    override fun observePreview() = preview.observe()

    /**
     * Updates the preview but not the selection list, so observeSelection reflects these effects
     * only on its next emission.
     */
    override fun updateMediaEffects(item: SelectionItemViewModel, effects: List<MediaEffect>) {
        effectsMap[item.source] = effects
        preview.update { Optional.Some(SelectionItemViewModelImpl(item.source, effects)) }
    }

    /**
     * Mutates the selection: the first item of every emitted album is selected while the selection
     * is empty.
     */
    override fun observeMedia(): Observable<List<GalleryItemViewModel>> =
        gallerySubscription.map { album ->
            album.mediaUris.map { media ->
                GalleryItemViewModelImpl(
                    source = when (media.mediaType) {
                        MediaType.IMAGE -> MediaSource.SingleImageSource(
                            MediaUri(media.uri),
                            ImageSourceMetadata(media.width, media.height, media.rotation)
                        )
                        MediaType.VIDEO ->
                            MediaSource.SingleVideoSource(
                                0,
                                MediaUri(media.uri),
                                VideoSourceMetadata(
                                    media.width,
                                    media.height,
                                    media.rotation,
                                    media.duration
                                )
                            )
                        // Throwing inside map ends the stream with onError for the subscriber.
                        MediaType.AUDIO -> error("MediaType.AUDIO  does not supported.")
                    }
                ) as GalleryItemViewModel
            }
        }.doOnNext { list ->
            list.firstOrNull()?.let {
                // Preselect the first item while nothing is selected yet
                if (selection.size == 0) onItemClickedSingleSelect(it)
            }
        }

    override fun observeSelectedAlbumName(): Observable<String> = selectedAlbumName.observe()

    override fun selectAlbum(albumName: String) {
        selectedAlbumName.update { albumName }
    }

    /**
     * Same routing as onClickItem; in Multiple mode both calls do nothing.
     */
    override fun onClickItemCheckMark(item: GalleryItemViewModel) {
        when (mediaPickerConfig.selectionType) {
            MediaPickerSelectionType.Single -> onItemClickedSingleSelect(item)
            MediaPickerSelectionType.Multiple -> onItemClickedMultipleSelect(item)
        }
    }

    override fun onClickItem(item: GalleryItemViewModel) {
        when (mediaPickerConfig.selectionType) {
            MediaPickerSelectionType.Single -> onItemClickedSingleSelect(item)
            MediaPickerSelectionType.Multiple -> onItemClickedMultipleSelect(item)
        }
    }

    /**
     * Replaces the whole selection but leaves the preview unchanged.
     */
    override fun setSelection(selection: List<MediaSource>) {
        this.selection.updateList {
            clear()
            addAll(
                selection.map {
                    SelectionItemViewModelImpl(
                        it,
                        effectsMap[it] ?: createDefaultEffects(it)
                    )
                }
            )
        }
    }

    /**
     * The preview is set before the selection list, so preview observers are notified first.
     */
    private fun onItemClickedSingleSelect(item: GalleryItemViewModel) {
        val selectionItem = SelectionItemViewModelImpl(
            item.source,
            effectsMap[item.source] ?: createDefaultEffects(item.source)
        )
        preview.update { Optional.Some(selectionItem) }
        selection.updateList {
            clear()
            add(selectionItem)
        }
    }

    private fun onItemClickedMultipleSelect(item: GalleryItemViewModel) {
        // Multiple selection is not handled
    }

    /**
     * Builds a frame cap, a cover scale and a zero offset. Worked example: media ratio 1.78
     * against view ratio 1.0 gives scale 1.78/1.0 = 1.78; media ratio 0.75 against 1.0 gives
     * 1.0/0.75 ≈ 1.33. The scale is therefore never below 1.
     */
    internal fun createDefaultEffects(source: MediaSource): List<MediaEffect> {
        val mediaFrame = source.mediaFrameSize()
        val mediaRatio = mediaFrame.aspectRatio().toFloat()

        val viewAspectRatio = mediaPickerConfig.viewAspectRatio.aspectRatio.toFloat()
        // Guards the divisions below; a zero ratio yields no effects at all.
        if (mediaRatio == 0.0f || viewAspectRatio == 0.0f) return emptyList()

        // Initial scale so the media covers the view
        val initScaleX = when {
            mediaRatio > viewAspectRatio -> mediaRatio / viewAspectRatio
            else -> viewAspectRatio / mediaRatio
        }


        // The same limit is used for both frame dimensions.
        val limitMaxFrameSize = mediaPickerConfig.targetMediaMaxFrameSize



        val list: List<MediaEffect> = listOf(
            MediaEffect.FrameSize(
                limitMaxFrameSize,
                limitMaxFrameSize
            ),
            MediaEffect.Scale(initScaleX),
            MediaEffect.Translate(translateX = 0f, translateY = 0f)
        )

        return list
    }

    override fun refreshMedia() {
        mediaSourceGalleryInteractor.refresh()
    }

    /**
     * mutableMapOf keeps insertion order, so the combined album is inserted first and stays first
     * in observeAlbums. Each media lands in two albums: the combined one and its own.
     */
    private fun splitToAlbums(medias: List<Media>): Single<Map<String, AlbumItemViewModelMutable>> {
        return Single.fromCallable {
            mutableMapOf<String, AlbumItemViewModelMutable>().apply {
                medias.forEach {
                    putMedia(ALL_MEDIA_ALBUM_NAME, it)
                    putMedia(it.albumName, it)
                }
            }
        }
    }

    /**
     * The first media added under a key creates the album and supplies the uri passed to its
     * constructor; later media are appended.
     */
    private fun MutableMap<String, AlbumItemViewModelMutable>.putMedia(key: String, it: Media) {
        val mutableItem = get(key)
        if (mutableItem == null) put(key, AlbumItemViewModelMutable(key, it.uri, mutableListOf(it)))
        else mutableItem.mediaUris += it
    }

    companion object {
        /**
         * Used both as the combined album's map key and as its name.
         */
        private const val ALL_MEDIA_ALBUM_NAME = "ALL_MEDIA_ALBUM_NAME"
    }
}
