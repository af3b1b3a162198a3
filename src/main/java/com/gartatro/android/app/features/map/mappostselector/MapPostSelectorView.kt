/*
 * Navigation calls that the map post selector presenter makes on its screen. Every call has an
 * empty default body, so an implementing view overrides only the ones it supports, and the rest do
 * nothing.
 */
package com.gartatro.android.app.features.map.mappostselector

import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericView

interface MapPostSelectorView : GenericView {
    fun showPost(key: String, ownerName: String?, postsSourceFactoryRequest: PostsSourceFactoryRequest) {}
    fun showPosts(ownerName: String?, postsSourceFactoryRequest: PostsSourceFactoryRequest) {}
    fun showStoryPlayer(boundingBox: LatLngBounds, ownerKey: ChannelKey?) {}

    fun showActionOptionsDialog(actionOptions: List<GenericAction<*>>) {}
}
