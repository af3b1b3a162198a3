/*
 * Remote side of a data holder: paging flag, invalidation, and pushing one change.
 */
package com.gartatro.android.comments.impl.domain.impl.data_holder

import io.reactivex.Single

interface DataRemoteMediator<C> {
    fun hasMoreData(): Boolean
    fun invalidateData()
    fun push(change: C): Single<List<C>>
}
