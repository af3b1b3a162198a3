/*
 * Turns a map touch into a navigation step on the view. The held posts are filtered by the touch's
 * LocationFilter, and the hits are split into regular posts and stories. The view then opens one
 * post, a post list or the story player, or shows an options dialog from the injected builder. A
 * choice made in that dialog comes back through executeAction, which reaches the same view calls.
 */
package com.gartatro.android.app.features.map.mappostselector

import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.searchposts.PostGeoInfo
import com.gartatro.android.app.features.map.PostStorySelectorActionId
import com.gartatro.android.app.features.map.mapactions.MapPostViewActionsData
import com.gartatro.android.app.features.map.mapactions.ShowPostForRegionData
import com.gartatro.android.app.features.map.mapactions.ShowPostsForRegionData
import com.gartatro.android.app.features.map.mapactions.ShowStoriesForRegionData
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericActionsBuilder
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.generic.LocalAction
import com.gartatro.android.common.map.utils.LocationFilter

class MapPostSelectorPresenterImpl constructor(
    private val mapPostViewActionsBuilder: GenericActionsBuilder<MapPostViewActionsData>,
): GenericPresenterImpl<MapPostSelectorView>(), MapPostSelectorPresenter {

    /**
     * Read anew on each selection; while it is empty, every touch finds no posts and the view is
     * never called.
     */
    override var postsOnMap: MutableList<PostGeoInfo> = mutableListOf()

    override fun onSelectPostsOnMap(postLocationFilter: LocationFilter, ownerKey: ChannelKey?, ownerName: String?, postsSourceFactoryRequest: PostsSourceFactoryRequest) {
        // Each post's location is converted to a map location for matching, and the filter's
        // bounding box travels on separately to the story player and the dialog data.
        val postsUnderTouch = postsOnMap
            .filter { postLocationFilter.matches(it.location.toMapLocation()) }
        handlePostsUnderTouch(postsUnderTouch, postLocationFilter.boundingBox, ownerKey, ownerName, postsSourceFactoryRequest)
    }

    override fun showActionOptions(actionOptions: List<GenericAction<*>>) {
        view?.showActionOptionsDialog(actionOptions)
    }

    /**
     * Only LocalAction instances are handled; any other kind of action is ignored.
     */
    override fun executeAction(action: GenericAction<*>) {
        when(action) {
            is LocalAction<*> -> executeLocalAction(action)
            else -> Unit
        }
    }

    /**
     * The cast in each branch's first argument smart-casts actionParam, so the later arguments can
     * read its typed fields. An actionParam of another type throws ClassCastException, and an
     * unlisted id throws IllegalArgumentException.
     */
    private fun executeLocalAction(localAction: LocalAction<*>) {
        when(localAction.actionId) {
            PostStorySelectorActionId.SHOW_STORIES -> {
                view?.showStoryPlayer((localAction.actionParam as ShowStoriesForRegionData).bounds, localAction.actionParam.ownerKey)
            }
            PostStorySelectorActionId.SHOW_POST -> view?.showPost(
                (localAction.actionParam as ShowPostForRegionData).postKey,
                localAction.actionParam.ownerName,
                localAction.actionParam.postsSourceFactoryRequest,
            )
            PostStorySelectorActionId.SHOW_POSTS -> view?.showPosts(
                (localAction.actionParam as ShowPostsForRegionData).ownerName,
                localAction.actionParam.postsSourceFactoryRequest,
            )
            else -> throw IllegalArgumentException("Action ${localAction.actionId} is not supported by MapPresenter")
        }
    }

    private fun handlePostsUnderTouch(postsGeoInfo: Collection<PostGeoInfo>, boundingBox: LatLngBounds, ownerKey: ChannelKey?, ownerName: String? , postsSourceFactoryRequest: PostsSourceFactoryRequest) {
        // Each post is placed by its own flags, so one with neither flag lands in no list and is
        // dropped.
        val postKeys = postsGeoInfo.filter{ it.isRegular }.map { it.key }
        val storyKeys = postsGeoInfo.filter{ it.isStory }.map { it.key }

        when {
            // Mixed hits make the user choose: for example, 1 regular post and 2 stories yield the
            // builder's primary actions.
            storyKeys.isNotEmpty() && postKeys.isNotEmpty() -> {
                view?.showActionOptionsDialog(mapPostViewActionsBuilder.buildPrimaryActions(MapPostViewActionsData(
                    postKeys,
                    storyKeys,
                    boundingBox,
                    ownerKey,
                    ownerName,
                    postsSourceFactoryRequest,
                )))
            }
            // Reached only when there are stories and no regular posts; the player gets the area,
            // not the story keys.
            storyKeys.isNotEmpty() -> view?.showStoryPlayer(boundingBox, ownerKey)
            // A single post opens by its key, while two or more open a list from the source
            // request without keys. When nothing is hit, no branch matches and nothing happens.
            postKeys.size == 1 -> {
                view?.showPost(postKeys.first(), ownerName, postsSourceFactoryRequest)
            }
            postKeys.size > 1 -> {
                view?.showPosts(ownerName, postsSourceFactoryRequest)
            }
        }
    }
}
