/*
 * Presenter contract for the notifications screen: the activity attaches and detaches it, and it
 * handles profile clicks by channel key.
 */
package com.gartatro.android.app.features.notification

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.common.generic.GenericPresenter

interface NotificationsActivityPresenter : GenericPresenter<NotificationsActivityView> {

    fun onShowProfileClicked(channelKey: ChannelKey)
}
