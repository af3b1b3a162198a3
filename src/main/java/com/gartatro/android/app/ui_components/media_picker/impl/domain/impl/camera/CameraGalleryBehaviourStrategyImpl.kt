/*
 * Holds at most one selected camera media item and streams it to the gallery view. Album,
 * media-grid and click operations do nothing here. setSelection and updateMediaEffects write a new
 * Optional into the shared selection holder. observeSelection and observePreview both read that
 * same holder. A freshly selected source gets default effects built from the camera config's view
 * aspect ratio and max frame size.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.domain.impl.camera

import com.gartatro.android.app.ui_components.gallery_view.domain.GalleryBehaviourStrategy
import com.gartatro.android.app.ui_components.gallery_view.model.GalleryAlbumItemViewModel
import com.gartatro.android.app.ui_components.gallery_view.model.GalleryItemViewModel
import com.gartatro.android.app.ui_components.gallery_view.model.SelectionItemViewModel
import com.gartatro.android.app.ui_components.media_picker.MediaPickerConfig
import com.gartatro.android.app.ui_components.media_picker.impl.domain.CameraGalleryBehaviourStrategyFactory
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

class CameraGalleryBehaviourStrategyImpl @AssistedInject constructor(
    @Assisted
    private val mediaPickerConfig: MediaPickerConfig.CameraConfig
) : GalleryBehaviourStrategy {

    /**
     * Shared state behind both observeSelection and observePreview; it starts as None, meaning
     * nothing is selected.
     */
    private val selection = ObservableAny<Optional<SelectionItemViewModel>>(Optional.None)

    override fun observeAlbums(): Observable<List<GalleryAlbumItemViewModel>> {
        // Completes at once with no items because this mode has no albums; observeMedia and
        // observeSelectedAlbumName behave the same way.
        return Observable.empty()
    }

    override fun observeSelection(): Observable<List<SelectionItemViewModel>> {
        // Some becomes a one-element list and None becomes an empty list, so subscribers never get
        // more than one item.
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
        // Keeps the given item's source but replaces its effects wholesale, and always stores Some
        // even when the selection was None before.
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
            // Only the first source is kept and extra entries are dropped; an empty list resets
            // the selection to None.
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
        // Guards both divisions below; if either ratio is zero, no default effects are produced at
        // all.
        if (mediaAspectRatio == 0f || targetRatio == 0f) return emptyList()
        // Scale up so the media fills the view's aspect ratio
        val scale =
            if (mediaAspectRatio > targetRatio) mediaAspectRatio / targetRatio else targetRatio / mediaAspectRatio
        // Dividing the larger ratio by the smaller keeps scale at 1 or above. For example, media
        // 1.5 against target 1.0 gives 1.5, and media 1.0 against target 1.5 also gives 1.5.
        // FrameSize puts targetMediaMaxFrameSize in both dimensions, and Translate starts at a
        // zero offset.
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
     * Dagger assisted factory: the caller passes the camera config through create instead of
     * having it injected.
     */
    @AssistedFactory
    interface Factory : CameraGalleryBehaviourStrategyFactory {
        override fun create(mediaPickerConfig: MediaPickerConfig.CameraConfig): CameraGalleryBehaviourStrategyImpl
    }
}
