/*
 * Opens profile, hashtag and map screens for both the comments feature and the map UI feature
 * through one singleton. Profile and hashtag screens start from the activity supplied by
 * runOnActivity. The map opens through the map UI feature's launcher.
 */
package com.gartatro.android.app.features.comments.navigator.impl

import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.ChannelProfile
import com.gartatro.android.app.common_models.GroupChannelKey
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.features.hashtagposts.HashtagPostsActivity
import com.gartatro.android.app.features.map_ui.MapUiFeatureApi
import com.gartatro.android.app.features.profile.screen.ProfileActivity
import com.gartatro.android.comments.impl.domain.ProfileNavigator
import com.gartatro.android.common.componentholder.LazyComponentApiGetter
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.navigation.ActivityProvider
import com.gartatro.android.navigation.impl.ActivityNavigatorImpl
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProfileNavigatorImpl @Inject constructor(
    activityProvider: ActivityProvider,
    private val mapUiFeatureApi: LazyComponentApiGetter<MapUiFeatureApi>,
) : ActivityNavigatorImpl(activityProvider),
    ProfileNavigator,
    com.gartatro.android.app.features.map_ui.impl.utils.ProfileNavigator {

    override fun showUser(channelInfoFacade: ChannelInfoFacade) {
        runOnActivity {
            // The cast throws ClassCastException for any ChannelInfoFacade that is not a
            // ChannelProfile.
            ProfileActivity.start(
                it,
                channelInfoFacade as ChannelProfile,
            )
        }
    }

    override fun showUser(userChannelKey: UserChannelKey) {
        runOnActivity {
            // The upcast to ChannelKey selects the key-based ProfileActivity.start, which user and
            // group keys share.
            ProfileActivity.start(
                it,
                userChannelKey as ChannelKey,
            )
        }
    }

    override fun showUserGroup(groupChannelKey: GroupChannelKey) {
        runOnActivity {
            ProfileActivity.start(
                it,
                groupChannelKey as ChannelKey,
            )
        }
    }

    override fun showTag(hashTag: String) {
        runOnActivity { HashtagPostsActivity.start(it, hashTag) }
    }

    override fun showLocation(coordinates: Coordinates) {
        // Does not use runOnActivity. The map component comes from LazyComponentApiGetter on each
        // call, and its launcher shows the coordinates as a single map screen.
        mapUiFeatureApi.get().mapActivityLauncher.showMapAsSingleScreen(coordinates)
    }
}
