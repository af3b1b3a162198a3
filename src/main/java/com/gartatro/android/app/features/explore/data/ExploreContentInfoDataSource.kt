/*
 * Contract for observing, locally modifying and refreshing the explore content snapshot. The query
 * carries no data.
 */
package com.gartatro.android.app.features.explore.data

import io.reactivex.Completable
import io.reactivex.Observable

interface ExploreContentInfoDataSource {
    fun modify(modifyBlock: (ExploreContentInfo) -> ExploreContentInfo): Completable

    fun observe(): Observable<ExploreContentInfo>

    fun refresh(query: Unit): Completable
}
