package com.gartatro.android.app.features.map_ui.impl.utils

import com.gartatro.android.app.common_models.GroupChannelKey
import com.gartatro.android.app.common_models.UserChannelKey

/**
 * Interface with two navigation actions: show a user by UserChannelKey or a user group by
 * GroupChannelKey.
 */
interface ProfileNavigator {
    fun showUser(userChannelKey: UserChannelKey)

    fun showUserGroup(groupChannelKey: GroupChannelKey)
}
