/*
 * Starts the posting flow in story mode for an optional target channel. The navigator supplies an
 * activity through runOnActivityFor, and inside that callback the launcher is started with the
 * STORY role preselected and the given channel. A null channel is passed through unchanged to the
 * launcher.
 */
package com.gartatro.android.app.features.home.channels.domain.impl

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.home.channels.domain.StoriesPostingStarter
import com.gartatro.android.app.features.posting_new.posting_service.model.PostRoleType
import com.gartatro.android.app.features.posting_new.posting_ui.domain.PostingLauncher
import com.gartatro.android.navigation.ActivityNavigator
import javax.inject.Inject

class StoryPostingStarterImpl @Inject constructor(
    private val activityNavigator: ActivityNavigator,
    private val postingLauncher: PostingLauncher,
) : StoriesPostingStarter {

    override fun startPosting(postToChannel: ChannelKey?) {
        activityNavigator.runOnActivityFor { activity ->
            postingLauncher.launchPosting(
                activity = activity,
                postToChannel = postToChannel,
                preselectedPostRoleType = PostRoleType.STORY,
            )
        }
    }
}
