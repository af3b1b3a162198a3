/*
 * Rx pager contract: observe its state, load the next page, refresh.
 */
package com.gartatro.android.data_pager

import io.reactivex.Completable
import io.reactivex.Observable

interface DataPager {
    fun observe(): Observable<DataPagerState>
    fun loadNextPage(): Completable
    fun refresh(): Completable
}
