/*
 * Runs the story media picker screen. It connects the album selector and gallery sub-presenters to
 * the view, reacts to changes in the gallery selection, and turns the chosen items into processed
 * media that it publishes on the result bus. attach must run first, because it subscribes the
 * sub-presenters and puts the gallery into single-select mode. In single-select mode, a non-empty
 * selection finishes the screen at once. In multi-select mode, the selection is only previewed
 * until Done is clicked.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.presenter

import com.gartatro.android.app.features.posting_new.posting_ui.impl.resolutionprovider.MediaResolutionProvider
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.StoryGalleryPresenter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.StoryGalleryView
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.GalleryResultBus
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.MediaLibraryResult
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.background_effect_creator.BackgroundEffectCreator
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.ViewMediatorImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.album_selector_view.AlbumSelectorPresenter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.album_selector_view.AlbumSelectorViewPresenter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.GalleryMode
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.GalleryPresenter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.GalleryViewPresenter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.impl.mediasizechecker.ScaleEffectCreator
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.model.GalleryItemViewModel
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.model.GallerySelectionViewModel
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.model.getTrimEffects
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProviderImpl
import com.gartatro.android.domain.media_processor.domain.MediaEffectsApplicator
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaProcessorMedia

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class StoryGalleryPresenterImpl @Inject constructor(
		private val galleryPresenter: GalleryViewPresenter,
		private val albumSelectorPresenter: AlbumSelectorViewPresenter,
		private val galleryResultPublisher: GalleryResultBus,
		private val storySelectionContentBuilder: StorySelectionContentBuilder,
		private val mediaEffectsApplicator: MediaEffectsApplicator,
		private val backgroundEffectCreator: BackgroundEffectCreator,
		private val scaleEffectCreator: ScaleEffectCreator,
		mediaResolutionProvider: MediaResolutionProvider
) : GenericPresenterImpl<StoryGalleryView>(), StoryGalleryPresenter, RxContext, GalleryPresenter, AlbumSelectorPresenter {


	/**
	 * Chooses how onSelectionUpdated treats a selection. It starts false to match the
	 * single-select gallery mode set in attach, and only the two multi-selection toggles change
	 * it.
	 */
	private var multiSelect = false
	override val rxDisposables: CompositeDisposable = disposables
	override val rxSchedulersProvider = SchedulersProviderImpl()
	/**
	 * Base effects for every result item, holding only the moment video frame size.
	 * mapSelectionItemToMediaProcessorMedia copies this list before adding effects, so the list
	 * itself stays as built here.
	 */
	private val storyEffects = mutableListOf<MediaEffect>().apply {
		add(MediaEffect.FrameSize(mediaResolutionProvider.momentVideoResolution.width, mediaResolutionProvider.momentVideoResolution.height))
	}
	/**
	 * Target ratio used both for the gallery modes and as the destination ratio of each item's
	 * scale effect.
	 */
	private val aspectRatio= mediaResolutionProvider.momentAspectRatio

	override fun attach(view: StoryGalleryView) {
		super.attach(view)
		disposables.add(albumSelectorPresenter.subscribe(ViewMediatorImpl(view)))

		albumSelectorPresenter.observeSelectedAlbum()
				.launch(onNext = {
					view.showSelectedAlbumName(it)
				})

		galleryPresenter.onGalleryModeChanged(GalleryMode.PORTRAIT_SINGLE_SELECT(aspectRatio))
		disposables.add(galleryPresenter.subscribe(ViewMediatorImpl(view)))
		// Repeated equal selections are dropped here, so the preview is not rebuilt and the screen
		// is not finished twice for the same pick.
		galleryPresenter.observeSelection()
				.distinctUntilChanged()
				.launch(onNext = this::onSelectionUpdated)
	}


	private fun onSelectionUpdated(selection: List<GallerySelectionViewModel>) {
		// An empty selection is always previewed, even in single-select mode, because there is
		// nothing to return.
		if (multiSelect || selection.isEmpty()) {
			view?.showSelectedMedia(storySelectionContentBuilder.create(selection))
		} else {
			// In single selection mode, picking an item finishes the gallery right away
			view?.showProgress()
			// Progress is hidden in finally through launchOnMainThread, so it goes away on both
			// success and error. Only success publishes Done and closes the view.
			createResult(selection)
					.launch(onSuccess = {
						galleryResultPublisher.publishResult(MediaLibraryResult.Done(it))
						this.view?.close()
					}, finally = {
						launchOnMainThread(action = {
							this.view?.hideProgress()
						})
					})
		}
	}

	override fun onEnableMultiSelection() {
		multiSelect = true
		// The flag and the gallery mode change together, so that later selections are handled
		// under the rule matching what the gallery allows.
		galleryPresenter.onGalleryModeChanged(GalleryMode.PORTRAIT_MULTI_SELECT(aspectRatio))
		view?.setMultiMediaSelectionEnable(true)
	}

	override fun onDisableMultiSelection() {
		multiSelect = false
		galleryPresenter.onGalleryModeChanged(GalleryMode.PORTRAIT_SINGLE_SELECT(aspectRatio))
		view?.setMultiMediaSelectionEnable(false)
	}

	override fun onShowAlbumSelectorClicked() {
		view?.setAlbumSelectorVisible(true)
	}

	override fun onAlbumSelected(selectedItemName: String) {
		albumSelectorPresenter.onAlbumSelected(selectedItemName)
		view?.setAlbumSelectorVisible(false)
	}

	override fun onHideAlbumSelectorClicked() {
		view?.setAlbumSelectorVisible(false)
	}

	override fun onDoneClicked() {
		view?.showProgress()
		// Only the current selection is used. If the stream completes without emitting,
		// firstOrError fails the Single, and finally still hides the progress.
		galleryPresenter.observeSelection()
				.firstOrError()
				.flatMap {
					createResult(it)
				}
				.launch(onSuccess = {
					galleryResultPublisher.publishResult(MediaLibraryResult.Done(it))
					this.view?.close()
				}, finally = {
					launchOnMainThread(action = {
						this.view?.hideProgress()
					})
				})

	}

	override fun onCloseClicked() {
		handleClose()
	}

	override fun onBackPressed() {
		handleClose()
	}

	private fun handleClose() {
		// The selection is cleared before Canceled is published, so the gallery does not keep the
		// discarded picks.
		galleryPresenter.clearSelection()
		galleryResultPublisher.publishResult(MediaLibraryResult.Canceled)
		view?.close()
	}

	private fun createResult(selection: List<GallerySelectionViewModel>): Single<List<MediaProcessorMedia>> {
		// concatMapEager may run several background-effect jobs at once but emits their results in
		// selection order. toList gathers them into one Single, which fails if any item fails.
		return Observable.fromIterable(selection)
				.map(this::mapSelectionItemToMediaProcessorMedia)
				.concatMapEager {
					backgroundEffectCreator.addBackgroundEffect(it).toObservable()
				}
				.toList()
	}

	private fun mapSelectionItemToMediaProcessorMedia(selectionItem: GallerySelectionViewModel): MediaProcessorMedia {
		// Each trim effect is merged into a copy of storyEffects by mediaEffectsApplicator, and
		// the list it returns is copied back to a mutable list each time.
		var mediaEffects= storyEffects.toMutableList()
		for (effect in selectionItem.getTrimEffects()) {
			mediaEffects = mediaEffectsApplicator.apply(effect, mediaEffects).toMutableList()
		}
		// The scale effect maps the item's own aspect ratio onto the story ratio and is merged
		// after all the trims.
		mediaEffects =
				mediaEffectsApplicator.apply(scaleEffectCreator.createScaleEffect(selectionItem.aspectRatio, aspectRatio), mediaEffects).toMutableList()

		return MediaProcessorMedia(selectionItem.source, mediaEffects)
	}

	override fun onGalleryItemCheckClicked(galleryItem: GalleryItemViewModel) {
		// Item clicks are passed straight to the gallery, and any selection change they cause
		// comes back through observeSelection.
		galleryPresenter.onGalleryItemCheckClicked(galleryItem)
	}

	override fun onGalleryItemClicked(galleryItem: GalleryItemViewModel) {
		galleryPresenter.onGalleryItemClicked(galleryItem)
	}

	override fun onResume() {
		galleryPresenter.onResume()
	}


}
