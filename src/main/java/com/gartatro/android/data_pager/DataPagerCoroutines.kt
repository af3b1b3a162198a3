/*
 * Coroutine pager contract: state as a Flow, suspending load and refresh.
 */
package com.gartatro.android.data_pager

import kotlinx.coroutines.flow.Flow

interface DataPagerCoroutines {
    fun observe(): Flow<DataPagerState>
    suspend fun loadNextPage()
    suspend fun refresh()
}
