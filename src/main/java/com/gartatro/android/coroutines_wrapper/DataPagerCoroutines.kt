/*
 * Coroutine pager: state as a Flow, plus suspending refresh and next-page loading.
 */
package com.gartatro.android.coroutines_wrapper

import com.gartatro.android.data_pager.DataPagerState
import kotlinx.coroutines.flow.Flow

interface DataPagerCoroutines {
    fun observe(): Flow<DataPagerState>
    suspend fun refresh()
    suspend fun loadNextPage()
}
