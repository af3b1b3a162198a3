/*
 * Turns the pager's state stream into an Observable that emits true when a Refreshing state is
 * followed by Idle, LoadingPage or Error. Each state first maps to PREPARE or WAIT, then scan
 * folds the sequence into a small state machine, and only the CLEAR results get through.
 */
package com.gartatro.android.data_pager.ui

import com.gartatro.android.data_pager.DataPager
import com.gartatro.android.data_pager.DataPagerState
import io.reactivex.Observable

fun createClearDataPagerScrollListener(dataPager: DataPager): Observable<Boolean> {
    return dataPager.observe()
        .map {
            when (it) {
                DataPagerState.Refreshing -> {
                    DataPagerCallBackClearState.PREPARE
                }
                DataPagerState.Idle -> {
                    DataPagerCallBackClearState.WAIT
                }
                DataPagerState.LoadingPage -> {
                    DataPagerCallBackClearState.WAIT
                }
                is DataPagerState.Error -> {
                    DataPagerCallBackClearState.WAIT
                }
            }
        }.scan { a1, a2: DataPagerCallBackClearState ->
            // Emits CLEAR once a refresh has finished
            when {
                // Scan passes the first value through unchanged; e.g. Idle, Refreshing, Idle gives
                // WAIT, PREPARE, CLEAR, and a later LoadingPage goes back to WAIT.
                a1 == DataPagerCallBackClearState.WAIT && a2 == DataPagerCallBackClearState.PREPARE -> {
                    DataPagerCallBackClearState.PREPARE
                }
                a1 == DataPagerCallBackClearState.PREPARE && a2 == DataPagerCallBackClearState.WAIT -> {
                    DataPagerCallBackClearState.CLEAR
                }
                a1 == DataPagerCallBackClearState.CLEAR && a2 == DataPagerCallBackClearState.PREPARE -> {
                    DataPagerCallBackClearState.PREPARE
                }
                else -> {
                    DataPagerCallBackClearState.WAIT
                }
            }
        }.map {
            // Only CLEAR passes the filter, so the stream emits nothing but true.
            it == DataPagerCallBackClearState.CLEAR
        }.filter {
            it
        }
}
