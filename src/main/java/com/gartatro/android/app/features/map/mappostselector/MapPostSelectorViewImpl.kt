/*
 * Opens the map's post, story and action screens on behalf of the map post selector presenter.
 * Single posts and post lists go to PostsActivity, and story playback covers the visible map area,
 * optionally filtered by an owner channel. Action choices appear in a bottom sheet whose selection
 * is routed back to the presenter. The component-holder APIs and the dialog factory are resolved
 * lazily on first use, and the factory stays bound to the context given at construction.
 */
package com.gartatro.android.app.features.map.mappostselector

import android.content.Context

import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.gartatro.android.analytics.impl.posts.PostAnalyticsOrigin
import com.gartatro.android.analytics.impl.posts.PostAnalyticsOriginType
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.GroupChannelKey
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.features.home.channels.channelactions.ListBottomSheetDialogData
import com.gartatro.android.app.features.home.channels.channelactions.ListBottomSheetDialogMapperImpl
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.posts_list.PostsActivity
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactoryRequest
import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest
import com.gartatro.android.app.features.story_player.story_player_ui.StoryPlayerUiComponentHolder
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericActionPresenter
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.CommonUiComponentHolder

class MapPostSelectorViewImpl(
    private val context: Context,
    private val presenter: GenericActionPresenter,
    private val listBottomSheetDialogMapper: ListBottomSheetDialogMapperImpl
) : MapPostSelectorView {

    /**
     * Lazy, so StoryPlayerUiComponentHolder.get() runs only when a story player is first launched.
     */
    private val storyPlayerApi by lazy {
        StoryPlayerUiComponentHolder.get()
    }
    private val commonUiApi by lazy {
        CommonUiComponentHolder.get()
    }
    /**
     * Created once per view instance and reused for every action dialog this view shows
     * afterwards.
     */
    private val dialogFactory by lazy {
        commonUiApi.genericActionDialogFactory.create(context)
    }

    /**
     * A null ownerName becomes an empty string for both the screen argument and the analytics
     * origin, which is always tagged as MAP.
     */
    override fun showPost(key: String, ownerName: String?, postsSourceFactoryRequest: PostsSourceFactoryRequest) {
        PostsActivity.start(
            context,
            postsSourceFactoryRequest = postsSourceFactoryRequest,
            postKey = key,
            ownerName = ownerName.orEmpty(),
            analyticsOrigin = PostAnalyticsOrigin(PostAnalyticsOriginType.MAP, ownerName.orEmpty()),
        )
    }

    /**
     * Same launch as showPost except that postKey is passed as an empty string instead of a
     * caller-supplied key.
     */
    override fun showPosts(ownerName: String?, postsSourceFactoryRequest: PostsSourceFactoryRequest) {
        PostsActivity.start(
            context,
            postsSourceFactoryRequest = postsSourceFactoryRequest,
            postKey = "",
            ownerName = ownerName.orEmpty(),
            analyticsOrigin = PostAnalyticsOrigin(PostAnalyticsOriginType.MAP, ownerName.orEmpty()),
        )
    }

    /**
     * The bounds are reduced to their north-west and south-east corners. The owner filter depends
     * on the key subtype: a UserChannelKey fills ownerKey, a GroupChannelKey fills userGroup, and
     * null or any other subtype leaves both null, so at most one of the two is set.
     */
    override fun showStoryPlayer(boundingBox: LatLngBounds, ownerKey: ChannelKey?) {
        storyPlayerApi.storyPlayerLauncher.launchStoryPlayer(
            context,
            StoriesRequest.Location(
                MomentsSourceFactoryRequest.MomentsForLocationArea(
                    northWest = Coordinates(boundingBox.northWest.latitude, boundingBox.northWest.longitude),
                    southEast = Coordinates(boundingBox.southEast.latitude, boundingBox.southEast.longitude),
                    ownerKey = (ownerKey as? UserChannelKey)?.key,
                    userGroup = (ownerKey as? GroupChannelKey)?.key,
                )
            )
        )
    }

    /**
     * The mapper combines the actions and the callback into dialog data, and choosing an entry
     * calls presenter.executeAction with that action. Each call builds and shows a new sheet.
     */
    override fun showActionOptionsDialog(actionOptions: List<GenericAction<*>>) {
        dialogFactory
            .buildChannelBottomSheet(
                listBottomSheetDialogMapper
                    .map(ListBottomSheetDialogData(actions = actionOptions, onActionSelected = presenter::executeAction))
            )
            .show()
    }
}
