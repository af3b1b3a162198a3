/*
 * Presenter contract for the blocked users screen, adding avatar clicks and refresh to the generic
 * presenter and action handling.
 */
package com.gartatro.android.app.features.profile.blockedusers

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.common.generic.GenericActionPresenter
import com.gartatro.android.common.generic.GenericPresenter

interface BlockedUsersPresenter : GenericPresenter<BlockedUsersView>, GenericActionPresenter {
    fun onAvatarClicked(channelKey: ChannelKey)
    fun onRefreshed()
}
