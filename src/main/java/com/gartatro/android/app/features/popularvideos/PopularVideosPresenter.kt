/*
 * Presenter for the popular videos screen. As a DataPagerCallback, it receives paging events from
 * the grid's scroll listener; it also handles card clicks and refreshes.
 */
package com.gartatro.android.app.features.popularvideos

import com.gartatro.android.common.generic.GenericPresenter
import com.gartatro.android.data_pager.ui.DataPagerCallback

interface PopularVideosPresenter : GenericPresenter<PopularVideosView>, DataPagerCallback {
    fun onOpenDetailsFeed(data: PopularVideoStaggeredClickContext)
    fun onRefreshed()
}
