/*
 * Opens the map-related destinations that the map feature requests through ExternalLauncher. Posts
 * open in PostsActivity, which gets the caller's request and key and a MAP analytics origin whose
 * id is the owner name. Story playback is handed to StoryPlayerLauncher unchanged. The two map
 * launches run through ActivityNavigator.runOnActivity, so they act on whatever activity the
 * navigator supplies rather than on a caller-supplied context.
 */
package com.gartatro.android.app.features.map

import androidx.fragment.app.Fragment

import com.gartatro.android.analytics.impl.posts.PostAnalyticsOrigin
import com.gartatro.android.analytics.impl.posts.PostAnalyticsOriginType
import com.gartatro.android.app.features.map_ui.ExternalLauncher
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.posts_list.PostsActivity
import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest
import com.gartatro.android.app.features.story_player.story_player_ui.launcher.StoryPlayerLauncher
import com.gartatro.android.app.features.main.MainActivity
import com.gartatro.android.app.features.map_ui.activity.MapActivity
import com.gartatro.android.navigation.ActivityNavigator

class ExternalLauncherImpl(
    private val storyPlayerLauncher: StoryPlayerLauncher,
    private val activityNavigator: ActivityNavigator,
) : ExternalLauncher {

    override fun launchPosts(
        parent: Fragment,
        postKey: String,
        request: PostsSourceFactoryRequest,
        name: String
    ) {
        // A fragment that is not attached has no context, and then nothing is launched.
        parent.context?.let {
            PostsActivity.start(
                context = it,
                postsSourceFactoryRequest = request,
                postKey = postKey,
                ownerName = name,
                analyticsOrigin = PostAnalyticsOrigin(
                    type = PostAnalyticsOriginType.MAP,
                    id = name,
                ),
            )
        }
    }

    override fun launchStoryPlayer(parent: Fragment, request: StoriesRequest) {
        storyPlayerLauncher.launchStoryPlayer(parent, request)
    }

    override fun launchMapActivity() {
        activityNavigator.runOnActivity {
            MapActivity.startActivity(it)
        }
    }

    override fun launchMapTab() {
        activityNavigator.runOnActivity {
            // Inside MainActivity the map opens as a tab through an intent from
            // MainActivity.openMapTab. Any other activity gets a standalone MapActivity.
            if (it is MainActivity) {
                it.startActivity(MainActivity.openMapTab(it))
            } else {
                MapActivity.startActivity(it)
            }
        }
    }
}
