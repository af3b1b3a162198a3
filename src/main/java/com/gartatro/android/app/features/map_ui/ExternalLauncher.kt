/*
 * Declares what the map feature asks its host to open: a story player or a posts screen from a
 * parent fragment, or the map itself as a tab or an activity.
 */
package com.gartatro.android.app.features.map_ui

import androidx.fragment.app.Fragment
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest

interface ExternalLauncher {
    fun launchStoryPlayer(parent: Fragment, storiesRequest: StoriesRequest)
    fun launchPosts(
        parent: Fragment,
        selectedPostKey: String,
        postsSourceFactoryRequest: PostsSourceFactoryRequest,
        trackingSource: String
    )

    fun launchMapTab()
    fun launchMapActivity()
}
