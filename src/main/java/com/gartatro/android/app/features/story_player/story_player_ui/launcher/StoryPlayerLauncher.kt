/*
 * Declares three ways to open the story player for a StoriesRequest: from a Fragment, an Activity
 * or any Context, so callers can start it from whichever one they hold.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.launcher

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest

interface StoryPlayerLauncher {

    fun launchStoryPlayer(parent: Fragment, request: StoriesRequest)

    fun launchStoryPlayer(activity: Activity, request: StoriesRequest)

    fun launchStoryPlayer(context: Context, request: StoriesRequest)
}
