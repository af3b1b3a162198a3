/*
 * Keeps a single selected media item for the editor and exposes it as a stream. Album browsing,
 * the media grid and item clicks are inert. Every change replaces the Optional in one selection
 * holder. observeSelection reads that holder as a list of zero or one element, and observePreview
 * reads it directly. New selections receive default effects derived from the editor config's view
 * aspect ratio and max frame size.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.domain.impl.editor

import com.gartatro.android.app.ui_components.gallery_view.domain.GalleryBehaviourStrategy
import com.gartatro.android.app.ui_components.gallery_view.model.GalleryAlbumItemViewModel
import com.gartatro.android.app.ui_components.gallery_view.model.GalleryItemViewModel
import com.gartatro.android.app.ui_components.gallery_view.model.SelectionItemViewModel
import com.gartatro.android.app.ui_components.media_picker.MediaPickerConfig
import com.gartatro.android.app.ui_components.media_picker.impl.domain.EditorGalleryBehaviourStrategyFactory
import com.gartatro.android.app.ui_components.media_picker.impl.domain.impl.extensions.mediaFrameSize
import com.gartatro.android.common.generic.ObservableAny
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.utils.aspectRatio
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaSource
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Observable

class EditorGalleryBehaviourStrategyImpl @AssistedInject constructor(
    @Assisted
    private val mediaPickerConfig: MediaPickerConfig.MediaEditorConfig
) : GalleryBehaviourStrategy {

    /**
     * Backs both selection streams; None means no item is chosen, and that is the initial state.
     */
    private val selection = ObservableAny<Optional<SelectionItemViewModel>>(Optional.None)

    override fun observeAlbums(): Observable<List<GalleryAlbumItemViewModel>> {
        // An empty Observable completes without emitting anything; the editor has no albums, media
        // grid or album name to offer.
        return Observable.empty()
    }

    override fun observeSelection(): Observable<List<SelectionItemViewModel>> {
        // Flattens the Optional into a list: Some gives one element, None gives none.
        return selection.observe().map {
            when (it) {
                is Optional.Some -> listOf(it.value)
                Optional.None -> emptyList()
            }
        }
    }

    override fun observePreview(): Observable<Optional<SelectionItemViewModel>> {
        return selection.observe()
    }

    override fun updateMediaEffects(item: SelectionItemViewModel, effects: List<MediaEffect>) {
        // The source is taken from the passed item and the effects from the argument, so prior
        // effects are discarded; the stored value is Some regardless of the previous state.
        selection.update {
            Optional.Some(
                SelectionItemViewModelImpl(
                    source = item.source,
                    effects = effects
                )
            )
        }
    }

    override fun observeMedia(): Observable<List<GalleryItemViewModel>> {
        return Observable.empty()
    }

    override fun observeSelectedAlbumName(): Observable<String> {
        return Observable.empty()
    }

    override fun onClickItem(item: GalleryItemViewModel) {}
    override fun onClickItemCheckMark(item: GalleryItemViewModel) {}

    override fun selectAlbum(albumName: String) {}
    override fun setSelection(selection: List<MediaSource>) {
        this.selection.update {
            // Takes only the first source; a null from firstOrNull on an empty list falls through
            // to Optional.None.
            selection.firstOrNull()?.let {
                Optional.Some(
                    SelectionItemViewModelImpl(
                        source = it,
                        effects = createDefaultEffects(it)
                    )
                )
            } ?: Optional.None
        }
    }

    override fun refreshMedia() {}

    private fun createDefaultEffects(it: MediaSource): List<MediaEffect> {
        val frameSize = it.mediaFrameSize()
        val mediaAspectRatio = frameSize.aspectRatio().toFloat()
        val targetRatio = mediaPickerConfig.viewAspectRatio.aspectRatio.toFloat()
        // A zero ratio would break the division below, so it returns an empty effect list instead.
        if (mediaAspectRatio == 0f || targetRatio == 0f) return emptyList()
        // Scale up so the media fills the view's aspect ratio
        val scale =
            if (mediaAspectRatio > targetRatio) mediaAspectRatio / targetRatio else targetRatio / mediaAspectRatio
        // Scale is the larger ratio over the smaller, never below 1. For example, 2.0 against 1.0
        // gives 2.0, and 1.0 against 2.0 gives 2.0 as well. Both FrameSize dimensions use
        // targetMediaMaxFrameSize, and Translate begins at the origin.
        return listOf(
            MediaEffect.FrameSize(
                mediaPickerConfig.targetMediaMaxFrameSize,
                mediaPickerConfig.targetMediaMaxFrameSize
            ),
            MediaEffect.Scale(scale),
            MediaEffect.Translate(0f, 0f)
        )
    }

    /**
     * Dagger assisted factory; the editor config arrives as the create argument rather than from
     * injection.
     */
    @AssistedFactory
    interface Factory : EditorGalleryBehaviourStrategyFactory {
        override fun create(mediaPickerConfig: MediaPickerConfig.MediaEditorConfig): EditorGalleryBehaviourStrategyImpl
    }
}
