/*
 * Opens the profile screen for a channel key as a Completable, so navigation can be sequenced
 * inside a reactive chain. It builds the intent from ProfileActivity and starts it via
 * ActivityNavigator.
 */
package com.gartatro.android.app.features.notification.navigator.impl

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.notification.domain.NotificationOpenProfileNavigator
import com.gartatro.android.app.features.profile.screen.ProfileActivity
import com.gartatro.android.navigation.ActivityNavigator

import io.reactivex.Completable

import javax.inject.Inject

class NotificationOpenProfileNavigatorImpl @Inject constructor(
    private val activityNavigator: ActivityNavigator
) : NotificationOpenProfileNavigator {

    override fun onOpenProfile(channelKey: ChannelKey): Completable =
        Completable.fromCallable {
            activityNavigator.runOnActivity {
                // The activity runOnActivity hands over serves as the intent's context.
                it.startActivity(ProfileActivity.createIntent(it, channelKey))
            }
        }
}
