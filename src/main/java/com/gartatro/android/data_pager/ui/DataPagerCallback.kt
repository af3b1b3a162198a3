/*
 * Receives the next-page request raised by DataPagerRecyclerScrollListener while scrolling.
 */
package com.gartatro.android.data_pager.ui

interface DataPagerCallback {

    fun onLoadNextPage()
}
