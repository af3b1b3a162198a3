/*
 * Presenter contract for the trending stories screen, adding manual refresh to the paging
 * callbacks.
 */
package com.gartatro.android.app.features.explore.storiespage

import com.gartatro.android.common.generic.GenericPresenter
import com.gartatro.android.data_pager.ui.DataPagerCallback

interface StoriesPresenter : GenericPresenter<StoriesView>, DataPagerCallback {

    fun onRefreshContent()
}
