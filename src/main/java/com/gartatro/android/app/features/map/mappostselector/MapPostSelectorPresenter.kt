/*
 * Presenter contract for picking posts under a map touch: callers keep postsOnMap filled and then
 * pass the touch filter plus owner and source details.
 */
package com.gartatro.android.app.features.map.mappostselector

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.searchposts.PostGeoInfo
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.common.generic.GenericActionPresenter
import com.gartatro.android.common.map.utils.LocationFilter

interface MapPostSelectorPresenter: GenericActionPresenter {
    var postsOnMap: MutableList<PostGeoInfo>

    /**
     * ownerKey defaults to null, so callers that are not scoped to a channel can leave it out.
     */
    fun onSelectPostsOnMap(postLocationFilter: LocationFilter, ownerKey: ChannelKey? = null, ownerName: String?, postsSourceFactoryRequest: PostsSourceFactoryRequest)
}
