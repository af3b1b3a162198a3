/*
 * Implements the story player's outward navigation by handing each request to another app feature.
 * Map requests go to the map feature's launcher, and posting requests go to the posting feature's
 * launcher. Profiles start ProfileActivity, and the like and view lists start
 * UsersRelatedToPostListActivity. The map and posting feature APIs are looked up from their
 * component holders only on first use. Every method except launchMap calls requireContext or
 * requireActivity, so it must be called while parent is attached, or it throws
 * IllegalStateException.
 */
package com.gartatro.android.app.features.storyplayer.launchers

import androidx.fragment.app.Fragment
import com.gartatro.android.app.common_models.GroupChannelKey
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.features.map_ui.MapUiComponentHolder
import com.gartatro.android.app.features.map_ui.MapUiFeatureApi
import com.gartatro.android.app.features.post.related.view.UserToPostRelation
import com.gartatro.android.app.features.post.related.view.UsersRelatedToPostListActivity
import com.gartatro.android.app.features.posting_new.posting_service.model.PostRoleType
import com.gartatro.android.app.features.posting_new.posting_ui.PostingUiApi
import com.gartatro.android.app.features.posting_new.posting_ui.PostingUiComponentHolder
import com.gartatro.android.app.features.profile.screen.ProfileActivity
import com.gartatro.android.app.features.story_player.story_player_ui.launcher.ExternalLauncher
import com.gartatro.android.common.location.Coordinates

class ExternalLauncherImpl : ExternalLauncher {

    /**
     * Resolved lazily, so the posting component holder is not touched until launchPostingStory
     * first runs.
     */
    private val postingUiApi: PostingUiApi by lazy { PostingUiComponentHolder.get() }
    private val mapUIApi: MapUiFeatureApi by lazy { MapUiComponentHolder.get() }

    /**
     * parent is ignored here. The map feature's launcher decides whether the coordinates can be
     * shown on its tab.
     */
    override fun launchMap(parent: Fragment, coordinates: Coordinates) {
        mapUIApi.mapActivityLauncher.showMapOnTabIfPossible(coordinates)
    }

    /**
     * Wrapping the raw key in UserChannelKey picks the user-profile form of createIntent.
     * launchGroupProfile is identical except that it wraps the key in GroupChannelKey.
     */
    override fun launchUserProfile(parent: Fragment, userChannelKey: String) {
        val context = parent.requireContext()
        parent.startActivity(
            ProfileActivity.createIntent(
                context,
                UserChannelKey(userChannelKey)
            )
        )
    }

    override fun launchGroupProfile(parent: Fragment, groupChannelKey: String) {
        val context = parent.requireContext()
        parent.startActivity(
            ProfileActivity.createIntent(
                context,
                GroupChannelKey(groupChannelKey)
            )
        )
    }

    /**
     * Opens the list with the LIKED relation for this momentId. launchViewsList differs only in
     * using VIEWED. Both start from the context rather than through parent.startActivity.
     */
    override fun launchLikesList(parent: Fragment, momentId: String) {
        val context = parent.requireContext()
        UsersRelatedToPostListActivity.start(
            context,
            UserToPostRelation.LIKED,
            momentId
        )
    }

    override fun launchViewsList(parent: Fragment, momentId: String) {
        val context = parent.requireContext()
        UsersRelatedToPostListActivity.start(
            context,
            UserToPostRelation.VIEWED,
            momentId
        )
    }

    override fun launchPostingStory(parent: Fragment) {
        // The posting launcher takes an activity, so the fragment's host activity is passed, and
        // the STORY role is preselected.
        postingUiApi.launcher.launchPosting(parent.requireActivity(), preselectedPostRoleType = PostRoleType.STORY)
    }
}
