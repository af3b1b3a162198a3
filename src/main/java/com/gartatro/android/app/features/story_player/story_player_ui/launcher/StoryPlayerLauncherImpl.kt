/*
 * Opens StoryPlayerActivity with an intent built from the StoriesRequest. When an Activity is
 * available, it replaces the default window transition with a slide-in from the bottom while the
 * calling screen stays still. The three overloads differ only in how they reach an Activity for
 * that transition.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.launcher

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest
import com.gartatro.android.app.features.story_player.story_player_ui.R
import com.gartatro.android.app.features.story_player.story_player_ui.ui.base.StoryPlayerActivity
import javax.inject.Inject

class StoryPlayerLauncherImpl @Inject constructor() : StoryPlayerLauncher {

    override fun launchStoryPlayer(parent: Fragment, request: StoriesRequest) {
        // A Fragment that is not attached to an activity gets no result, because the call returns
        // without launching anything.
        val activity = parent.activity ?: return
        parent.startActivity(StoryPlayerActivity.createIntent(activity, request))
        // overridePendingTransition affects the launch only when called right after startActivity,
        // so this order must be kept.
        activity.overridePendingTransition(
            R.anim.slide_in_bottom_top_transparent,
            R.anim.no_animation
        )
    }

    override fun launchStoryPlayer(activity: Activity, request: StoriesRequest) {
        activity.startActivity(StoryPlayerActivity.createIntent(activity, request))
        activity.overridePendingTransition(
            R.anim.slide_in_bottom_top_transparent,
            R.anim.no_animation
        )
    }

    override fun launchStoryPlayer(context: Context, request: StoriesRequest) {
        context.startActivity(StoryPlayerActivity.createIntent(context, request))
        // A plain Context, such as an application context, has no window transition to override,
        // so the animation is set only when the Context is an Activity.
        if (context is Activity) {
            context.overridePendingTransition(
                R.anim.slide_in_bottom_top_transparent,
                R.anim.no_animation
            )
        }
    }
}
