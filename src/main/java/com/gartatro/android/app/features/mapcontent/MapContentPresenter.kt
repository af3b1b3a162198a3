/*
 * Declares what the map content view needs from its presenter: loading content for map bounds and
 * a search query, handling post and moment clicks, and consuming broadcast actions. As a
 * GenericPresenter and DataPagerCallback, it is also attached to a view and notified for paging.
 */
package com.gartatro.android.app.features.mapcontent

import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.gartatro.android.app.common.vieweventdelegates.MomentsStoryData
import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.common_models.searchposts.PostSearchQueryData
import com.gartatro.android.common.broadcast.BroadcastAction
import com.gartatro.android.common.generic.GenericPresenter
import com.gartatro.android.data_pager.ui.DataPagerCallback
import com.gartatro.android.post_details.PostViewContextData
import io.reactivex.Observable

internal interface MapContentPresenter : GenericPresenter<MapContentView>, DataPagerCallback {

    fun loadContent(mapBounds: LatLngBounds, postSearchQueryData: PostSearchQueryData, forceMapUpdate: Boolean, locationStoryPreviewWidth: Int?)
    fun onOpenPostDetailsClick(contextData: PostViewContextData)
    fun onOpenPostDetailsScreen(postView: PostView)
    fun onShowMoments()
    fun onOpenSingleMoment(momentsStoryData: MomentsStoryData)
    fun runActionBroadcastReceiver(rxBroadcastReceiver: Observable<BroadcastAction<*>>)

    /**
     * The view sets this through setPlaceName.
     */
    var placeName: String?
}
