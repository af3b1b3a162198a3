/*
 * Opens the profile for a channel key; the Completable reports either completion or an error.
 */
package com.gartatro.android.app.features.notification.domain

import com.gartatro.android.app.common_models.ChannelKey

import io.reactivex.Completable

interface NotificationOpenProfileNavigator {
    fun onOpenProfile(channelKey: ChannelKey): Completable
}
