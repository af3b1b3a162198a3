/*
 * Relays picker results from publishers to observers through one shared PublishSubject. Results
 * are not replayed, so only observers subscribed at publish time receive them. Observers get
 * results on the main scheduler.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.domain.impl

import com.gartatro.android.app.ui_components.media_picker.MediaPickerResult
import com.gartatro.android.app.ui_components.media_picker.impl.domain.MediaPickerResultInteractor
import com.gartatro.android.common.rx.SchedulersProvider

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class MediaPickerResultInteractorImpl @Inject constructor(
	private val schedulersProvider: SchedulersProvider
) : MediaPickerResultInteractor {
	
	private val resultSubject = PublishSubject.create<MediaPickerResult>()
	
	override fun publishMediaPickerResult(mediaPickerResult: MediaPickerResult): Completable {
		// The onNext call happens each time the Completable is subscribed, not when this method is
		// called. Without a subscription, nothing is emitted.
		return Completable.defer {
			Completable.fromAction {
				resultSubject.onNext(mediaPickerResult)
			}
		}
	}
	
	override fun observeMediaPickerResult(): Observable<MediaPickerResult> {
		// Only delivery to observers moves to the main scheduler. onNext itself runs on whichever
		// thread subscribes to the publish Completable.
		return resultSubject.observeOn(schedulersProvider.main())
	}
}
