/*
 * Supplies state values R as an RxJava Observable for DataHolderFactory.
 */
package com.gartatro.android.data_holder

import io.reactivex.Observable

interface DataStateMonitor<R> {

    fun observe(): Observable<R>
}
