/*
 * Calls a map content screen accepts: grid items to render, opening a single moment or a post's
 * details, a no-connection error, a place name, and showing moments and the bottom tab.
 */
package com.gartatro.android.app.features.mapcontent

import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericView

interface MapContentView : GenericView {

    fun showContent(mapContent: List<FlexGridItem>)

    fun openSingleMoment(storiesRequest: StoriesRequest.SingleMoment)

    fun openPostDetailsScreen(
        postKey: String,
        postsSourceFactoryRequest: PostsSourceFactoryRequest,
        ownerName: String? = null
    )

    fun showNoConnectionError()

    fun setPlaceName(placeName: String)

    fun showMoments()

    fun showBottomTab()
}
