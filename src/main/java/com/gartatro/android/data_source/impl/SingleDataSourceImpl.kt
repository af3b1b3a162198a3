/*
 * Caches values from a SingleDataRepository in a BehaviorSubject that serves as the single shared
 * state. refresh fetches a value and pushes it into the subject, observe exposes the subject
 * itself, and modify transforms the cached value and pushes the result. Subscribers to observe get
 * the latest value at once, then every later one. A modify issued before any refresh has delivered
 * a value waits for that first value.
 */
package com.gartatro.android.data_source.impl

import com.gartatro.android.data_source.SingleDataRepository
import com.gartatro.android.data_source.SingleDataSource
import com.gartatro.android.data_source.SingleDataSourceModifier

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

open class SingleDataSourceImpl<QUERY : Any, DATA : Any>(
	private val singleDataRepository: SingleDataRepository<QUERY, DATA>
) : SingleDataSource<QUERY, DATA>, SingleDataSourceModifier<DATA> {
	/**
	 * Starts empty and is never completed here, so observers see nothing until the first
	 * successful refresh.
	 */
	private val sourceData: BehaviorSubject<DATA> = BehaviorSubject.create()

	override fun refresh(query: QUERY): Completable {
		return singleDataRepository
			.request(query)
			.flatMapCompletable {
				// The value reaches observers only when the returned Completable is subscribed and
				// the request succeeds. A failed request ends the Completable with that error and
				// leaves the cached value unchanged.
				Completable.fromAction {
					sourceData.onNext(it)
				}
			}
	}

	override fun observe(): Observable<DATA> {
		return sourceData
	}

	override fun modify(modifyBlock: (DATA) -> DATA): Completable {
		// firstOrError reads the current cached value. If none exists yet, it waits for the first
		// one rather than failing, because the subject is never completed.
		return sourceData
			.firstOrError()
			.flatMapCompletable {
				Completable.fromAction {
					// If modifyBlock throws, the Completable errors and no new value is emitted.
					sourceData.onNext(modifyBlock.invoke(it))
				}
			}
	}
}
