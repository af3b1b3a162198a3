/*
 * Contract for subscribing to the stream of values a data source holds.
 */
package com.gartatro.android.data_source

import io.reactivex.Observable

interface SingleDataSourceObserver<DATA : Any> {
	fun observe(): Observable<DATA>
}
