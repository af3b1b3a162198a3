/*
 * Rx contract for a paged source: next page, cache invalidation, more-pages check.
 */
package com.gartatro.android.data_pager

import io.reactivex.Completable
import io.reactivex.Single

interface DataPageRepository<R> {
    fun requestNextPage(): Single<R>
    fun invalidateCache(): Completable
    fun hasNextPage(): Single<Boolean>
}
