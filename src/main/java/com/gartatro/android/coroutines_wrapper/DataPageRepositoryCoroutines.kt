/*
 * Suspending paged repository: check for a next page, fetch it, or invalidate.
 */
package com.gartatro.android.coroutines_wrapper

interface DataPageRepositoryCoroutines<R> {
    suspend fun hasNextPage(): Boolean
    suspend fun requestNextPage(): R
    suspend fun invalidateCache()
}
