/*
 * Turns the gallery's current selection into a published picker result. reportSelection takes one
 * selection snapshot from the strategy, runs each item through the media processor in turn and
 * publishes the output URIs as Done. cancel publishes Cancel through the same result publisher.
 * Instances are built through the assisted factory, which supplies the strategy at creation.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.domain.impl

import com.gartatro.android.app.ui_components.gallery_view.domain.GalleryBehaviourStrategy
import com.gartatro.android.app.ui_components.media_picker.MediaPickerResult
import com.gartatro.android.app.ui_components.media_picker.impl.domain.MediaPickerInteractor
import com.gartatro.android.app.ui_components.media_picker.impl.domain.MediaPickerInteractorFactory
import com.gartatro.android.app.ui_components.media_picker.impl.domain.MediaPickerResultInteractor
import com.gartatro.android.app.ui_components.media_picker.impl.domain.impl.extensions.uri
import com.gartatro.android.domain.media_processor.domain.MediaProcessStage
import com.gartatro.android.domain.media_processor.domain.MediaProcessor
import com.gartatro.android.domain.media_processor.domain.MediaResultFileProvider
import com.gartatro.android.domain.media_processor.domain.model.MediaProcessorMedia

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.Completable
import io.reactivex.Observable

class MediaPickerInteractorImpl @AssistedInject constructor(
	@Assisted private val galleryBehaviourStrategy: GalleryBehaviourStrategy,
	private val resultPublisher: MediaPickerResultInteractor,
	private val mediaProcessor: MediaProcessor,
	private val resultFileProvider: MediaResultFileProvider
) : MediaPickerInteractor {
	
	override val strategy: GalleryBehaviourStrategy
		get() = galleryBehaviourStrategy
	
	override fun cancel(): Completable {
		return resultPublisher.publishMediaPickerResult(MediaPickerResult.Cancel)
	}
	
	override fun reportSelection(): Completable {
		return galleryBehaviourStrategy
			.observeSelection()
			.take(1)
			.flatMap { Observable.fromIterable(it) }
			.map { MediaProcessorMedia(it.source, it.effects) }
			.concatMap { selectionItem ->
				mediaProcessor
					.processMedia(selectionItem, resultFileProvider)
					.filter { it is MediaProcessStage.Completed || it is MediaProcessStage.Error }
					.map {
						// A Completed stage yields its result URI. An Error stage throws, with its
						// throwable as the cause, which fails the whole chain so nothing is
						// published.
						when(it) {
							is MediaProcessStage.Completed -> it.result.uri
							else -> throw Exception("$selectionItem can not be processed", (it as? MediaProcessStage.Error)?.throwable)
						}
					}
			}
			.toList()
			.flatMapCompletable {
				// toSet collapses duplicate URIs. An empty selection still publishes Done with an
				// empty set.
				resultPublisher.publishMediaPickerResult(MediaPickerResult.Done(it.toSet()))
			}
	}
	
	@AssistedFactory
	interface Factory: MediaPickerInteractorFactory {
		/**
		 * Narrows the return type to the implementation so Dagger can generate this factory.
		 */
		override fun create(galleryBehaviourStrategy: GalleryBehaviourStrategy): MediaPickerInteractorImpl
	}
}
