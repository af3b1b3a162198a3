/*
 * Fetches data for a query and hands it to a DataStatePublisher instead of storing it. refresh
 * therefore completes only after the repository request and then the publish step have both
 * completed.
 */
package com.gartatro.android.data_source.impl

import com.gartatro.android.data_pager.DataStatePublisher
import com.gartatro.android.data_source.SingleDataRepository
import com.gartatro.android.data_source.SingleDataSourceUpdater

import io.reactivex.Completable

open class SingleDataSourceUpdaterImpl<QUERY, DATA : Any>(
	private val singleDataRepository: SingleDataRepository<QUERY, DATA>,
	private val dataStatePublisher: DataStatePublisher<DATA>
) : SingleDataSourceUpdater<QUERY> {

	override fun refresh(query: QUERY): Completable {
		return singleDataRepository
			.request(query)
			.flatMapCompletable {
				// publish returns the Completable that flatMapCompletable waits on. Every refresh
				// passes true as its second argument.
				dataStatePublisher.publish(it, true)
			}
	}
}
