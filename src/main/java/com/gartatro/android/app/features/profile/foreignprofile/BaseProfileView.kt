/*
 * Declares the profile screen callbacks: show bottom tab, show refreshing, reset the pager scroll
 * listener.
 */
package com.gartatro.android.app.features.profile.foreignprofile

interface BaseProfileView {

    fun showBottomTab()
    fun showRefreshing()
    fun invalidateDataPagerRecyclerScrollListener()
}
