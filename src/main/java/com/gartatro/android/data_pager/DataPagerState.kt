/*
 * Pager lifecycle states; Error carries the throwable that ended the last load.
 */
package com.gartatro.android.data_pager

sealed class DataPagerState {
    object Idle : DataPagerState()
    object Refreshing : DataPagerState()
    object LoadingPage : DataPagerState()
    data class Error(val error: Throwable) : DataPagerState()
}
