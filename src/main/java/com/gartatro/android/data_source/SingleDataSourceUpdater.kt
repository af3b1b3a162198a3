/*
 * Contract for reloading a data source from a query, reporting only completion or an error.
 */
package com.gartatro.android.data_source

import io.reactivex.Completable

interface SingleDataSourceUpdater<in QUERY> {
	fun refresh(query: QUERY): Completable
}
