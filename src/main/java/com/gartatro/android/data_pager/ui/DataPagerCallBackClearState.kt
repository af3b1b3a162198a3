/*
 * Steps that createClearDataPagerScrollListener scans to tell when a refresh has finished.
 */
package com.gartatro.android.data_pager.ui

internal enum class DataPagerCallBackClearState {
    WAIT,
    PREPARE,
    CLEAR,
}
