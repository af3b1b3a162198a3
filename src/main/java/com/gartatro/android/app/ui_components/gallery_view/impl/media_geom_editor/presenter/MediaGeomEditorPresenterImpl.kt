/*
 * Drives the media geometry editor view from two streams, started when a view attaches. The first
 * is the behaviour strategy's preview selection: each new item is shown using a scale strategy
 * taken from the config, and an empty selection clears the view. The second is the video player
 * state, which sets the buffering indicator and the play button. The item last shown is kept in
 * selectedMediaInPreview. Effect edits and preview taps read that field and go back to the
 * strategy or to the view.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.presenter

import com.gartatro.android.app.ui_components.gallery_view.GalleryViewConfig
import com.gartatro.android.app.ui_components.gallery_view.domain.GalleryBehaviourStrategy
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.MediaGeomEditorPresenter
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.MediaGeomEditorPresenterFactory
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.MediaGeomEditorView
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.MediaScaleViewStrategy
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video.VideoPlayerManagerMonitor
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video.VideoPlayerManagerState
import com.gartatro.android.app.ui_components.gallery_view.model.SelectionItemViewModel
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.generic.getOrNull
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProviderImpl
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaSource

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.disposables.CompositeDisposable

const val POST_MAX_FRAME_SIZE = 640f

class MediaGeomEditorPresenterImpl @AssistedInject constructor(
    @Assisted private val videoPlayerManager: VideoPlayerManagerMonitor,
    @Assisted private val galleryViewConfig: GalleryViewConfig,
    @Assisted private val galleryBehaviourStrategy: GalleryBehaviourStrategy,
) : GenericPresenterImpl<MediaGeomEditorView>(),
    MediaGeomEditorPresenter,
    RxContext {

    /**
     * Set only by the preview stream. It is null before the first emission and after an empty
     * selection, and while null, effect edits are dropped.
     */
    private var selectedMediaInPreview: SelectionItemViewModel? = null

    /**
     * Points RxContext at the presenter's own disposables container, so streams started with
     * launch are added to it.
     */
    override val rxDisposables: CompositeDisposable = disposables

    override val rxSchedulersProvider = SchedulersProviderImpl()

    override fun attach(view: MediaGeomEditorView) {
        super.attach(view)
        // Runs after super.attach so the view is already set when the first emissions arrive. Each
        // attach starts both subscriptions again.
        onAttach()
    }

    private fun onAttach() {
        // Emissions are compared only by source. A new emission for the same item with different
        // effects is skipped, so the view is not reloaded. Consecutive empty selections also
        // collapse, because null equals null.
        galleryBehaviourStrategy.observePreview()
            .distinctUntilChanged { t1, t2 -> t1.getOrNull()?.source == t2.getOrNull()?.source }
            .launch(onNext = {
                selectedMediaInPreview = when (it) {
                    is Optional.Some -> {
                        showMediaToPreview(it.value)
                        it.value
                    }
                    Optional.None -> {
                        view?.run {
                            clearPreviewMedia()
                        }
                        null
                    }
                }
            })

        // Repeated equal states are dropped, so the view only hears about real transitions.
        videoPlayerManager.observeState()
            .distinctUntilChanged()
            .doOnNext { viewPlayerManagerState ->
                handleVideoPlayerManagerDistinctState(viewPlayerManagerState)
            }
            .launch()
    }

    private fun showMediaToPreview(selectionItemViewModel: SelectionItemViewModel) {
        view?.run {
            // Applied before showPreviewMedia, so the new media uses this strategy. When
            // shouldFitImageInPreview is true, the free aspect ratio is used. When it is false,
            // the media is cropped to targetFrameSize.
            applyMediaScaleViewStrategy(
                scaleViewStrategy = if (galleryViewConfig.shouldFitImageInPreview)
                    MediaScaleViewStrategy.FitFreeAspectRatio
                else
                    MediaScaleViewStrategy.CropLockedAspectRatio(
                        galleryViewConfig.targetFrameSize
                    )
            )
            showPreviewMedia(
                source = selectionItemViewModel.source,
                effects = selectionItemViewModel.effects
            )
        }
    }

    private fun handleVideoPlayerManagerDistinctState(viewPlayerManagerState: VideoPlayerManagerState) {
        // Unlike the preview path, these view updates are wrapped in launchOnMainThread.
        launchOnMainThread {
            view?.run {
                // For example, Buffering shows the spinner and hides the play button, Paused shows
                // the button without the spinner, and any other state hides both.
                showBuffering(viewPlayerManagerState is VideoPlayerManagerState.Buffering)
                if (viewPlayerManagerState is VideoPlayerManagerState.Paused) {
                    showPlayButton()
                } else {
                    hidePlayButton()
                }
            }
        }
    }

    override fun onMediaSourceEffectsChanged(source: MediaSource?, effectsList: List<MediaEffect>) {
        // The effects are attached to the item held from the preview stream, and the source
        // argument is not consulted.
        selectedMediaInPreview?.let {
            galleryBehaviourStrategy.updateMediaEffects(
                item = it,
                effects = effectsList
            )
        }
    }

    override fun onMediaPreviewClicked() {
        // Does nothing when no view is attached.
        view?.run { togglePlaying() }
    }

    @AssistedFactory
    interface Factory : MediaGeomEditorPresenterFactory {
        /**
         * Dagger matches assisted parameters by type, so their order here may differ from the
         * constructor's.
         */
        override fun create(
            @Assisted galleryViewConfig: GalleryViewConfig?,
            @Assisted videoPlayerManager: VideoPlayerManagerMonitor?,
            @Assisted galleryBehaviourStrategy: GalleryBehaviourStrategy?,
        ): MediaGeomEditorPresenterImpl
    }
}
