/*
 * Contract for a data source: observe states, commit or revert changes, and check paging or
 * invalidate.
 */
package com.gartatro.android.comments.impl.domain.impl.data_holder

import io.reactivex.Completable
import io.reactivex.Observable

interface DataHolder<R, C> {
    fun hasMoreData(): Boolean
    fun observe(): Observable<R>
    fun commit(change: C): Completable
    fun revert(predicate: (C) -> Boolean): Completable
    fun invalidateData()
}
