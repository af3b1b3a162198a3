/*
 * Suspend-function counterpart of the Rx paged repository contract, with the same three
 * operations.
 */
package com.gartatro.android.data_pager

interface DataPageRepositoryCoroutines<R> {
    suspend fun requestNextPage(): R
    suspend fun invalidateCache()
    suspend fun hasNextPage(): Boolean
}
