/*
 * Screen contract the blocked-users presenter calls: it shows grid items, opens a user's profile
 * or an unblock confirmation dialog, and declares a no-connection error.
 */
package com.gartatro.android.app.features.profile.blockedusers

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericView

interface BlockedUsersView : GenericView {

    fun showContent(content: List<FlexGridItem>)

    fun showNoConnectionError()

    fun openUserProfile(channelKey: ChannelKey)

    fun openConfirmUnblockDialog(unblockAction: GenericAction<*>)
}
