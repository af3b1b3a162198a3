/*
 * A DataPager that never loads anything: observe() emits Idle once and completes, and refresh()
 * and loadNextPage() complete at once.
 */
package com.gartatro.android.data_pager.impl

import com.gartatro.android.data_pager.DataPager
import com.gartatro.android.data_pager.DataPagerState
import io.reactivex.Completable
import io.reactivex.Observable

class EmptyDataPager : DataPager {

    override fun observe(): Observable<DataPagerState> {
        return Observable.just(DataPagerState.Idle)
    }

    override fun refresh(): Completable {
        return Completable.complete()
    }

    override fun loadNextPage(): Completable {
        return Completable.complete()
    }

}
